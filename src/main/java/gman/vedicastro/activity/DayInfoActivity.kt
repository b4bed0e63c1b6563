/*
 * Shows a one-day summary for one profile: onCreate takes the profile, location and date from the
 * launching Intent's extras, falling back to stored preferences and the zLatitude-style values,
 * then getData posts them to the day-info service. The reply fills two lists: module articles go
 * to a shared articles adapter, and each response item becomes a GlanceModel row drawn by
 * InnerRecyclerViewAdapter. The calendar field is the shared selected day: the date picker changes
 * it, then updateLocationOffset fetches a fresh offset and calls getData again. Picking a profile
 * swaps profileId and profileName and calls getData directly. A launch through an ACTION_VIEW
 * intent with data counts as a push launch: it needs a purchase check before the first load and
 * changes what Back does.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDayInfoBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DayInfoModel
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.todayatglance.ui.TodayAtGlanceActivity
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSpan
import gman.vedicastro.utils.visible
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * Screen that builds its content from one day-info request. A date change, a profile change or a
 * push purchase check can each send that request again.
 */
class DayInfoActivity : BaseActivity() {

    lateinit var binding : ActivityDayInfoBinding
    /**
     * True only when the launching intent has both data and an action equal to ACTION_VIEW,
     * ignoring case. It decides whether the first load waits for a purchase check and whether Back
     * first opens DashBoard.
     */
    private var isOpenedFromPush = false
    /**
     * Assigned in onCreate from the extra or the master profile name before anything reads it, and
     * replaced when a profile is picked.
     */
    lateinit var profileName : String
    /**
     * Selected day for the request and the date label. getData sends both its date part (Date) and
     * its time part (DeviceTime) from this one value.
     */
    val calendar = Calendar.getInstance()
    /**
     * Latitude sent with every request. If it stays empty, updateLocationOffset does nothing, so a
     * date change updates only the label.
     */
    private var lat = ""
    private var lon = ""
    /**
     * Offset sent as LocationOffset. It starts from the extra or zLocationOffset and is replaced
     * only by the GetUTC result in updateLocationOffset.
     */
    private var locationOffset = ""
    /**
     * Passed only to GetUTC. It is not sent in getData's parameters.
     */
    private var placeName = ""
    /**
     * Profile sent as ProfileId. It comes from the extra or the master profile id and is replaced
     * by the profile picker.
     */
    var profileId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finish()

        // Redirects to TodayAtGlanceActivity
        startActivity(Intent(this,TodayAtGlanceActivity::class.java))

        // A failure in languageSet is only printed, so the screen is still built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityDayInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The articles list sits inside the page's own scrolling, so nested scrolling is turned
        // off and the outer container does all the scrolling.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this)

        // The view events are logged only when Pricing reports Today at a Glance as purchased.
        if (Pricing.getTodayAtGlance()) {
            NativeUtils.eventnew("DayInfo", Pricing.getTodayAtGlance(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "todayglance_view")
        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // This placeholder title is overwritten once the profile name is known.
        binding.tvTopProfileName.setText(prefs.getLanguagePrefs().str_today_at_a_glance_for_profile_name)
        setupNavigationBar(prefs.getLanguagePrefs().str_today_at_a_glance, "dayinfo")

        // All three checks are needed. An intent with an action but no data, or data but a
        // non-VIEW action, is treated as a normal launch.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        //Get Profile
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get(
                "ProfileId"
            ) as String? else null) ?: prefs.getMasterProfileId()
        // Each extra is used only when present and non-null; otherwise the stored master profile
        // value is used. A present extra must be a String, because the cast to String? fails on
        // any other type. The profile id above follows the same rule.
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get(
                "ProfileName"
            ) as String? else null) ?: prefs.getMasterProfileName()

