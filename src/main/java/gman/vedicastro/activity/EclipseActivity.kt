/*
 * Shows a year's eclipses for one profile at one place: it fetches them from the server and lists
 * them, each with nested step and indication lists. onCreate reads the profile, coordinates,
 * offset and place from intent extras, or from stored defaults when an extra is missing. It then
 * wires the year, profile and place pickers and calls getData; when started by a VIEW intent it
 * first checks purchases. Year and place changes go through updateLocationOffset, which looks up a
 * new time zone before calling getData, while a profile change calls getData directly. getData
 * posts the shared fields and fills the articles, the description and the RecyclerViewAdapter
 * rows.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityEclipseBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.EclipseListModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.load
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.CIOPurchaseEvent
import java.util.Calendar
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the query state (year, place, coordinates, offset, profile) in mutable fields that the
 * pickers change and getData reads on every request.
 */
class EclipseActivity : BaseActivity() {

    lateinit var binding:ActivityEclipseBinding
    /**
     * Set when the screen was started by an ACTION_VIEW intent with data. It makes onCreate check
     * purchases before loading and makes onBackPressed open DashBoard.
     */
    private var isOpenedFromPush = false
    /**
     * Starts at the current moment, and only its YEAR field is changed by the year picker. Month
     * and day stay at today, so GetUTC is asked about today's date in the chosen year.
     */
    private val calendar = Calendar.getInstance()
    private var placeName = ""
    /**
     * Empty until filled from an extra or from zLatitude. An empty value makes
     * updateLocationOffset skip its lookup.
     */
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    var targetTimeFormat = "dd MMM yyyy"
    /**
     * Assigned in onCreate before the first getData call, which sends it as ProfileId; the profile
     * picker replaces it.
     */
    lateinit var ProfileId: String
    lateinit var ProfileName: String

