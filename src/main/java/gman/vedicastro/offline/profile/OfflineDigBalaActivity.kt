/*
 * Shows Dig Bala results computed on the device for one profile's birth data and one selected
 * divisional chart. onCreate reads the profile, coordinates, offset and birth time from intent
 * extras or the master profile preferences, builds the chart picker popup, wires the listeners and
 * then starts GetData. GetData computes a DigbalaModel on a background thread, stores it in
 * digbalaModel, and on the UI thread fills the strength table and calls loadDataSelect.
 * loadDataSelect draws the Lagna or Arudha Lagna rows according to selectLagna. Picking a chart or
 * a profile runs the computation again, while tapping a Lagna tab only redraws from the stored
 * model.
 */
package gman.vedicastro.offline.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.syrerel.helpers.DigBalaAddOnHelper
import com.syrerel.models.Models.DigbalaModel
import com.syrerel.models.Models.DigbalaModel.FromArudhaLagnaModel
import com.syrerel.models.Models.DigbalaModel.FromLagnaModel

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineDigBalaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar
import java.util.Date

class OfflineDigBalaActivity : BaseActivity() {

    lateinit var binding: ActivityOfflineDigBalaBinding
    /**
     * Set only by GetData.doInBackground, so reading it before the first computation finishes
     * throws UninitializedPropertyAccessException.
     */
    lateinit var digbalaModel: DigbalaModel

    var ProfileName = ""
    var ProfileId = ""
    lateinit var lay_inflater: LayoutInflater
    lateinit var morePopup_view: View
    internal lateinit var adpop: AdapterPopUp
    var chartflagView: AppCompatTextView? = null
    private var popup: CustomPopupAchorDown? = null
    /**
     * Chart id passed to DigBalaAddOnHelper; it starts as the first entry of list and then follows
     * the popup selection.
     */
    private var chartType: String? = null
    var calendar: Calendar = Calendar.getInstance()
    internal var list: ArrayList<String>? = null
    var listdes: ArrayList<String>? = null

    /**
     * Either "LAGNA" or "ARUDHALAGNA"; loadDataSelect compares it ignoring case, and any value
     * other than LAGNA draws the Arudha Lagna list.
     */
    private var selectLagna = "LAGNA"

    /**
     * One map per chart with keys ChartType (description), ChartId and Selected ("Y"/"N"), kept in
     * the same order as list so popup positions index both.
     */
    internal var chartlist = ArrayList<HashMap<String, String>>()
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineDigBalaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar(prefs.languagePrefs.str_dig_bala)

