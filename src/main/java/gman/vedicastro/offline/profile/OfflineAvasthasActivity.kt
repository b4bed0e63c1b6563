/*
 * Shows a table of avasthas for one profile's birth chart. onCreate reads the profile, birth
 * coordinates, offset and birth time from the intent, falling back to the master profile and
 * inherited location values, then starts GetAvasthsData. Picking another profile in the dialog
 * overwrites the same fields and starts the task again. The task computes the D1 chart off the
 * main thread from birthCalendar, lat, lon and locationOffset, and its onPostExecute rebuilds
 * layoutContainer as a header row plus one row per item. Entries from a push or a VIEW deep link
 * set isOpenedFromPush, which gates the computation on purchase and makes Back go to the
 * dashboard.
 */
package gman.vedicastro.offline.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AvasthasHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineAvasthasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.Date

class OfflineAvasthasActivity : BaseActivity() {
    /**
     * True when the screen was entered with an IsFromPush extra set to true or with an ACTION_VIEW
     * intent carrying data; read by onCreate for the purchase gate and by onBackPressed.
     */
    private var isOpenedFromPush = false
    /**
     * Birth coordinates and UTC offset are kept as strings and passed unchanged to
     * AvasthasHelper.getChart; onCreate and the profile dialog both overwrite them.
     */
    var lat = ""
    var lon = ""
    var locationOffset = ""
    var placeName = ""
    /**
     * Birth date and time. It starts as the current moment and keeps it when no formatedDate extra
     * parses.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * Empty values are replaced in onCreate by the master profile's id and name from prefs.
     */
    lateinit var ProfileId: String
    lateinit var ProfileName: String
    lateinit var binding: ActivityOfflineAvasthasBinding