    /**
     * Every step runs inside one outer try, so an exception part way through skips all setup after
     * it, including the first data load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityEclipseBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.parentLay)

            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            // The view events are logged only when Pricing.getEclipses() is true.
            if (Pricing.getEclipses()) {
                NativeUtils.eventnew("eclipses", Pricing.getEclipses(), true)
                CIOPurchaseEvent("", "", false, false, true, true,"eclipses_view")
            }

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            setupNavigationBar(getPrefs().languagePrefs.str_add_on_title_eclipses, "eclipse")

            // A VIEW intent that carries data counts as opened from a push. It needs intent, data
            // and action all non-null, and the action compares without regard to case.
            if (intent != null && intent.data != null && intent.action != null && intent.action!!
                    .equals(Intent.ACTION_VIEW, ignoreCase = true)
            ) {
                isOpenedFromPush = true
            }

            // The same pattern repeats for each extra below: a missing or null extra falls back to
            // the stored or z value. Each extra must be a String, because any other type fails the
            // cast and throws into the outer catch.
            ProfileId = (if (intent != null && intent.hasExtra("profileId")) {
                intent.extras?.get("profileId") as String?
            } else {
                null
            }) ?: getPrefs().masterProfileId

            ProfileName = (if (intent != null && intent.hasExtra("profileName")) {
                intent.extras?.get("profileName") as String?
            } else {
                null
            }) ?: getPrefs().masterProfileName

            lat = (if (intent != null && intent.hasExtra("latitude")) {
                intent.extras?.get("latitude") as String?
            } else {
                null
            }) ?: zLatitude

            lon = (if (intent != null && intent.hasExtra("longitude")) {
                intent.extras?.get("longitude") as String?
            } else {
                null
            }) ?: zLongitude

            locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) {
                intent.extras?.get("locationOffset") as String?
            } else {
                null
            }) ?: zLocationOffset

            placeName = (if (intent != null && intent.hasExtra("placeName")) {
                intent.extras?.get("placeName") as String?
            } else {
                null
            }) ?: zLocationName


            binding.eclipseCategory.text=getPrefs().languagePrefs.str_category
            binding.eclipseVisible.text=getPrefs().languagePrefs.str_visible
            binding.updatedTimeChange.text=getPrefs().languagePrefs.str_change
            binding.updatedPlaceChange.text=getPrefs().languagePrefs.str_change
            binding.eclipseDate.text=getPrefs().languagePrefs.str_date_amp_time

            binding.updatedPlace.text = placeName
            binding.updatedName.text = ProfileName
            // Only the year is shown, matching the year-only picker; for example, a calendar at 5
            // Mar 2024 shows "2024".
            binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)

            binding.updatedTimeChange.setOnClickListener {
                // The dialog opens at the current year. On selection the year is written into
                // calendar first, so that updateLocationOffset and then getData both use the new
                // year.
                DateDialog(this).DisplayYearDialog(calendar[Calendar.YEAR], object:DateDialog.DateListener(){
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            calendar[Calendar.YEAR] = iYear
                            binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                            updateLocationOffset()

                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                })
            }


            binding.updatedProfileSelect.setOnClickListener {
                // A profile change keeps the place and offset, so it reloads at once without a
                // time zone lookup.
                ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.updatedName.text = ProfileName
                        getData()
                    }
                })
            }



            binding.updatedPlaceChange.setOnClickListener {
                try {
                    // Request code 1 is the code onActivityResult matches to accept the place
                    // result.
                    startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            if (isOpenedFromPush) {
                GetPurchasedItems(this) { ios, androidItems, desktop, siteLink ->
                    try {
                        if (Pricing.getEclipses()) {
                            getData()
                        } else {
                            val intent = Intent(this, NewInAppPopUp::class.java)
                            intent.putExtra("productId", "1252")
                            intent.putExtra("Goto", "1252")
                            intent.putExtra("IsFromPush", true)
                            startActivity(intent)
                        }
                    } catch (e: java.lang.Exception) {
                        L.error(e)
                    }
                }

            } else {
                getData()
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Results are handled only for request code 1 with RESULT_OK; cancelled searches leave
            // the place unchanged.
            if (resultCode == RESULT_OK && requestCode == 1) {
                // Without a PLACE extra the old place and coordinates are kept, but the offset
                // lookup and reload below still run. A missing LATITUDE or LONGITUDE extra turns
                // into the text "null", because toString is called on a null String.
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                }

                binding.updatedPlace.text = placeName
                updateLocationOffset()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Refreshes locationOffset for the current date and coordinates and only then reloads, because
     * getData sends that offset. With no connection or an empty lat nothing happens, and the list
     * keeps its old year or place.
     */
    private fun updateLocationOffset(){
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            val task = GetUTC(this, calendar.time, lat, lon, placeName) { _, _, _, timeZoneId, _ ->
                locationOffset = timeZoneId
                getData()
            }
            task.execute()
        }
    }

    /**
     * Posts the current state as form fields and replaces the article list, description and
     * eclipse list with the response. With no network it shows a toast and leaves the screen
     * unchanged.
     */
    private fun getData() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)

                val params = HashMap<String, String>()
                params["Latitude"] = lat
                params["Longitude"] = lon
                params["LocationOffset"] = locationOffset
                // Only the year is sent; the server is asked for the whole year at the chosen
                // place.
                params["Year"] = calendar.get(Calendar.YEAR).toString()
                params["UpdatedVersionFlag"] = "Y"
                params["ProfileId"] = ProfileId
                params["ModuleArticlesFlag"] = "Y"


                PostRetrofit.getService().callEclipseList(PostRetrofit.fieldsWithCutomLocation(params))
                    .enqueue(object : Callback<BaseModel<EclipseListModel>> {
                        override fun onFailure(call: Call<BaseModel<EclipseListModel>>, t: Throwable) {
                            try {
                                // The HUD is dismissed on failure too, so a failed call never
                                // leaves the progress indicator up.
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onResponse(call: Call<BaseModel<EclipseListModel>>, response: Response<BaseModel<EclipseListModel>>) {
                            try {
                                // The dismissal comes before the success and body checks, so an
                                // error status or empty body still closes the HUD and then returns
                                // without touching the lists.
                                ProgressHUD.dismissHUD()
                                if (!response.isSuccessful) return

                                val baseModel = response.body() ?: return
                                val details = baseModel.details

                                // The articles block has its own catch, so a failure here still
                                // lets the description and eclipse list below be filled.
                                try {
                                    val moduleArticleItems = details.moduleArticles

                                    val moduleArticleItemsJsonArray = convertListToJsonArray(moduleArticleItems)

                                    println("module_article_items Size ==> ${moduleArticleItemsJsonArray.length()}")

                                    // An empty article list hides the whole articles section
                                    // instead of showing an empty list.
                                    if (moduleArticleItemsJsonArray.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@EclipseActivity, moduleArticleItemsJsonArray)
                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }

                                binding.tvEclipseDesc.text = details.description

                                if (details != null){
                                    binding.recyclerView.setHasFixedSize(true)
                                    binding.recyclerView.layoutManager = LinearLayoutManager(this@EclipseActivity, LinearLayoutManager.VERTICAL, false)
                                    binding.recyclerView.isNestedScrollingEnabled = false
                                    // Each response builds a new adapter, so earlier rows are
                                    // dropped rather than merged.
                                    binding.recyclerView.adapter = RecyclerViewAdapter( details.items)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * When opened from a push, the dashboard is started as a fresh task that clears the old stack.
     * Then super runs, which closes this screen in both cases.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TASK).or(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Lists the dated stages of one eclipse, taken from the section tagged "DATETIME". Each row
     * has a caption, a display time and a chart link.
     */
    private inner class RecyclerStepsAdapter internal constructor(val models: MutableList<EclipseListModel.Details>) : RecyclerView.Adapter<RecyclerStepsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_new_eclipse_steps, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                holder.eclipseCaption.text = models[position].caption
                holder.eclipseValue.text = models[position].dateTime

                holder.viewChart.text = HtmlCompat.fromHtml(getPrefs().languagePrefs.str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The listener captures position at bind time. The chart uses the stage's
                // chartDateTime with the z location fields rather than the lat and lon chosen on
                // this screen.
                holder.viewChart.setOnClickListener {
                    val intent = Intent(this@EclipseActivity, CurrentTransitChart::class.java)
                    intent.putExtra("formatedDate", models[position].chartDateTime)
                    intent.putExtra("lat", zLatitude)
                    intent.putExtra("lon", zLongitude)
                    intent.putExtra("placename", zLocationName)
                    intent.putExtra("locationOffset", zLocationOffset)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var eclipseCaption: AppCompatTextView = v.findViewById(R.id.tv_eclipse_caption)
            var eclipseValue: AppCompatTextView = v.findViewById(R.id.tv_eclipse_value)
            var viewChart: AppCompatTextView = v.findViewById(R.id.viewChart)
        }
    }



    /**
     * Lists caption and text pairs for one eclipse's indication entries, with no click handling.
     */
    private inner class RecyclerIndicationAdapter(val models: MutableList<EclipseListModel.Indication>) : RecyclerView.Adapter<RecyclerIndicationAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_eclipse_indication, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                holder.eclipseCaption.text = models[position].caption
                holder.eclipseValue.text = models[position].text

            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var eclipseCaption: AppCompatTextView = v.findViewById(R.id.tv_eclipse_caption)
            var eclipseValue: AppCompatTextView = v.findViewById(R.id.tv_eclipse_value)

        }
    }

    /**
     * One row per eclipse from the response. Each bind rebuilds the row's nested steps and
     * indications lists from that item.
     */
    private inner class RecyclerViewAdapter internal constructor(val models: List<EclipseListModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_new_eclipse, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // The image is loaded from the item's planetImage value.
                holder.img_eclipse.load(models[position].planetImage)

                // Both fonts are force-unwrapped. A missing font throws inside the try, so the
                // rest of this row is left unfilled and the error is logged.
                var font = ResourcesCompat.getFont(this@EclipseActivity, R.font.hel_bold)!!
                val tf1 = ResourcesCompat.getFont(this@EclipseActivity, R.font.hel_regular)!!
                val str1 = SpannableStringBuilder(models[position].title)
                val v = models[position].highlightText
                val v2 = models[position].title
                // The title is split into bold and regular runs. The bold run covers the first
                // highlightText.length characters. The regular run starts one character later,
                // skipping one separator. For example, title "Solar Eclipse" with highlight
                // "Solar" gives bold 0..5 and regular 6..13. Both runs are clipped to the
                // title's length.
                str1.setSpan(CustomTypefaceSpan("", font), 0, minOf(v.length, v2.length), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                str1.setSpan(CustomTypefaceSpan("", tf1), minOf(v.length + 1, v2.length), v2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.eclipseCategory.text = str1

                // For example, visible "Yes" shows as the localized label, then " - ", then "Yes".
                holder.eclipseVisibleState.text = "${getPrefs().languagePrefs.str_visible} - ${models[position].visible}"
                holder.eclipseTimeDuration.text = "${models[position].startDisplayTime} - ${models[position].endDisplayTime}"

                // Indication text is styled here but not shown in this row
                val text = "${getPrefs().languagePrefs.str_indication} ${models[position].startSectionPart}"
                val str = SpannableStringBuilder(text)
                val v3 = getPrefs().languagePrefs.str_indication
                val v4 = "${getPrefs().languagePrefs.str_indication} ${models[position].startSectionPart}"
                str.setSpan(CustomTypefaceSpan("", font), 0, v3.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                str.setSpan(CustomTypefaceSpan("", tf1), v3.length + 1, v4.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                holder.viewChart.text = HtmlCompat.fromHtml(getPrefs().languagePrefs.str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Opens the chart for this eclipse's dateTime, using the z location fields rather
                // than this screen's picked place.
                holder.viewChart.setOnClickListener {
                    val intent = Intent(this@EclipseActivity, CurrentTransitChart::class.java)
                    intent.putExtra("formatedDate", models[position].dateTime)
                    intent.putExtra("lat", zLatitude)
                    intent.putExtra("lon", zLongitude)
                    intent.putExtra("placename", zLocationName)
                    intent.putExtra("locationOffset", zLocationOffset)
                    startActivity(intent)
                }
                // The nested lists are cleared before being filled because row views are recycled.
                // Without the null assignment, a reused row with no "DATETIME" section would keep
                // showing the previous item's steps.
                holder.eclipseStepsRecycler.setHasFixedSize(true)
                holder.eclipseStepsRecycler.layoutManager = LinearLayoutManager(this@EclipseActivity, LinearLayoutManager.VERTICAL, false)
                holder.eclipseStepsRecycler.isNestedScrollingEnabled = false
                holder.eclipseStepsRecycler.adapter = null
                // If more than one section is tagged "DATETIME", the last one's details are shown.
                for (section in models[position].stepSection) {
                    // The steps list is attached only when some section is tagged "DATETIME".
                    // Otherwise the steps list stays empty.
                    if (section.section == "DATETIME")
                        holder.eclipseStepsRecycler.adapter = RecyclerStepsAdapter(section.details)
                }

                holder.recycler_indication.setHasFixedSize(true)
                holder.recycler_indication.layoutManager = LinearLayoutManager(this@EclipseActivity, LinearLayoutManager.VERTICAL, false)
                holder.recycler_indication.isNestedScrollingEnabled = false
                // Cleared for the same reuse reason as the steps list above.
                holder.recycler_indication.adapter = null

                // The loop body runs only when indicationText is non-empty, so the adapter is
                // attached only then. Each pass sets the same full list.
                for (section in models[position].indicationText) {
                    holder.recycler_indication.adapter = RecyclerIndicationAdapter(models[position].indicationText)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the row's views once per holder, and binds reuse them; each id must exist in
         * item_new_eclipse or inflation-time lookup fails.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_eclipse: AppCompatImageView = v.findViewById(R.id.img_eclipse)
            var eclipseCategory: AppCompatTextView = v.findViewById(R.id.tv_eclipse_category)
            var eclipseTimeDuration: AppCompatTextView = v.findViewById(R.id.tv_eclipse_time_duration)
            var eclipseVisibleState: AppCompatTextView = v.findViewById(R.id.tv_eclipse_visible_state)
            var viewChart: AppCompatTextView = v.findViewById(R.id.viewChart)
            var recycler_indication: RecyclerView = v.findViewById(R.id.recycler_indication)
            var eclipseStepsRecycler: RecyclerView = v.findViewById(R.id.recycler_steps)
        }
    }

}
