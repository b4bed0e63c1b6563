/*
 * Shows a birth chart's Badhaka planets offline. onCreate reads the birth latitude, longitude,
 * location offset and formatted date from the launching intent into fields. getData then passes
 * those fields, with the outer-planet and true-node settings, to BadhakaPlanetsHelper. The
 * helper's item rows fill a vertical list through BadhakaAdapter, and its chart rows are drawn as
 * a north or a south chart depending on the chart-style setting. The fields must be filled before
 * getData runs, which the call order in onCreate ensures.
 */
package gman.vedicastro.offline.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.BadhakaPlanetsHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityOfflineBadhakaPlanetsBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar

/**
 * Offline Badhaka Planets Activity
 */
class OfflineProfileDetailBadhakaPlanetsActivity : BaseActivity() {

    private lateinit var binding: ActivityOfflineBadhakaPlanetsBinding

    /**
     * Birth coordinates and offset stay empty strings when the matching extra is absent or null,
     * and are handed to the helper as they are.
     */
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset =""
    /**
     * Starts at the current time and keeps it if the formatted date extra is missing or fails to
     * parse.
     */
    private var birthCalendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineBadhakaPlanetsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Switch To Online
        findViewById<AppCompatTextView>(R.id.tvSwitchToOnline).text =
            prefs.languagePrefs.str_switch_to_online
        configOfflineToOnlineSwitcher()

        binding.back.setOnClickListener { onBackPressed() }

        // Any exception here is only logged, so the screen still loads with whatever fields were
        // set before the failure.
        try {
            birthLat =
                if (intent != null && intent.hasExtra("birthlat")) intent.extras?.get("birthlat") as String? ?: "" else ""
            birthLon =
                if (intent != null && intent.hasExtra("birthlon")) intent.extras?.get("birthlon") as String? ?: "" else ""
            birthLocationOffset =
                if (intent != null && intent.hasExtra("birthlocationOffset")) intent.extras?.get("birthlocationOffset") as String? ?: "" else ""

            // The extra must follow this pattern, for example "Mon, Jan 05 1990, 08:30 AM". A
            // missing extra is parsed as an empty string, and that failure is caught below.
            @SuppressLint("SimpleDateFormat") val sdf =
                NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
            val dt = sdf.parse(if (intent != null && intent.hasExtra("formatedDate")) intent.extras?.get("formatedDate") as String? ?: "" else "")
            birthCalendar.time = dt
        } catch (ex: Exception) {
            L.error(ex)
        }

        //Title
        binding.tvTitleBadhkaPlanets.text = prefs.languagePrefs.str_add_on_title_badhaka_planets
        binding.tvTitlePanchang.text =  prefs.languagePrefs.str_add_on_title_badhaka_planets
        binding.tvNorthChart.text =  prefs.languagePrefs.str_north_chart
        binding.tvSouthChart.text =  prefs.languagePrefs.str_south_chart

        //Init Adapter
        binding.recylerView.setHasFixedSize(true)
        binding.recylerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recylerView.isNestedScrollingEnabled = false

        //Get Data
        getData()
    }

    /**
     * Get Data
     */
    private fun getData() {

        val helper = BadhakaPlanetsHelper()
        val data = helper.getData(
            birthCalendar.time,
            birthLat,
            birthLon,
            birthLocationOffset,
            NativeUtils.getOuterPlanets(),
            NativeUtils.getTrueNode()
        )

        binding.recylerView.adapter = BadhakaAdapter(data.items)

        // The match ignores case, so "North" or "NORTH" selects the north chart. Any other value,
        // including an empty one, falls back to the south chart.
        if (NativeUtils.getNorthOrSouth().equals("north", true)) {
            loadNorthChart(data.northChart)
        } else {
            loadSouthChart(data.southChart)
        }
    }

    /**
     * Load North Chart
     *
     * @param northChart chart rows
     */
    private fun loadNorthChart(northChart: List<Models.BadhakaPlanetsModel.Chart>) {
        // Clearing the container first keeps repeated loads from stacking chart views on top of
        // each other.
        binding.layoutChart.removeAllViews()

        val view = NorthChartView(this, binding.layoutChart)
        // The counter is incremented before each use, so rows are numbered from 1: the first row
        // gets 1, the second 2.
        var i = 0
        northChart.forEach { it ->
            view.update(
                it.signNumber,
                it.planets.joinToString(":"),
                when {
                    // Sets the highlight level: 4 for the Badhaka sign, 2 for any other sign
                    // holding planets, and 0 otherwise. The Badhaka check comes first, so it wins
                    // even for a sign with no planets. Planet names are joined with ":", so
                    // ["Su","Mo"] becomes "Su:Mo".
                    it.badhakaFlag == "Y" -> 4
                    it.planets.isNotEmpty() -> 2
                    else -> 0
                },
                ++i
            )
        }
    }

    /**
     * Load South Chart
     *
     * @param southChart chart rows
     */
    private fun loadSouthChart(southChart: List<Models.BadhakaPlanetsModel.Chart>) {
        binding.layoutChart.removeAllViews()

        val view = SouthChartView(this, binding.layoutChart)
        var i = 0
        southChart.forEach { it ->
            view.update(
                it.signNumber,
                it.planets.joinToString(":"),
                when {
                    it.badhakaFlag == "Y" -> 4
                    it.planets.isNotEmpty() -> 2
                    else -> 0
                },
                ++i,
                it.lagnaFlag
            )
        }

    }

    /**
     * Adapter
     */
    private inner class BadhakaAdapter internal constructor(private val models: List<Models.BadhakaPlanetsModel.Item>) :
        RecyclerView.Adapter<BadhakaAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A failure while binding one row is logged, and that row keeps whatever it showed
            // before.
            try {
                val data = models[position]

                // Even positions (0, 2, 4) get a tinted background and odd positions get a
                // transparent one. Both branches set a color, so a recycled holder never keeps the
                // background of the row it showed before.
                if (position % 2 == 0) holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                else holder.itemView.setBackgroundColor(Color.TRANSPARENT)

                //Set Caption and Value
                holder.mTitle.text = data.caption
                holder.mBody.text = data.value
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * The title and body views are looked up once per holder and reused on every bind.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }
    }
}