    /**
     * For push or deep-link entries, a DashBoard in a fresh task (CLEAR_TASK with NEW_TASK) is
     * started first, so Back lands on the dashboard instead of leaving the app;
     * super.onBackPressed() then closes this screen in both cases. Any exception is logged rather
     * than thrown.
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
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineAvasthasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar(prefs.languagePrefs.str_add_on_title_avasthas, "avasthas")

        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) isOpenedFromPush =
                intent.getBooleanExtra("IsFromPush", false)

            val action: String? = intent.action
            // A VIEW action with a data URI counts as a push entry too, whatever IsFromPush said.
            if (intent.data != null && action != null) {
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // Each extra is read as String? and a missing or null value falls back: profile id and
            // name to empty (resolved below), coordinates and offset to the inherited zLatitude,
            // zLongitude and zLocationOffset.
            ProfileId = if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? ?: "" else ""
            ProfileName = if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? ?: "" else ""
            lat = if (intent.hasExtra("birthlat")) intent.extras
            ?.get("birthlat") as String? ?: zLatitude else zLatitude
            lon = if (intent.hasExtra("birthlon")) intent.extras
                ?.get("birthlon") as String? ?: zLongitude else zLongitude
            locationOffset =
                if (intent.hasExtra("birthlocationOffset")) intent.extras?.get(
                    "birthlocationOffset"
                ) as String? ?: zLocationOffset else zLocationOffset
            // The extra must match the pattern exactly: weekday, month name, day, year, then
            // 12-hour time with AM/PM. A null extra is replaced by a string the pattern cannot
            // parse, so parse throws, the catch logs it and birthCalendar keeps the current time.
            try {
                if (intent.hasExtra("formatedDate")) {
                    val formatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                    val dateStr =
                        if (intent.hasExtra("formatedDate")) intent.extras?.get("formatedDate") as String? else null
                    val date: Date = formatter.parse(dateStr ?: "dateIsEmpty") ?: Date()
                    birthCalendar.time = date
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // An empty id or name, as left by a missing extra, falls back to the master profile stored
        // in prefs.
        if (ProfileId.isEmpty()) ProfileId = prefs.masterProfileId
        if (ProfileName.isEmpty()) ProfileName = prefs.masterProfileName
        binding.includeProfilePicker.updatedName.text = ProfileName
        // Push and deep-link entries are gated by Pricing.getAvasthas(). Without it the purchase popup
        // opens with this profile and product id. finish() then closes this screen so no chart is
        // ever computed.
        if(isOpenedFromPush)
        {
          // The same analytics event name is logged with true or false to record whether the gate
          // passed.
          if  (Pricing.getAvasthas()) {
              NativeUtils.event("PDAvasdhas", true)
              GetAvasthsData().execute()
          }  else {
              NativeUtils.event("PDAvasdhas", false)
              val intent = Intent(this, NewInAppPopUp::class.java)
              intent.putExtra("ProfileId", ProfileId)
              intent.putExtra("IsFromPush", true)
              intent.putExtra("productId", "1241")
              startActivity(intent)
              finish()
          }

        }
        else
        {
            // Normal entries compute at once with no purchase check.
            GetAvasthsData().execute()
        }
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        // Tapping the profile picker opens the selection dialog anchored to the change label.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {

            ProfileSelectDialog.show(
                this@OfflineAvasthasActivity,
                binding.includeProfilePicker.updatedNameChange,object : ProfileSelectDialog.Companion.OnProfileSelect{
                    // The selected profile replaces every input the task reads. Its dateOfBirth
                    // uses the pattern yyyy-MM-dd HH:mm:ss, unlike the intent extra. A new task
                    // then redraws the table with these values.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        lat = item.latitude
                        lon = item.longitude
                        locationOffset = item.locationOffset
                        placeName = item.place
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            .parse(item.dateOfBirth)
                        binding.includeProfilePicker.updatedName.text = ProfileName

                       GetAvasthsData().execute()
                    }
                })

        }

    }


    /**
     * Runs the chart calculation off the main thread and redraws the table on it. A new instance
     * is created for each run because an AsyncTask executes only once. It reads the activity's
     * fields when doInBackground starts, so they must be set before execute().
     */
    inner class GetAvasthsData : AsyncTask<Void, Void, Models.AvasthasModel>() {


        override fun onPreExecute() {
            super.onPreExecute()
            // The HUD is dismissed in onPostExecute, which also runs when the result is null.
            ProgressHUD.show(this@OfflineAvasthasActivity)
        }

        /**
         * Only IllegalArgumentException is caught here. In that case null is returned, and
         * onPostExecute then clears the container and tells the user.
         */
        override fun doInBackground(vararg voids: Void?): Models.AvasthasModel? {
            try {
                val avastha = AvasthasHelper()

                // D1 chart in North style; the outer-planet and true-node flags come from
                // NativeUtils, and time, place and offset from the activity fields.
                val detailsModel = avastha.getChart(
                    "D1",
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    birthCalendar.time,
                    lat,
                    lon,
                    locationOffset
                )
                return detailsModel
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            return null
        }


        /**
         * Builds the table: labels from detailsModel.header, then one row per entry of items,
         * where each entry is a list of cell strings matched by index to header.
         */
        override fun onPostExecute(detailsModel: Models.AvasthasModel?) {
            super.onPostExecute(detailsModel)
            try {
                ProgressHUD.dismissHUD()

                val mcontext = this@OfflineAvasthasActivity
                val displayMetrics = DisplayMetrics()
                // Screen width in pixels sizes the columns when there are few of them.
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                println("Add Views")
                // A null result clears any earlier table and shows an error message; the let block
                // below is skipped.
                if (detailsModel == null) {
                    binding.layoutContainer.removeAllViews()
                    L.t(R.string.str_something_went_wrong)
                }

                detailsModel?.let {

                    // Old views are removed first, so a rerun after a profile change replaces the
                    // table rather than appending to it.
                    binding.layoutContainer.removeAllViews()
                    val header = it.header
                    val list = it.items
                    // layout_chandra_surya supplies the horizontal scroll view, a vertical
                    // container for the rows and a divider line.
                    val view: View = binding.layoutContainer.inflate(R.layout.layout_chandra_surya)
                    val horScroll = view.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                    val verChild =
                        view.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                    val viewLine = view.findViewById<View>(R.id.view_line)
                    //header
                    val headerView: View = verChild.inflate(R.layout.layout_jyotish_list_horizontal)
                    val headerContainer: LinearLayoutCompat =
                        headerView.findViewById(R.id.lay_horizontal_container)
                    println("Enter Header")
                    for (h in header.indices) {
                        val item: View = headerContainer.inflate(R.layout.item_vargottama)
                        val name: AppCompatTextView = item.findViewById(R.id.txt_item)
                        val llSplit: LinearLayoutCompat = item.findViewById(R.id.llSplit)
                        name.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                        name.setTextColor(
                            mcontext.getAttributeColor(
                                R.attr.appDarkTextColor_30
                            )
                        )
                        name.text = header[h]
                        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                        name.gravity = Gravity.LEFT

                        // Blank labels are shown as "-" so no cell is left empty.
                        if (name.text.toString().trim().isEmpty())
                        {
                            name.text = "-"
                        }

                        // Fewer than four columns share the screen width evenly, e.g. 1080 px over
                        // 3 columns gives 360 px each. Four or more get a fixed 300 px each, so
                        // the row can be wider than the screen, and the HorizontalScrollView lets
                        // it scroll.
                        if (header.size < 4) {
                            val layoutParam =
                                name.layoutParams as LinearLayoutCompat.LayoutParams
                            layoutParam.width = width / header.size
                            name.layoutParams = layoutParam
                        } else {
                            val layoutParam =
                                name.layoutParams as LinearLayoutCompat.LayoutParams
                            layoutParam.width = 300
                            name.layoutParams = layoutParam
                        }
                        headerContainer.addView(item)
                    }
                    verChild.addView(headerContainer)

                    //content
                    println("Start Field Values")
                    // Each item becomes its own horizontal row, added under the header in list
                    // order.
                    for (i in list.indices) {
                        val contentView: View =
                            verChild.inflate(R.layout.layout_jyotish_list_horizontal)
                        val contentContainer: LinearLayoutCompat =
                            contentView.findViewById(R.id.lay_horizontal_container)
                        val content = list[i]

                        L.m("content size",content.size.toString())
                        for (j in content.indices) {
                            val item: View = contentContainer.inflate(R.layout.item_vargottama)
                            val name: AppCompatTextView = item.findViewById(R.id.txt_item)
                            // Rows alternate background by index: even i (0, 2, ...) uses
                            // appBackgroundColor_15, odd i uses appBackgroundColor_5.
                            if (i % 2 == 0) {
                                name.setBackgroundColor(
                                    getAttributeColor(R.attr.appBackgroundColor_15)
                                )
                            } else {
                                name.setBackgroundColor(
                                    mcontext.getAttributeColor(R.attr.appBackgroundColor_5)
                                )
                            }

                            L.m("_position_",j.toString())

                            name.text = content[j]

                            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                            name.gravity = Gravity.LEFT
                            // Blank values get the same "-" placeholder as blank labels.
                            if (name.text.toString().trim().isEmpty())
                            {
                                name.text = "-"
                            }
                            // The column is identified by header[j], compared ignoring case, so
                            // each row needs no more cells than header has labels. Cells under
                            // Sign or Nakshatra are underlined.
                            if (header[j].equals("Sign", true)||header[j].equals("Nakshatra",true)) {
                                name.setPaintFlags(name.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
                            }
                            // Same width rule as the header, so every cell lines up with its
                            // label.
                            if (header.size < 4) {
                                val layoutParam =
                                    name.layoutParams as LinearLayoutCompat.LayoutParams
                                layoutParam.width = width / header.size
                                name.layoutParams = layoutParam
                            } else {
                                val layoutParam =
                                    name.layoutParams as LinearLayoutCompat.LayoutParams
                                layoutParam.width = 300
                                name.layoutParams = layoutParam
                            }
                            contentContainer.addView(item)
                        }

                        verChild.addView(contentContainer)
                    }
                    println("End Field Values")

                    // The divider is hidden before the finished block is attached as the
                    // container's only child.
                    viewLine.gone()
                    binding.layoutContainer.addView(view)
                }

            } catch (e: Exception) {
                // An exception anywhere above is only logged; the built view is attached last, so
                // in that case it never appears.
                L.error(e)
            }
        }
    }

    /**
     * Binds one row per entry of models; the header labels appear only in the row at position 0.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<ArrayList<String>>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_avasthas_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Position 0 shows the header strip with localized labels; every other row hides it
            // with GONE so it takes no space.
            if (position == 0) {

                holder.lay_item.visibility = View.VISIBLE
                holder.txt_header_planet.text = prefs.languagePrefs.str_planet
                holder.txt_header_age.text = prefs.languagePrefs.str_age
                holder.txt_header_alertness.text = prefs.languagePrefs.str_alertness
                holder.txt_header_mood.text = prefs.languagePrefs.str_mood
                holder.tv_header_sayanadi.text = prefs.languagePrefs.str_sayanadi
            } else {
                holder.lay_item.visibility = View.GONE
            }

            // Backgrounds stripe from the top: positions 0, 2, 4 get appBackgroundColor_10 and 1,
            // 3, 5 are transparent. The explicit 0 and 1 cases give the same result as the else
            // branch.
            when (position) {
                0 -> {
                    holder.lay_item_detail.setBackgroundColor(
                        getAttributeColor(R.attr.appBackgroundColor_10)
                    )

                }
                1 -> {
                    holder.lay_item_detail.setBackgroundColor(
                        Color.TRANSPARENT
                    )
                }
                else -> {

                    if (position % 2 == 0) {
                        holder.lay_item_detail.setBackgroundColor(
                            getAttributeColor(R.attr.appBackgroundColor_10)
                        )
                    } else {
                        holder.lay_item_detail.setBackgroundColor(
                            Color.TRANSPARENT
                        )
                    }
                }
            }


        }

        override fun getItemCount(): Int {
            return models.size
        }


        /**
         * Looks up every header and value view of item_avasthas_list once per holder; each cast
         * throws if an id maps to a different view type.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            //text views
            var txt_header_planet: AppCompatTextView =
                v.findViewById(R.id.tv_header_planet) as AppCompatTextView
            var txt_header_age: AppCompatTextView =
                v.findViewById(R.id.tv_header_age) as AppCompatTextView
            var txt_header_alertness: AppCompatTextView =
                v.findViewById(R.id.tv_header_alertness) as AppCompatTextView
            var txt_header_mood: AppCompatTextView =
                v.findViewById(R.id.tv_header_mood) as AppCompatTextView
            var tv_header_sayanadi: AppCompatTextView =
                v.findViewById(R.id.tv_header_sayanadi) as AppCompatTextView
            var txt_planet: AppCompatTextView =
                v.findViewById(R.id.txt_planet) as AppCompatTextView
            var txt_age: AppCompatTextView = v.findViewById(R.id.txt_age) as AppCompatTextView
            var txt_alertness: AppCompatTextView =
                v.findViewById(R.id.txt_alertness) as AppCompatTextView
            var txt_mood: AppCompatTextView = v.findViewById(R.id.txt_mood) as AppCompatTextView
            var txt_sayanadi: AppCompatTextView =
                v.findViewById(R.id.txt_sayanadi) as AppCompatTextView

            //layouts
            var lay_item: LinearLayoutCompat =
                v.findViewById(R.id.lay_item) as LinearLayoutCompat
            var lay_item_detail: LinearLayoutCompat =
                v.findViewById(R.id.lay_item_detail) as LinearLayoutCompat
        }
    }
}
