/*
 * Shows shadbala strength as a list of bar charts computed on the device from birth data. onCreate
 * reads the profile and birth details from intent extras, falling back to the master profile in
 * prefs and to the getZ* helpers, then calls getData. getData passes the birth fields to
 * ShadbalaHelper and installs a fresh ShadBalaAdapter over the result. Picking another profile in
 * ProfileSelectDialog overwrites the same fields and calls getData again. The adapter turns each
 * graph item into one BarChart and sizes its y-axis from that item's values.
 */
package gman.vedicastro.offline.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.ShadbalaHelper
import com.syrerel.models.Models.ShadbalaGraphModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.ShadbalaActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Collections

class OfflineShadbalaGraphActivity : BaseActivity() {

    var update_profile_select: LinearLayoutCompat? = null
    var update_profile_name: AppCompatTextView? = null
    var updated_name: AppCompatTextView? = null
    var update_profile_change: AppCompatTextView? = null

    /**
     * Holds the profile shown on screen; it is replaced when a profile is picked in the dialog.
     */
    var ProfileId: String? = null
    var ProfileName: String? = null

    var recylerView: RecyclerView? = null

    /**
     * Starts at the current time and is overwritten by a successful parse, so a failed parse
     * leaves the chart computed for "now".
     */
    var birthCalendar: Calendar = Calendar.getInstance()
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shadbala_graph)
        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_shadbala, "shadbala"
        )

        val intent = intent

        // Nested scrolling is turned off so the list scrolls with its parent layout.
        recylerView = findViewById<View>(R.id.recylerView) as RecyclerView?
        recylerView?.setHasFixedSize(true)
        recylerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recylerView?.isNestedScrollingEnabled = false

        if (intent.hasExtra("profileId")) {
            ProfileId = intent.getStringExtra("profileId")
        }
        // A missing or empty profileId extra falls back to the master profile id.
        if (ProfileId == null || ProfileId!!.isEmpty()) {
            ProfileId = prefs.masterProfileId
        }

        if (intent.hasExtra("profileName")) {
            ProfileName = intent.getStringExtra("profileName")
        }

        intent.hasExtra("IsFromPush")

        // The trim predicate drops characters up to and including space, so a blank or
        // whitespace-only name also falls back to the master profile name.
        if (ProfileName == null || ProfileName?.trim { it <= ' ' }!!.isEmpty()) {
            ProfileName = prefs.masterProfileName
        }

        // Fetching Birth information from intent
        birthLat = intent.getStringExtra("birthlat") ?: getZLatitude()
        birthLon = intent.getStringExtra("birthlon") ?: getZLongitude()
        birthLocationOffset = intent.getStringExtra("birthlocationOffset") ?: getZLocationOffset()

        println(":// lat $birthLat")
        println(":// lat $birthLon")
        println(":// lat $birthLocationOffset")
        try {
            // Intent dates use a 12-hour pattern with an AM/PM marker. If parsing fails, the
            // exception is logged and birthCalendar keeps the time it already held.
            birthCalendar.time = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").parse(intent.getStringExtra("formatedDate"))
        } catch (e: Exception) {
            L.error(e)
        }


        // Update profile view
        update_profile_name = findViewById(R.id.updated_name)
        // Bound to the same view id as update_profile_name, so both fields refer to one text view.
        updated_name = findViewById(R.id.updated_name)
        update_profile_change = findViewById(R.id.updated_name_change)
        update_profile_select = findViewById(R.id.updated_profile_select)
        update_profile_name?.text = ProfileName
        update_profile_select?.setOnClickListener {
            ProfileSelectDialog.show(this, update_profile_change!!,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName

                        // Set the UI name
                        update_profile_name?.text = ProfileName

                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset
                        // Profile records store dates in a 24-hour pattern that differs from the
                        // intent's format. A failed parse here is not caught inside this listener.
                        birthCalendar.time =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)

                        // Set the UI name
                        updated_name?.text = ProfileName

                        // Must come after every birth field is updated, because getData reads them
                        // when it is called.
                        getData()
                    }
                }
            )
        }
        getData();
    }

    /**
     * Recalculates synchronously on each call and replaces the whole adapter, so the list always
     * reflects the current birth fields.
     */
    fun getData(){
        val shadbalaHelper =
            ShadbalaHelper(
                this,
                birthCalendar.time,
                birthLat, birthLon, birthLocationOffset,
                NativeUtils.getTrueNode()
            )
        val shadbaladata = shadbalaHelper.calculateData()
        recylerView?.adapter = ShadBalaAdapter(shadbaladata.getGraph())
    }


    /**
     * Each row renders one ShadbalaGraphModel.Item, whose details become that row's bars.
     */
    private inner class ShadBalaAdapter(
        var shadbalaItem: ShadbalaGraphModel
    ) :
        RecyclerView.Adapter<ShadBalaAdapter.ViewHolder>() {
        @NonNull
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shadbala_list, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
            try {
                val format = NumberFormat.getInstance() as DecimalFormat
                val length =
                    (shadbalaItem.items[position] as ShadbalaGraphModel.Item).details.size
                val barEntries = ArrayList<BarEntry>()
                val ArrValues = ArrayList<Float>()
                val ArrXValues = ArrayList<String>()
                // Each detail becomes one bar at x = k, with its caption stored on the entry and
                // collected for the axis labels.
                for (k in 0 until length) {
                    val label: String =
                        (shadbalaItem.items[position] as ShadbalaGraphModel.Item).details.get(k)
                            .caption
                    val value: Float = (shadbalaItem.items[position] as ShadbalaGraphModel.Item).details.get(k).value
                        .toFloat()
                    barEntries.add(BarEntry(k.toFloat(), value, label))
                    ArrValues.add(value)
                    ArrXValues.add(label)
                }

                // The label is a blank string because the legend is disabled below.
                val barDataSet = BarDataSet(barEntries, " ")
                barDataSet.valueTextSize = 10f
                holder.barChart.animateY(1000)
                val barData = BarData(barDataSet)

                barData.barWidth = 0.5f
                holder.barChart.data = barData
                val xAxis = holder.barChart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                // One axis label is requested per bar, so every caption can appear.
                xAxis.labelCount = length

                holder.barChart.description.isEnabled = false
                holder.barChart.getAxisRight().setEnabled(false);
                holder.barChart.xAxis.setDrawGridLines(false);
                holder.barChart.legend.isEnabled = false
                holder.barChart.isTouchEnabled = false
                holder.tv_title_bar.setText(
                    (shadbalaItem.items[position] as ShadbalaGraphModel.Item).title
                )
                val yAxis = holder.barChart.axisLeft

                // With empty details, Collections.min throws NoSuchElementException. The catch
                // below logs it, and that row's chart is left without the axis and colour settings
                // that follow.
                val minvalue = Collections.min(ArrValues)
                val maxvalue = Collections.max(ArrValues)
                // A range that starts above zero is anchored at 0. Otherwise the minimum gets 10
                // units of padding below it. For example, values [-3, 12, 20] give an axis from
                // -13 to 25, and [-8, -2] give an axis from -18 to 0.
                if (minvalue.toFloat() > 0.0f) {
                    yAxis.axisMinimum = 0f
                } else {
                    yAxis.axisMinimum = minvalue.toFloat() - 10;
                }
                // A positive maximum gets 5 units of headroom. A maximum at or below zero pins the
                // top of the axis at 0, so bars always start from the zero line.
                if (maxvalue.toFloat() > 0.0f) {
                    yAxis.axisMaximum = maxvalue.toFloat() + 5;
                } else {
                    yAxis.axisMaximum = 0.0f
                }

                // IndexAxisValueFormatter maps each bar's x index back to its caption. For
                // example, x = 2 shows ArrXValues[2].
                xAxis.valueFormatter =
                    IndexAxisValueFormatter(ShadbalaActivity.GetStringArray(ArrXValues))
                // These are colour resource ids, not colour values. setColors with a Context
                // resolves them, and MPAndroidChart reuses colours by index modulo the list size,
                // so an eighth bar would take the first colour again.
                val colors1 = intArrayOf(
                    R.color.color_sun,
                    R.color.color_moon,
                    R.color.color_mars,
                    R.color.color_mercury,
                    R.color.color_jupiter,
                    R.color.color_venus,
                    R.color.color_saturn
                )
                // barDataSet is the same object already attached to the chart through barData, so
                // these settings apply to the displayed data.
                barDataSet.setColors(colors1, baseContext)
                barDataSet.setValueFormatter(MyDecimalValueFormatter());

            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }

        /**
         * One row per graph item.
         */
        override fun getItemCount(): Int {
            return shadbalaItem.items.size
        }

        /**
         * Looks up the title and chart views once per holder so that rebinding does not search the
         * layout again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title_bar: AppCompatTextView

            var barChart: BarChart

            init {
                tv_title_bar = v.findViewById(R.id.tv_title_bar)
                barChart = v.findViewById(R.id.barchart)
            }
        }
    }

    /**
     * Prints bar values with Float.toString, so 20f shows as "20.0" and 12.5f as "12.5", without
     * locale grouping or rounding.
     */
    class MyDecimalValueFormatter : ValueFormatter(), IValueFormatter {
        override fun getFormattedValue(
            value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler
        ): String {
            return value.toString()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Copies the list into a new array in the same order.
     */
    fun GetStringArray(arr: ArrayList<String>): Array<String> {
        return arr.toTypedArray()
    }

    /**
     * Converts each float with toString, so [3f, 1.5f] becomes ["3.0", "1.5"].
     */
    fun GetStringFromFloatArray(arr: ArrayList<Float>): Array<String> {
        return arr.map { it.toString() }.toTypedArray()
    }

}