        //Get Location Data
        lat = (if (intent != null && intent.hasExtra("latitude")) intent.extras?.get(
            "latitude"
        ) as String? else null) ?: zLatitude
        // Location extras fall back one by one. A caller may pass only some of them, and the
        // others then come from the z-values.
        lon = (if (intent != null && intent.hasExtra("longitude")) intent.extras?.get(
            "longitude"
        ) as String? else null) ?: zLongitude
        // This offset should match lat and lon. Nothing here recomputes it until the user changes
        // the date.
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get(
            "locationOffset"
        ) as String? else null) ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placeName")) intent.extras?.get(
            "placeName"
        ) as String? else null) ?: zLocationName

        //Get Date
        try {
            // Without a "date" extra, today is formatted to yyyy-MM-dd and parsed straight back.
            // Both paths therefore set calendar from a date-only string, and DeviceTime later
            // formats whatever time of day that parse leaves.
            val date = (if (intent != null && intent.hasExtra("date")) intent.extras?.get(
                "date"
            ) as String? else null) ?: NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            // If the extra is not in yyyy-MM-dd form, the parse throws. The error is logged, and
            // calendar keeps the current date and time from creation.
            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(date)
        } catch (e: Exception) {
            L.error(e)
        }
        // Long label, for example Monday, March 04, 2024, rebuilt again after each date pick.
        binding.tvDate.text = NativeUtils.dateFormatter("EEEE, MMMM dd, yyyy").format(calendar.time)
        // The top title combines the localized prefix with the profile name, so it must be rebuilt
        // whenever profileName changes, as the profile picker below does.
        binding.tvTopProfileName.text =
            prefs.getLanguagePrefs().str_today_glance + " " + profileName
        binding.tvProfileName.text = profileName


        // On a push launch nothing loads until GetPurchasedItems calls back. Pricing is checked
        // inside the callback, after the purchase list has been fetched.
        if (isOpenedFromPush) {
            GetPurchasedItems(this) { _, _, _, _ ->
                if (Pricing.getTodayAtGlance()) {
                    getData()
                } else {
                    // Not purchased: the in-app pop-up opens with product id and Goto both "1255"
                    // and IsFromPush set. No day data is requested in this case.
                    val intent = Intent(this, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1255")
                    intent.putExtra("Goto", "1255")
                    intent.putExtra(
                        "IsFromPush",
                        true
                    )
                    startActivity(intent)
                }
            }
        } else {
            // A normal launch loads immediately with the values gathered above.
            getData()
        }

        // The picker opens on the day currently held in calendar, so reopening it shows the last
        // choice.
        binding.tvDate.setOnClickListener {
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
            DateDialog(this).DisplayDialog(
                "",
                currentDay,
                currentMonth,
                currentYear,
                object : DateDialog.DateListener() {
                    override fun onDateSet(strDate: String, strMonth: String, strYear: String, day: Int, month: Int, year: Int) {
                        // The dialog's month is one-based; Calendar's is zero-based. The time of
                        // day already in calendar is kept.
                        calendar.set(year, month - 1, day)
                        // The label is updated at once. The data reloads only through
                        // updateLocationOffset, which needs a connection and a non-empty latitude.
                        binding.tvDate.text =
                            NativeUtils.dateFormatter("EEEE, MMMM dd, yyyy").format(calendar.time)
                        // The offset is recomputed because it can differ between days at the same
                        // place. getData runs only after GetUTC returns.
                        updateLocationOffset()
                    }
                }
            )
        }

        binding.layoutProfilePicker.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.layoutProfilePicker,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Only the profile changes. The date, location and offset stay as they were,
                    // and the request is sent again straight away without recomputing the offset.
                    override fun onProfileSelect(item: ProfileListModel.Item) { val selectedId = item.profileId; val selectedName = item.profileName
                        profileId = selectedId
                        profileName = selectedName
                        binding.tvProfileName.text = profileName
                        binding.tvTopProfileName.text =
                            prefs.getLanguagePrefs().str_today_glance + " " + profileName
                        getData()
                    }
                }
            )
        }
    }

    /**
     * Asks GetUTC for the offset at lat, lon and placeName on the selected day, stores only the
     * offset it returns (the date and sun times are ignored), then reloads. With no device
     * connection or an empty latitude nothing happens, so the screen keeps the previous day's data
     * while the date label already shows the new one.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(
                this,
                calendar.time,
                lat,
                lon,
                placeName
            ) { date, utcoffset, autolocationOffset, sunRise, sunset ->
                locationOffset = autolocationOffset
                getData()
            }.execute()
        }
    }

    /**
     * Sends one day-info request built from profileId, calendar, lat, lon and locationOffset, then
     * rebuilds the articles section and the main list from the reply. Every call replaces both
     * adapters, so repeated calls do not append. Each response callback dismisses the progress
     * indicator shown here.
     */
    fun getData() {
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)
            // Date and DeviceTime both come from calendar. A day picked in the dialog keeps the
            // time of day already held there, so DeviceTime is the same for every day chosen.
            var params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["Date"] =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            params["DeviceTime"] =
                NativeUtils.dateFormatter("HH:mm:ss").format(calendar.time)
            // Both flags are always "Y". ModuleArticlesFlag goes with the moduleArticles list read
            // back in onResponse.
            params["UpdatedVersionFlag"] = "Y"
            params["Latitude"] = lat
            params["Longitude"] = lon
            params["LocationOffset"] = locationOffset
            params["ModuleArticlesFlag"] = "Y"
            // The parameters go through PostRetrofit.fieldsWithCutomLocation before the call, and
            // the reply is handled asynchronously on the callback below.
            PostRetrofit.getService().callDayInfo(
                PostRetrofit.fieldsWithCutomLocation(
                    params
                )
            )
                .enqueue(object : Callback<BaseModel<DayInfoModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DayInfoModel>>,
                        response: Response<BaseModel<DayInfoModel>>
                    ) {
                        // Dismissed before any check, so the indicator closes even when the
                        // response is unsuccessful or has no body. In those cases nothing else
                        // changes and the old content stays.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val model = it.getDetails()
                                try {
                                    // Articles are handled separately from the main list. If the
                                    // conversion throws, the stack trace is printed, the articles
                                    // section keeps its earlier state, and the main list is still
                                    // built below.
                                    val array =
                                        convertListToJsonArray(model.moduleArticles)
                                    println("module_article_items Size ==> ${array.length()}")
                                    // An empty article list hides the whole articles block instead
                                    // of showing an empty list.
                                    if (array.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(this@DayInfoActivity, array)
                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                model?.let {
                                    // One GlanceModel per response item, in response order. Each
                                    // becomes one row of the main list.
                                    val models: MutableList<GlanceModel> = ArrayList()
                                    // Stops a second SQUARE_LIST entry in the same item from
                                    // rebuilding the box: the first one already gathers every
                                    // SQUARE_LIST entry of that item. It is reset after each item.
                                    var isBoxType = false
                                    // Flips on every box item so consecutive boxes swap the card order
                                    var isAlternateBox = false
                                    // highlightText is turned into JSON through Gson and then
                                    // parsed into an org.json JSONArray, the form setSpan takes in
                                    // the adapter.
                                    var gson = Gson()
                                    val type = object : TypeToken<List<Any>>() {}.type
                                    // The inner model shadows the response model. Inside this
                                    // loop, it still refers to the response details, so
                                    // it.items[index] is this same item.
                                    model.items.forEachIndexed { index, item ->
                                        val model = GlanceModel()
                                        // Each detail entry adds to the same GlanceModel. One row
                                        // can hold a banner, a box and a list together.
                                        item.details.forEachIndexed { subIndex, secondItem ->
                                            if (secondItem.type == "BANNER") {
                                                model.bannerLayout = true
                                                model.bannerImage = secondItem.image
                                                // Without an image, the text goes to bannerBoldText,
                                                // which the adapter shows plainly with no highlight
                                                // spans. With an image, it goes to bannerText and is
                                                // highlighted. If an item has several BANNER
                                                // entries, the last one overwrites the earlier ones.
                                                if (model.bannerImage.isNullOrEmpty()) {
                                                    model.bannerText = ""
                                                    model.bannerBoldText = secondItem.text
                                                    model.bannerTextHighLight = JSONArray(
                                                        gson.toJson(
                                                            secondItem.highlightText,
                                                            type
                                                        )
                                                    )
                                                } else {
                                                    model.bannerText = secondItem.text
                                                    model.bannerBoldText = ""
                                                    model.bannerTextHighLight = JSONArray(
                                                        gson.toJson(
                                                            secondItem.highlightText,
                                                            type
                                                        )
                                                    )
                                                }
                                            } else if (secondItem.type == "SQUARE_LIST" && !isBoxType) {
                                                // isAlternateBox is declared outside the item loop,
                                                // so it alternates across items that have a box. The
                                                // first such item gets the text-pair-first order
                                                // (card2 then card3), the second gets image-first
                                                // (card1 then card2), and so on.
                                                isBoxType = !isBoxType
                                                isAlternateBox = !isAlternateBox
                                                model.boxLayout = true
                                                var list = ArrayList<DayInfoModel.Item.SubItem>()
                                                // All SQUARE_LIST entries of the item are gathered
                                                // in their original order, including the current
                                                // one. The list therefore always holds at least one
                                                // entry.
                                                it.items.get(index).details!!
                                                    .forEachIndexed { index, subItem ->
                                                        if (subItem.type == "SQUARE_LIST") {
                                                            list.add(subItem)
                                                        }
                                                    }
                                                // cardLayoutType ends as the index of the last entry
                                                // with a non-empty image, or the last index if none
                                                // has one. For three entries with an image only at
                                                // index 0 it is 0; with images at 0 and 1 it is 1;
                                                // with no images it is 2.
                                                var cardLayoutType = list.size - 1
                                                if (cardLayoutType < 0) cardLayoutType = 0
                                                list.forEachIndexed { index, subItem ->
                                                    if (subItem.image.isNotEmpty()) {
                                                        cardLayoutType = index
                                                    }
                                                }
                                                // Card fields start cleared, so only the branch
                                                // below that matches the entry count fills them.
                                                model.card1Layout = false
                                                model.card1Image = ""
                                                model.card1Title = ""
                                                model.card1Description = ""
                                                model.card1BuyButton = false
                                                model.card2Layout = false
                                                model.card2Text1 = ""
                                                model.card2Text2 = ""
                                                model.card3Layout = false
                                                model.card3Image = ""
                                                model.card3Title = ""
                                                model.card3Description = ""
                                                model.card3BuyButton = false
                                                // Three entries: the entry at cardLayoutType becomes
                                                // the image card and the other two form the text
                                                // pair in their original order. For example, with
                                                // cardLayoutType 1, entries 0 and 2 go to the text
                                                // pair and entry 1 to the image card. With four or
                                                // more entries no branch matches, and only boxLayout
                                                // is set.
                                                if (list.size == 3) {
                                                    if (isAlternateBox) { // text pair first, image card last
                                                        // Image at index 0: entries 1 and 2 become the text
                                                        // pair in card2, and entry 0 fills card3 after it.
                                                        if (cardLayoutType == 0) {
                                                            model.card2Layout = true
                                                            model.card2Text1 = list[1].text
                                                            model.card2HighLight1 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[1].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Text2 = list[2].text
                                                            model.card2HighLight2 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[2].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card3Layout = true
                                                            model.card3Image =
                                                                list[cardLayoutType].image
                                                            model.card3Title =
                                                                list[cardLayoutType].cardText
                                                            model.card3Description =
                                                                list[cardLayoutType].text
                                                            // A purchaseFlag of "N" makes the adapter replace
                                                            // this card's description with a buy button.
                                                            model.card3BuyButton =
                                                                list[cardLayoutType].purchaseFlag == "N"
                                                            model.card3HighLight =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[cardLayoutType].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                        } else if (cardLayoutType == 1) {
                                                            // Image at index 1: entries 0 and 2 become the text
                                                            // pair, skipping the image entry.
                                                            model.card2Layout = true
                                                            model.card2Text1 = list.get(0).text
                                                            model.card2HighLight1 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[0].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Text2 = list.get(2).text
                                                            model.card2HighLight2 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[2].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card3Layout = true
                                                            model.card3Image =
                                                                list[cardLayoutType].image
                                                            model.card3Title =
                                                                list[cardLayoutType].cardText
                                                            model.card3Description =
                                                                list[cardLayoutType].text
                                                            model.card3BuyButton =
                                                                list[cardLayoutType].purchaseFlag == "N"
                                                            model.card3HighLight =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[cardLayoutType].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                        } else { // cardLayoutType == 2 and +
                                                            // Reached for index 2, including the case where no
                                                            // entry has an image. Entries 0 and 1 become the
                                                            // text pair, and entry 2 fills the image card even
                                                            // if its image is empty, which the adapter then
                                                            // hides.
                                                            model.card2Layout = true
                                                            model.card2Text1 = list.get(0).text
                                                            model.card2HighLight1 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[0].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Text2 = list.get(1).text
                                                            model.card2HighLight2 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[1].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card3Layout = true
                                                            model.card3Image =
                                                                list[cardLayoutType].image
                                                            model.card3Title =
                                                                list[cardLayoutType].cardText
                                                            model.card3Description =
                                                                list[cardLayoutType].text
                                                            model.card3BuyButton =
                                                                list[cardLayoutType].purchaseFlag == "N"
                                                            model.card3HighLight =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[cardLayoutType].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                        }
                                                    } else { // image card first, text pair last
                                                        // Same split as the branch above, but the image
                                                        // entry fills card1, which the layout shows before
                                                        // the card2 text pair.
                                                        if (cardLayoutType == 0) {
                                                            model.card1Layout = true
                                                            model.card1Image =
                                                                list[cardLayoutType].image
                                                            model.card1Title =
                                                                list[cardLayoutType].cardText
                                                            model.card1Description =
                                                                list[cardLayoutType].text
                                                            model.card1BuyButton =
                                                                list[cardLayoutType].purchaseFlag == "N"
                                                            model.card1HighLight =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[cardLayoutType].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Layout = true
                                                            model.card2Text1 = list.get(1).text
                                                            model.card2HighLight1 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[1].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Text2 = list.get(2).text
                                                            model.card2HighLight2 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[2].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                        } else if (cardLayoutType == 1) {
                                                            // Image at index 1: card1 takes entry 1, and the
                                                            // text pair takes entries 0 and 2.
                                                            model.card1Layout = true
                                                            model.card1Image =
                                                                list[cardLayoutType].image
                                                            model.card1Title =
                                                                list[cardLayoutType].cardText
                                                            model.card1Description =
                                                                list[cardLayoutType].text
                                                            model.card1BuyButton =
                                                                list[cardLayoutType].purchaseFlag == "N"
                                                            model.card1HighLight =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[cardLayoutType].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Layout = true
                                                            model.card2Text1 = list.get(0).text
                                                            model.card2HighLight1 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[0].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Text2 = list.get(2).text
                                                            model.card2HighLight2 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[2].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                        } else { // cardLayoutType == 2 and +
                                                            // Index 2, or no image at all: card1 takes entry 2,
                                                            // and the text pair takes entries 0 and 1.
                                                            model.card1Layout = true
                                                            model.card1Image =
                                                                list[cardLayoutType].image
                                                            model.card1Title =
                                                                list[cardLayoutType].cardText
                                                            model.card1Description =
                                                                list[cardLayoutType].text
                                                            model.card1BuyButton =
                                                                list[cardLayoutType].purchaseFlag == "N"
                                                            model.card1HighLight =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[cardLayoutType].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Layout = true
                                                            model.card2Text1 = list.get(0).text
                                                            model.card2HighLight1 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[0].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                            model.card2Text2 = list.get(1).text
                                                            model.card2HighLight2 =
                                                                JSONArray(
                                                                    gson.toJson(
                                                                        list[1].highlightText,
                                                                        type
                                                                    )
                                                                )
                                                        }
                                                    }
                                                } else if (list.size == 2) { //2 Cards Part only
                                                    // Two entries: only the text pair is shown, and any
                                                    // image or purchaseFlag on them is ignored.
                                                    model.card2Layout = true
                                                    model.card2Text1 = list.get(0).text
                                                    model.card2HighLight1 =
                                                        JSONArray(
                                                            gson.toJson(
                                                                list[0].highlightText,
                                                                type
                                                            )
                                                        )
                                                    model.card2Text2 = list.get(1).text
                                                    model.card2HighLight2 =
                                                        JSONArray(
                                                            gson.toJson(
                                                                list[1].highlightText,
                                                                type
                                                            )
                                                        )
                                                } else if (list.size == 1) { //1 Card Part only
                                                    // One entry: only the first text of card2 is set.
                                                    // The adapter then hides the divider and the second
                                                    // text because card2Text2 is empty.
                                                    model.card2Layout = true
                                                    model.card2Text1 = list.get(0).text
                                                    model.card2HighLight1 =
                                                        JSONArray(
                                                            gson.toJson(
                                                                list[0].highlightText,
                                                                type
                                                            )
                                                        )
                                                }
                                            } else if (secondItem.type == "LIST") {
                                                // Each LIST entry appends one text and one highlight
                                                // array at the same position. The adapter reads the
                                                // two lists by shared index, so they must always
                                                // grow together.
                                                model.listLayout = true
                                                model.listTexts.add(secondItem.text)
                                                model.listTextsHighLights.add(
                                                    JSONArray(
                                                        gson.toJson(
                                                            secondItem.highlightText,
                                                            type
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                        // Reset per item so that the next item's first SQUARE_LIST
                                        // builds its own box. isAlternateBox is deliberately not
                                        // reset.
                                        isBoxType = false
                                        models.add(model)
                                    }
                                    // The adapter is replaced on every successful response, so a
                                    // new date or profile fully replaces the rows.
                                    binding.recyclerView.setHasFixedSize(true)
                                    binding.recyclerView.layoutManager = LinearLayoutManager(this@DayInfoActivity)
                                    binding.recyclerView.isNestedScrollingEnabled = false
                                    binding.recyclerView.adapter =
                                        InnerRecyclerViewAdapter(models)
                                }
                            }
                        }
                    }

                    // On a network failure the indicator closes and the error is logged. The rows
                    // from any earlier load remain.
                    override fun onFailure(call: Call<BaseModel<DayInfoModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            // With no network no request is made and no progress indicator is shown; only the
            // localized message appears.
            L.t(prefs.getLanguagePrefs().str_make_sure_device)
        }
    }

    /**
     * One row of the main list. Each layout flag turns a section on, empty strings hide single
     * views, and each highlight JSONArray goes with the text next to it for setSpan. listTexts and
     * listTextsHighLights are parallel lists.
     */
    data class GlanceModel(
        var bannerLayout: Boolean = false,
        var bannerText: String = "",
        var bannerTextHighLight: JSONArray? = null,
        var bannerBoldText: String = "",
        var bannerImage: String = "",
        var boxLayout: Boolean = false,
        var card1Layout: Boolean = false,
        var card1Image: String = "",
        var card1Title: String = "",
        var card1Description: String = "",
        var card1BuyButton: Boolean = false,
        var card1HighLight: JSONArray? = null,
        var card2Layout: Boolean = false,
        var card2Text1: String = "",
        var card2HighLight1: JSONArray? = null,
        var card2Text2: String = "",
        var card2HighLight2: JSONArray? = null,
        var card3Layout: Boolean = false,
        var card3Image: String = "",
        var card3Title: String = "",
        var card3Description: String = "",
        var card3BuyButton: Boolean = false,
        var card3HighLight: JSONArray? = null,
        var listLayout: Boolean = false,
        var listTexts: MutableList<String> = mutableListOf(),
        var listTextsHighLights: MutableList<JSONArray> = mutableListOf(),
    )

    /**
     * Draws GlanceModel rows. Every view in the holder is set visible or gone on each bind,
     * because recycled holders still show the previous row's state.
     */
    private inner class InnerRecyclerViewAdapter(val models: List<GlanceModel>) :
        RecyclerView.Adapter<InnerRecyclerViewAdapter.InnerViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view: View = inflater.inflate(R.layout.item_day_info_2, parent, false)
            return InnerViewHolder(view)
        }

        /**
         * Sections are switched first from the layout flags. Their inner views are then shown or
         * hidden by whether their strings are empty.
         */
        override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
            val model = models.get(position)
            if (model.bannerLayout) { //Banner Layout
                visible(holder.layoutBannerType)
            } else {
                gone(holder.layoutBannerType)
            }

            if (model.boxLayout) { // Box Layout
                visible(holder.layoutBoxType)
            } else {
                gone(holder.layoutBoxType)
            }

            if (model.card1Layout) { // Card Layout
                visible(holder.card1)
            } else {
                gone(holder.card1)
            }

            if (model.card2Layout) { // Card Layout
                visible(holder.card2)
            } else {
                gone(holder.card2)
            }

            if (model.card3Layout) { // Card Layout
                visible(holder.card3)
            } else {
                gone(holder.card3)
            }

            // Cleared on every bind. A recycled holder would otherwise keep the list rows of the
            // row it last showed and add new ones on top.
            holder.layoutListContainer.removeAllViews()
            if (model.listLayout) { // List Layout
                visible(holder.layoutListContainer)
                for (i in 0 until model.listTexts.size) {
                    // Inflates one list row per text. The divider under a row is shown on every
                    // row except the last.
                    val listView = inflate(holder.layoutListContainer,R.layout.item_day_info_list)
                    val tvListText = listView.findViewById<AppCompatTextView>(R.id.tvListText)
                    val tvListTypeDivider =
                        listView.findViewById<AppCompatTextView>(R.id.tvListTypeDivider)

                    if (model.listTexts.get(i).isNotEmpty()) {
                        visible(tvListText)
                        // Uses the highlight array at the same index i. This relies on the two
                        // lists being filled in step in getData.
                        tvListText.text = model.listTexts.get(i).setSpan(model.listTextsHighLights.get(i))
                    } else {
                        gone(tvListText)
                    }
                    if (i == model.listTexts.size - 1) hidden(tvListTypeDivider)
                    else visible(tvListTypeDivider)

                    holder.layoutListContainer.addView(listView)
                }
            } else {
                gone(holder.layoutListContainer)
            }

            // Banner views depend on the strings alone, so with no image and no text the banner
            // section shows empty.
            if (model.bannerImage.isNotEmpty()) {
                visible(holder.imageBanner)
                holder.imageBanner.load(model.bannerImage)
            } else gone(holder.imageBanner)
            if (model.bannerText.isNotEmpty()) {
                visible(holder.tvText)
                holder.tvText.text = model.bannerText.setSpan(model.bannerTextHighLight)
            } else gone(holder.tvText)
            if (model.bannerBoldText.isNotEmpty()) {
                visible(holder.tvBoldText)
                // The bold banner text is set without setSpan, so highlight arrays never apply to
                // it.
                holder.tvBoldText.text = model.bannerBoldText
            } else gone(holder.tvBoldText)

            if (model.card1Image.isNotEmpty()) {
                visible(holder.card1Image)
                holder.card1Image.load(model.card1Image)
            } else gone(holder.card1Image)
            if (model.card1Title.isNotEmpty()) {
                visible(holder.card1Title)
                holder.card1Title.text = model.card1Title
            } else gone(holder.card1Title)
            if (model.card1Description.isNotEmpty()) {
                visible(holder.card1Description)
                holder.card1Description.text = model.card1Description.setSpan(model.card1HighLight)
            } else gone(holder.card1Description)
            // Runs after the description check, so the description is hidden again. The button
            // shows the description as its label, or the localized "buy now" text when the
            // description is empty, and opens PanchapakshiFreeUserActivity.
            if (model.card1BuyButton) {
                gone(holder.card1Description)
                visible(holder.card1BuyButton)
                holder.card1BuyButton.text = if (model.card1Description.isNotEmpty()) model.card1Description else prefs.getLanguagePrefs().str_buy_now
                holder.card1BuyButton.setOnClickListener {
                    gotoActivity(PanchapakshiFreeUserActivity::class)
                }
            } else gone(holder.card1BuyButton)

            if (model.card2Text1.isNotEmpty()) {
                visible(holder.card2Text1)
                holder.card2Text1.text = model.card2Text1.setSpan(model.card2HighLight1)
            } else gone(holder.card2Text1)
            // The divider exists only to separate the two texts, so it is shown and hidden
            // together with the second text.
            if (model.card2Text2.isNotEmpty()) {
                visible(holder.card2Divider)
                visible(holder.card2Text2)
                holder.card2Text2.text = model.card2Text2.setSpan(model.card2HighLight2)
            } else {
                gone(holder.card2Divider)
                gone(holder.card2Text2)
            }

            if (model.card3Image.isNotEmpty()) {
                visible(holder.card3Image)
                holder.card3Image.load(model.card3Image)
            } else gone(holder.card3Image)
            if (model.card3Title.isNotEmpty()) {
                visible(holder.card3Title)
                holder.card3Title.text = model.card3Title
            } else gone(holder.card3Title)
            if (model.card3Description.isNotEmpty()) {
                visible(holder.card3Description)
                holder.card3Description.text = model.card3Description.setSpan(model.card3HighLight)
            } else gone(holder.card3Description)
            // Same replacement as card1: a buy flag turns the description into the button label
            // and hides the description view.
            if (model.card3BuyButton) {
                gone(holder.card3Description)
                visible(holder.card3BuyButton)
                holder.card3BuyButton.text = if (model.card3Description.isNotEmpty()) model.card3Description else prefs.getLanguagePrefs().str_buy_now
                holder.card3BuyButton.setOnClickListener {
                    gotoActivity(PanchapakshiFreeUserActivity::class)
                }
            } else gone(holder.card3BuyButton)
        }

        /**
         * One row per response item, including items whose details matched no known type.
         */
        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up every child view once when the holder is created, so binding only changes
         * visibility and content.
         */
        inner class InnerViewHolder(v : View): RecyclerView.ViewHolder(v){
            var layoutBannerType : LinearLayoutCompat = v.findViewById(R.id.layoutBannerType)
            var imageBanner: AppCompatImageView = v.findViewById(R.id.imageBanner)
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
            var tvBoldText: AppCompatTextView = v.findViewById(R.id.tvBoldText)
            var tvBannerTypeDivider : AppCompatTextView = v.findViewById(R.id.tvBannerTypeDivider)
            var layoutBoxType : LinearLayoutCompat = v.findViewById(R.id.layoutBoxType)
            var card1: LinearLayoutCompat = v.findViewById(R.id.card1)
            var card1Image : AppCompatImageView = v.findViewById(R.id.card1Image)
            var card1Title : AppCompatTextView = v.findViewById(R.id.card1Title)
            var card1Description : AppCompatTextView = v.findViewById(R.id.card1Description)
            var card1BuyButton : AppCompatTextView = v.findViewById(R.id.card1BuyButton)
            var card2: LinearLayoutCompat = v.findViewById(R.id.card2)
            var card2Text1 : AppCompatTextView = v.findViewById(R.id.card2Text1)
            var card2Divider : AppCompatTextView = v.findViewById(R.id.card2Divider)
            var card2Text2 : AppCompatTextView = v.findViewById(R.id.card2Text2)
            var card3: LinearLayoutCompat = v.findViewById(R.id.card3)
            var card3Image : AppCompatImageView = v.findViewById(R.id.card3Image)
            var card3Title : AppCompatTextView = v.findViewById(R.id.card3Title)
            var card3Description : AppCompatTextView = v.findViewById(R.id.card3Description)
            var card3BuyButton : AppCompatTextView = v.findViewById(R.id.card3BuyButton)
            var tvBoxTypeDivider : AppCompatTextView = v.findViewById(R.id.tvBoxTypeDivider)

            var layoutListContainer: LinearLayoutCompat = v.findViewById(R.id.layoutListContainer)
        }
    }

    /**
     * On a push launch Back first starts DashBoard with flags that clear the task, and then lets
     * the default handling finish this screen. Any exception from either step is logged rather
     * than thrown.
     */
    override fun onBackPressed() {
        try {
            if(isOpenedFromPush){
                val intent = Intent(this,
                    DashBoard::class.java)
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
}
