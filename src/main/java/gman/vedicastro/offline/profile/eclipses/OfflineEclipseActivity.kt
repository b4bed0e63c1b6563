/*
 * Shows a yearly list of eclipses for a chosen profile, place and year, fetched from the server
 * and drawn as nested RecyclerViews. onCreate fills the profile, coordinates and offset from
 * intent extras or stored defaults, then calls getData. Picking a new year or place first goes
 * through updateLocationOffset, which recomputes the offset and then calls getData. Picking a new
 * profile calls getData directly. When launched from an ACTION_VIEW intent, loading waits on a
 * purchase check. Back navigation then goes to the dashboard instead of simply closing.
 */
package gman.vedicastro.offline.profile.eclipses

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.EclipseHelper

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineEclipseBinding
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
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfflineEclipseActivity : BaseActivity() {
    lateinit var binding: ActivityOfflineEclipseBinding
    lateinit var ProfileId: String
    lateinit var ProfileName: String
    private var isOpenedFromPush = false
    /**
     * Only the YEAR field is ever changed; the other fields keep the creation time. Both the
     * "Year" request parameter and the time passed to GetUTC read from this calendar.
     */
    val calendar = Calendar.getInstance()
    /**
     * placeName, lat, lon and locationOffset hold the location that getData sends. onCreate seeds
     * them, and the place picker result and GetUTC callback replace them.
     */
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    var targetTimeFormat = "dd MMM yyyy"

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityOfflineEclipseBinding.inflate(layoutInflater)
            setContentView(binding.getRoot())
            setupNavigationBar(
                getPrefs().getLanguagePrefs().str_add_on_title_eclipses,
                "eclipse"
            )
            // A VIEW intent that carries data marks the screen as opened from a push. That flag
            // gates the purchase check below and changes what back does.
            if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) {
                isOpenedFromPush = true
            }

            // Each extra is used only when present and holding a String. A missing or null extra
            // falls back to the stored master profile or the getZ location values.
            ProfileId =
                (if (intent != null && intent.hasExtra("profileId")) intent.extras?.get(
                    "profileId"
                ) as String? else null) ?: getPrefs().masterProfileId
            ProfileName =
                (if (intent != null && intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null) ?: getPrefs().masterProfileName
            lat = (if (intent != null && intent.hasExtra("latitude")) intent.extras
                ?.get("latitude") as String? else null) ?: getZLatitude()
            lon = (if (intent != null && intent.hasExtra("longitude")) intent.extras
                ?.get("longitude") as String? else null) ?: getZLongitude()
            locationOffset =
                (if (intent != null && intent.hasExtra("locationOffset")) intent.extras
                    ?.get("locationOffset") as String? else null) ?: getZLocationOffset()
            placeName = (if (intent != null && intent.hasExtra("placeName")) intent.extras
                ?.get("placeName") as String? else null) ?: getZLocationName()
            binding.eclipseCategory.setText(getPrefs().getLanguagePrefs().str_category)
            binding.eclipseVisible.setText(getPrefs().getLanguagePrefs().str_visible)
            binding.updatedNameChange.setText(getPrefs().getLanguagePrefs().str_change)
            binding.updatedPlaceChange.setText(getPrefs().getLanguagePrefs().str_change)
            binding.eclipseDate.setText(getPrefs().getLanguagePrefs().str_date_amp_time)
            binding.updatedPlace.text = placeName
            binding.updatedName.text = ProfileName
            binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            // The year dialog sets only the calendar year, for example 2024 becomes 2025. It then
            // refreshes the offset for that year, and updateLocationOffset reloads the list.
            binding.updatedTimeChange.setOnClickListener {
                DateDialog(this).DisplayYearDialog(
                    calendar[Calendar.YEAR],
                    object : DateDialog.DateListener() {
                        override fun onDateSet(
                            sDay: String,
                            sMonth: String,
                            sYear: String,
                            iDay: Int,
                            iMonth: Int,
                            iYear: Int
                        ) {
                            try {
                                calendar.set(Calendar.YEAR, iYear)
                                binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                                updateLocationOffset()
                            } catch (error: Exception) {
                                L.error(error)
                            }
                        }
                    })
            }
            // Choosing a profile reloads immediately without recomputing the offset, because the
            // place and year are unchanged.
            binding.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(
                    this,
                    binding.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            binding.updatedName.text = ProfileName
                            getData()
                        }
                    })
            }
            // Request code 1 is the only code handled in onActivityResult.
            binding.updatedPlaceChange.setOnClickListener {
                try {
                    startActivityForResult(
                        Intent(
                            this@OfflineEclipseActivity,
                            LocationSearchActivity::class.java
                        ), 1
                    )
                } catch (error: Exception) {
                    L.error(error)
                }
            }
            // For push launches the list loads only if the eclipses purchase is active. Otherwise
            // the in-app purchase screen opens and nothing is fetched here.
            if (isOpenedFromPush) {
                GetPurchasedItems(this) { _, _, _, _ ->
                    try {
                        if (Pricing.getEclipses()) {
                            getData()
                        } else {
                            val inAppNewPopUp =
                                Intent(this@OfflineEclipseActivity, NewInAppPopUp::class.java)
                            inAppNewPopUp.putExtra("productId", "1252")
                            inAppNewPopUp.putExtra("Goto", "1252")
                            inAppNewPopUp.putExtra("IsFromPush", true)
                            startActivity(inAppNewPopUp)
                        }
                    } catch (error: Exception) {
                        L.error(error)
                    }
                }
            } else {
                getData()
            }
        } catch (error: Exception) {
            L.error(error)
        }
        // This runs outside the try block, so the background task starts even if setup above
        // threw. It uses whatever lat, lon and locationOffset hold at that point.
        Background().execute()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Cancelled or failed results are ignored, and the screen keeps its previous place.
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    1 -> {
                        // Coordinates are replaced only when the result carries PLACE. The label
                        // and offset refresh run either way.
                        if (data != null && data.hasExtra("PLACE")) {
                            placeName = data.getStringExtra("PLACE").toString()
                            lat = data.getStringExtra("LATITUDE").toString()
                            lon = data.getStringExtra("LONGITUDE").toString()
                        }
                        binding.updatedPlace.text = placeName
                        updateLocationOffset()
                    }

                    else -> {}
                }
            }
        } catch (error: Exception) {
            L.error(error)
        }
    }

    /**
     * The offset is recomputed only when the device is connected and a latitude is set. Otherwise
     * nothing happens and the list is not reloaded, even though the year or place label already
     * changed.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(
                this,
                calendar.getTime(),
                lat,
                lon,
                placeName
            ) { timeZone, dstFrom, isDST, locationOffset, timeZoneCode ->
                this.locationOffset = locationOffset
                getData()
            }.execute()
        }
    }

    /**
     * Posts the location, offset, year and profile to the eclipse list service, then swaps in a
     * new list adapter when a body arrives. Without a network connection it only shows a toast,
     * and the current list stays.
     */
    private fun getData() {
        try {
            if (isNetworkAvailable(this)) {
                // The progress HUD is dismissed in both onResponse and onFailure, so every
                // enqueued call closes it.
                ProgressHUD.show(this)
                val field = HashMap<String, String>()
                field["Latitude"] = lat
                field["Longitude"] = lon
                field["LocationOffset"] = locationOffset
                // Example: with the calendar year set to 2025 this sends "2025".
                field["Year"] = calendar[Calendar.YEAR].toString()
                field["UpdatedVersionFlag"] = "Y"
                field["ProfileId"] = ProfileId

                // The call is asynchronous, so the list updates after getData returns. Overlapping
                // calls, such as a year change followed by a profile change, each replace the
                // adapter when their response arrives.
                PostRetrofit.getService().callEclipseList(PostRetrofit.fieldsWithCutomLocation(field))
                    .enqueue(object : Callback<BaseModel<EclipseListModel>> {
                        override fun onResponse(call: Call<BaseModel<EclipseListModel>>, response: Response<BaseModel<EclipseListModel>>) {
                            try {
                                ProgressHUD.dismissHUD()
                                // A non-successful HTTP response only closes the HUD, and the
                                // previous list stays on screen.
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    if (model != null) {

                                        // Set description text
                                        binding.tvEclipseDesc.text = model.details.description

                                        if (model?.details != null) {
                                            binding.recyclerView.setHasFixedSize(true)
                                            binding.recyclerView.setLayoutManager(
                                                LinearLayoutManager(
                                                    this@OfflineEclipseActivity, LinearLayoutManager.VERTICAL, false
                                                )
                                            )
                                            binding.recyclerView.setNestedScrollingEnabled(false)
                                            // A fresh adapter replaces the old one on every
                                            // successful load, so nothing from the previous list
                                            // is kept.
                                            binding.recyclerView.setAdapter(
                                                RecyclerViewAdapter(model.details.items)
                                            )
                                        }

                                    }
                                }
                            } catch (error: Exception) {
                                L.error(error)
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<EclipseListModel>>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (error: Exception) {
                                L.error(error)
                            }
                        }
                    })


            } else {
                L.t(R.string.str_make_sure_device)
            }
        } catch (error: Exception) {
            L.error(error)
        }
    }

    /**
     * Binds one card per eclipse item. Each card has a title, visibility, a time span, a chart
     * link, and two inner lists for the date-time steps and the indications.
     */
    private inner class RecyclerViewAdapter(val models: List<EclipseListModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_eclipse, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Fonts are looked up on every bind; the !! means a missing font throws. That
                // exception is caught below, and the rest of the card is left unbound.
                load(holder.img_eclipse, models[position].planetImage)
                val str_book_bold = ResourcesCompat.getFont(this@OfflineEclipseActivity,R.font.hel_bold)!!
                val str_book_medium = ResourcesCompat.getFont(this@OfflineEclipseActivity,R.font.hel_regular)!!
                // The title is expected to begin with highlightText followed by one separator
                // character. Example: highlight "Solar" (5) in "Solar Eclipse" (13) gives bold
                // over 0–5 and regular over 6–13. A title shorter than the highlight makes setSpan
                // throw, which skips the rest of this bind.
                val spannable: Spannable = SpannableStringBuilder(models[position].title)
                spannable.setSpan(CustomTypefaceSpan("", str_book_bold), 0, models[position].highlightText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannable.setSpan(
                    CustomTypefaceSpan("", str_book_medium), models[position].highlightText.length + 1,
                    models.get(position).title.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                holder.eclipseCategory.text = spannable
                holder.eclipseVisibleState.text = getPrefs().getLanguagePrefs().str_visible + " - " + models.get(position).visible
                holder.eclipseTimeDuration.text =
                    models.get(position).startDisplayTime.toString() + " - " + models.get(position).endDisplayTime.toString()
                // Built with the same bold-label, regular-value split as the title. The bold part
                // is the length of the localized str_indication.
                var StartSectionPart = getPrefs().getLanguagePrefs().str_indication + " " + models.get(position).startSectionPart
                val spannable_start: Spannable = SpannableStringBuilder(StartSectionPart)
                spannable_start.setSpan(CustomTypefaceSpan("", str_book_bold), 0, getPrefs().getLanguagePrefs().str_indication.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannable_start.setSpan(
                    CustomTypefaceSpan("", str_book_medium), getPrefs().getLanguagePrefs().str_indication.length + 1,
                    (getPrefs().getLanguagePrefs().str_indication + " " + models.get(position).startSectionPart).length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                holder.viewChart.text = HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The chart opens at this item's date-time. It uses the getZ location values, not
                // the place chosen on this screen.
                holder.viewChart.setOnClickListener { v: View? ->
                    val intentTransit =
                        Intent(this@OfflineEclipseActivity, CurrentTransitChart::class.java)
                    intentTransit.putExtra("formatedDate", models.get(position).getDateTime())
                    intentTransit.putExtra("lat", getZLatitude())
                    intentTransit.putExtra("lon", getZLongitude())
                    intentTransit.putExtra("placename", getZLocationName())
                    intentTransit.putExtra("locationOffset", getZLocationOffset())
                    startActivity(intentTransit)
                }

                // The steps list scrolls with the outer list, not on its own.
                holder.eclipseStepsRecycler.setHasFixedSize(true)
                holder.eclipseStepsRecycler.setLayoutManager(
                    LinearLayoutManager(
                        this@OfflineEclipseActivity, LinearLayoutManager.VERTICAL, false
                    )
                )
                holder.eclipseStepsRecycler.setNestedScrollingEnabled(false)

                // Only sections whose name equals "DATETIME" feed the steps list. If several
                // match, the last one's adapter stays; if none match, no adapter is set here.
                val result = models.get(position).getStepSection()
                for (stepSections in result.indices) {
                    if (models.get(position).getStepSection()[stepSections].getSection()
                            .equals("DATETIME")
                    ) {
                        holder.eclipseStepsRecycler.setAdapter(
                            RecyclerStepsAdapter(
                                models.get(position).getStepSection()[stepSections].getDetails()
                            )
                        )
                    }
                }
                holder.recycler_indication.setHasFixedSize(true)
                holder.recycler_indication.setLayoutManager(
                    LinearLayoutManager(
                        this@OfflineEclipseActivity, LinearLayoutManager.VERTICAL, false
                    )
                )
                holder.recycler_indication.setNestedScrollingEnabled(false)
                // The same adapter over the whole indication list is set once per entry, so the
                // end result is one adapter. For an empty list no adapter is set.
                for (i in models.get(position).getIndicationText().indices) {
                    holder.recycler_indication.setAdapter(
                        RecyclerIndicationAdapter(
                            models.get(position).getIndicationText()
                        )
                    )
                }
            } catch (error: Exception) {
                L.error(error)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Views are looked up once per holder, and the RecyclerView reuses them across bindings.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_eclipse: AppCompatImageView = v.findViewById(R.id.img_eclipse)
            var eclipseCategory: AppCompatTextView = v.findViewById(R.id.tv_eclipse_category)
            var eclipseTimeDuration: AppCompatTextView =
                v.findViewById(R.id.tv_eclipse_time_duration)
            var eclipseVisibleState: AppCompatTextView =
                v.findViewById(R.id.tv_eclipse_visible_state)
            var viewChart: AppCompatTextView = v.findViewById(R.id.viewChart)
            var recycler_indication: RecyclerView = v.findViewById(R.id.recycler_indication)
            var eclipseStepsRecycler: RecyclerView = v.findViewById(R.id.recycler_steps)
        }
    }

    /**
     * Shows each indication as a caption and its text, one row per entry.
     */
    private inner class RecyclerIndicationAdapter(val models: List<EclipseListModel.Indication>) :
        RecyclerView.Adapter<RecyclerIndicationAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerIndicationAdapter.ViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_eclipse_indication, parent, false)
            return ViewHolder(view)
        }

        /**
         * An exception while binding is logged and leaves the row with its recycled content.
         */
        override fun onBindViewHolder(holder: RecyclerIndicationAdapter.ViewHolder, position: Int) {
            try {
                holder.eclipseCaption.text = models[position].caption
                holder.eclipseValue.text = models[position].text
            } catch (error: Exception) {
                L.error(error)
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
     * Shows the timed steps of one eclipse. Each row has a caption, a display time and its own
     * chart link.
     */
    private inner class RecyclerStepsAdapter(val models: List<EclipseListModel.Details>) :
        RecyclerView.Adapter<RecyclerStepsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_eclipse_steps, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                holder.eclipseCaption.text = models[position].caption
                // The row shows dateTime, while the chart link below passes chartDateTime. The two
                // fields can differ in format.
                holder.eclipseValue.text = models[position].dateTime
                holder.viewChart.text = HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().str_viewChart, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The position captured here is the bind-time position. It matches the list
                // because the list is fixed for the adapter's lifetime.
                holder.viewChart.setOnClickListener { v: View? ->
                    val intentTransit = Intent(
                        this@OfflineEclipseActivity, CurrentTransitChart::class.java
                    )
                    // As in the eclipse card, the location comes from the getZ values, not from
                    // this screen's chosen place.
                    intentTransit.putExtra("formatedDate", models[position].chartDateTime)
                    intentTransit.putExtra("lat", getZLatitude())
                    intentTransit.putExtra("lon", getZLongitude())
                    intentTransit.putExtra("placename", getZLocationName())
                    intentTransit.putExtra("locationOffset", getZLocationOffset())
                    startActivity(intentTransit)
                }
            } catch (error: Exception) {
                L.error(error)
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
     * As an inner class the task holds a reference to the activity until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class Background : AsyncTask<String?, Void?, Boolean>() {
        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String?): Boolean? {
            // Returns true when the calculation completes and false if it throws. The exception
            // itself is dropped.
            return try {
                println("://" + " kotlin run started ")
                val fromTime = Calendar.getInstance().time
                val toTime = Calendar.getInstance().time
                val eclipseHelper =
                    EclipseHelper(fromTime, toTime, lat, lon, locationOffset, "")
                eclipseHelper.calculateData().getEclipseData()
                true
            } catch (exception: Exception) {
                false
            }
        }

        /**
         * Nothing runs on the main thread after the calculation.
         */
        override fun onPostExecute(res: Boolean) {
        }
    }

    /**
     * When opened from a push there may be no earlier screen in the task. The dashboard is started
     * in a cleared new task, and then the normal back handling finishes this activity.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            // This runs in both cases, so this activity always closes.
            super.onBackPressed()
        } catch (error: Exception) {
            L.error(error)
        }
    }
}