        try {
            // Each value falls back to the master profile preference when its extra is absent; all
            // of these are assigned before the date parse, so a parse failure does not undo them.
            ProfileId = intent.getStringExtra("profileId") ?: prefs.masterProfileId
            ProfileName = intent.getStringExtra("profileName") ?: prefs.masterProfileName
            birthLat = intent.getStringExtra("birthlat") ?: prefs.masterProfileLatitude
            birthLon = intent.getStringExtra("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset = intent.getStringExtra("birthlocationOffset") ?: prefs.masterProfileLocationOffset
            val df = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
            // If parsing fails, the exception is logged and calendar keeps the time at which the
            // activity was created.
            calendar.time = df.parse(intent.getStringExtra("formatedDate"))
        } catch (e: Exception) {
            L.error(e)
        }
        binding.updatedName.text = ProfileName
        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_planet
        binding.tvHeaderPlanet1.text = prefs.languagePrefs.str_planet
        binding.tvHeaderDigbala.text = prefs.languagePrefs.str_dig_bala
        binding.tvHeaderDeity.text = prefs.languagePrefs.str_deity
        binding.tvFromLagna.text = prefs.languagePrefs.str_from_lagna
        binding.tvFromArudhaLAgna.text = prefs.languagePrefs.str_from_arudha_lagna
        binding.tvDigbalastrength.text = prefs.languagePrefs.str_digbala_strength

        chartflagView = findViewById(R.id.chartflag)

        try {
            list = ArrayList()
            listdes = ArrayList()

            // Both lists come from the same source, either the intent or the NativeUtils defaults,
            // so their entries stay paired by index.
            list = if (intent != null && intent.hasExtra("ChartTypes")) intent.getStringArrayListExtra("ChartTypes") else NativeUtils.getChartTypes(false)
            listdes = if (intent != null && intent.hasExtra("ChartTypesDes")) intent.getStringArrayListExtra("ChartTypesDes") else NativeUtils.getChartTypesDescriptions(false)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        lay_inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.profile_nak_charts_popup, null)

        val morePopupListView = morePopup_view.findViewById<View>(R.id.lst) as ListView

        if (list != null && list!!.isNotEmpty()) {
            chartlist.clear()

            // The first chart becomes the initial chartType and the only entry marked "Y", so
            // exactly one tick shows before any user choice; listdes is read at the same index, so
            // it must be at least as long as list.
            for (j in list!!.indices) {
                if (j == 0) {
                    chartType = list!![0]
                    chartflagView!!.text = list!![j]
                }

                val hmap = HashMap<String, String>()
                hmap["ChartType"] = listdes!![j]
                hmap["ChartId"] = list!![j]

                if (j == 0) {
                    hmap.put("Selected", "Y")
                } else {
                    hmap.put("Selected", "N")
                }
                chartlist.add(hmap)
            }
            L.m("res", "ChartList $chartlist")

            adpop = AdapterPopUp()
            morePopupListView.adapter = adpop
        }

        chartflagView!!.setOnClickListener { view ->
            if (popup != null) {
                popup!!.dismiss()
            }
            popup = CustomPopupAchorDown(view)
            popup!!.setContentView(morePopup_view)
            popup!!.showAt()
        }
        morePopupListView.setOnItemClickListener { _, _, pos, _ ->
            chartflagView!!.text = list!![pos]

            // Only D1 offers the Arudha Lagna tab; for every other chart that tab is hidden and
            // the Lagna tab is styled as selected. Both branches reset selectLagna to LAGNA, so
            // the redraw after GetData shows the Lagna list.
            if (list!![pos] == "D1") {
                binding.tvFromArudhaLAgna.visible()
                setNorth(binding.tvFromLagna, binding.tvFromArudhaLAgna)
                selectLagna = "LAGNA"
            } else {
                binding.tvFromArudhaLAgna.gone()
                binding.tvFromLagna.background = getDrawable(R.drawable.chart_single_selected)
                binding.tvFromLagna.setTextColor(getAttributeColor(R.attr.appTabSelectedTextColor))
                selectLagna = "LAGNA"

            }


            popup!!.dismiss()
            chartType = list!![pos]

            // Moves the single "Y" flag to the tapped position; for example, tapping position 2 of
            // four charts leaves the flags N, N, Y, N before the adapter refreshes its ticks.
            for (h in list!!.indices) {
                if (h == pos) {
                    chartlist[h]["Selected"] = "Y"
                } else {
                    chartlist[h]["Selected"] = "N"
                }
            }
            adpop.notifyDataSetChanged()
            GetData().execute()
        }

        // Without a "ProfileId" / "ProfileName" extra the master profile is used
        val profileIdExtra = if (intent != null && intent.hasExtra("ProfileId")) {
            val extras = intent.extras
            extras?.get("ProfileId") as String?
        } else {
            null
        }
        ProfileId = profileIdExtra ?: prefs.masterProfileId

        val profileNameExtra = if (intent != null && intent.hasExtra("ProfileName")) {
            val extras = intent.extras
            extras?.get("ProfileName") as String?
        } else {
            null
        }
        ProfileName = profileNameExtra ?: prefs.masterProfileName


        // Tab taps redraw from the stored digbalaModel without recomputing, so they need GetData
        // to have completed at least once.
        binding.tvFromLagna.setOnClickListener {
            setNorth(binding.tvFromLagna, binding.tvFromArudhaLAgna)
            selectLagna = "LAGNA"
            loadDataSelect(selectLagna)
        }

        binding.tvFromArudhaLAgna.setOnClickListener {
            setSouth(binding.tvFromLagna, binding.tvFromArudhaLAgna)
            selectLagna = "ARUDHALAGNA"
            loadDataSelect(selectLagna)
        }

        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                // Replaces every input of the computation with the chosen profile's data. A date
                // of birth that does not match yyyy-MM-dd HH:mm:ss falls back to the current time
                // instead of failing, and the data is then recomputed for the current chartType.
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    binding.updatedName.text = ProfileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    val df = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                    calendar.time = runCatching { df.parse(item.dateOfBirth) }.getOrNull() ?: Date()
                    GetData().execute()

                }

            })
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                val i = Intent(this, LocationSearchActivity::class.java)
                // Request code 1 is sent, but onActivityResult only forwards to super.
                startActivityForResult(i, 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        GetData().execute()
    }

    /**
     * Clears the rows first, so repeated calls replace the list instead of appending to it. Each
     * row shows the planet and deity of one entry, with even indices (0, 2, 4) tinted and odd ones
     * transparent. An empty list hides the header and shows emptyMessage.
     */
    private fun loadDataSelect(lagnaString: String) {
        binding.layoutItems.removeAllViews()
        if (lagnaString.equals("LAGNA", ignoreCase = true)) {
            binding.layHeader.visible()
            if (digbalaModel.fromLagna.size > 0) {
                binding.tvMessage.gone()
                binding.layHeader.visible()

                for (i in digbalaModel.fromLagna.indices) {
                    val view = View.inflate(this, R.layout.item_dig_bala, null)
                    if (i % 2 == 0) {
                        view.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    // The cast relies on fromLagna holding FromLagnaModel items; any other element
                    // type throws ClassCastException.
                    val item = digbalaModel.fromLagna[i] as FromLagnaModel
                    val tvPlanet = view.findViewById<AppCompatTextView>(R.id.planet)
                    val tvDigbala = view.findViewById<AppCompatTextView>(R.id.digbala)
                    tvPlanet.text = item.planet
                    tvDigbala.text = item.deity
                    binding.layoutItems.addView(view)
                }

            } else {
                binding.layHeader.gone()
                binding.tvMessage.visible()
                binding.tvMessage.text = digbalaModel.emptyMessage
            }

        } else {
            if (digbalaModel.fromArudhaLagna.size > 0) {
                binding.layHeader.visible()
                binding.tvMessage.gone()
                for (i in digbalaModel.fromArudhaLagna.indices) {
                    val view = View.inflate(this, R.layout.item_dig_bala, null)
                    if (i % 2 == 0) {
                        view.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    // Same rule as the Lagna branch: fromArudhaLagna elements must be
                    // FromArudhaLagnaModel.
                    val item = digbalaModel.fromArudhaLagna[i] as FromArudhaLagnaModel
                    val tvPlanet = view.findViewById<AppCompatTextView>(R.id.planet)
                    val tvDigbala = view.findViewById<AppCompatTextView>(R.id.digbala)
                    tvPlanet.text = item.planet
                    tvDigbala.text = item.deity
                    binding.layoutItems.addView(view)
                }
            } else {
                binding.layHeader.gone()
                binding.tvMessage.visible()
                binding.tvMessage.text = digbalaModel.emptyMessage
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onBackPressed() {
        // An exception thrown by the superclass back handling is logged instead of crashing the
        // app.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Backs the chart picker by reading chartlist directly, so callers must call
     * notifyDataSetChanged after changing the Selected flags.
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

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val vh: ViewHolder
            val view: View
            // A new row is inflated only when there is no recycled view; a recycled view reuses
            // the holder stored in its tag.
            if (convertView == null) {
                vh = ViewHolder()
                view = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                vh.value = view.findViewById(R.id.value)
                vh.tick = view.findViewById(R.id.tick)
                view.tag = vh
            } else {
                view = convertView
                vh = view.tag as ViewHolder
            }

            vh.value!!.text = chartlist[position]["ChartType"]

            // Shows the tick only for "Y"; recycled rows also need the GONE branch so they don't
            // keep a tick from an earlier position.
            if (chartlist[position]["Selected"] == "Y") {
                vh.tick!!.visibility = View.VISIBLE
            } else {
                vh.tick!!.visibility = View.GONE
            }

            return view
        }

        inner class ViewHolder {

            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * Each press creates a new task because an AsyncTask instance can be executed only once.
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
     * thread.
     */
    inner class GetData : AsyncTask<Void, Void, DigbalaModel>() {

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@OfflineDigBalaActivity)
        }

        override fun doInBackground(vararg params: Void?): DigbalaModel {
            // Uses the current calendar time, coordinates, offset, the true-node setting and
            // chartType; chartType must be non-null by this point or the !! throws on the worker
            // thread.
            digbalaModel = DigBalaAddOnHelper(calendar.time, birthLat, birthLon, birthLocationOffset, NativeUtils.getTrueNode(), chartType!!).getData()
            return digbalaModel
        }

        override fun onPostExecute(digbalaModel: DigbalaModel) {
            super.onPostExecute(digbalaModel)
            ProgressHUD.dismissHUD()
            // Clears the old strength rows before adding new ones, so a recomputation does not
            // stack rows. An empty tableItems hides both the strength header and its title.
            binding.layoutStrengthItems.removeAllViews()

            val tableItems = digbalaModel.tableItems
            if (digbalaModel.tableItems.size > 0) {
                binding.layStrengthHeader.visible()
                binding.tvDigbalastrength.visible()

                for (i in digbalaModel.tableItems.indices) {
                    val view = View.inflate(this@OfflineDigBalaActivity, R.layout.item_dig_bala, null)
                    if (i % 2 == 0) {
                        view.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    val item = digbalaModel.tableItems[i]

                    binding.layoutStrengthItems.addView(view)


                }
            } else {
                binding.layStrengthHeader.gone()
                binding.tvDigbalastrength.gone()
            }


            // Redraws the Lagna or Arudha Lagna list from the new result, using whichever tab
            // selectLagna currently names.
            loadDataSelect(selectLagna)
        }
    }
}
