/*
 * Shows one header per gochara calendar day, with a formatted date and a nested vertical list of
 * that day's time and info entries. Each bind attaches a fresh inner PlanetsAdapter for the day.
 * Because that adapter is an inner class, it reads the outer adapter's location fields and
 * activity directly. Tapping an underlined time starts CurrentTransitChart with that entry's
 * dateTime and the location as extras.
 */
package gman.vedicastro.adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.models.GoCharaCalaendarModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible
import java.util.Date

class NewGocharaCalendarAdapter(
	private var latitude: String,
	private var longitude: String,
	private var locationOffset: String,
	private var placeName: String,
	private val activity: Activity,
	private val items: List<GoCharaCalaendarModel.Item>
) : RecyclerView.Adapter<NewGocharaCalendarAdapter.ViewHolder>() {
	private val originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
	/**
	 * Turns the stored date into the day, the short month name and the full weekday name.
	 */
	private val targetFormat = NativeUtils.dateFormatter("dd MMM, EEEE")

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): NewGocharaCalendarAdapter.ViewHolder {
		return ViewHolder(
			parent.inflate(R.layout.item_header_new_gochara_calendar)
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		try {
			val item = items[position]
			if (item.date.isNotEmpty()) {
				// A null parse result falls back to the current date. A thrown exception is
				// printed below and the inner list is not rebuilt for this row.
				holder.tv_day.text = this@NewGocharaCalendarAdapter.targetFormat.format(
					this@NewGocharaCalendarAdapter.originalFormat.parse(item.date) ?: Date()
				)
			} else {

				holder.tv_day.text = ""
			}

			// The layout manager and adapter are replaced on every bind, so a recycled header
			// never shows a previous day's entries. Nested scrolling is off so the inner list
			// scrolls along with the outer one.
			holder.recycler_planets.setHasFixedSize(true)
			holder.recycler_planets.isNestedScrollingEnabled = false
			holder.recycler_planets.setLayoutManager(
				LinearLayoutManager(
					holder.recycler_planets.context,
					LinearLayoutManager.VERTICAL,
					false
				)
			)

			holder.recycler_planets.adapter = PlanetsAdapter(
				item.infoText
			)
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	override fun getItemCount(): Int {
		return items.size
	}

	/**
	 * Marked inner so that the click handler can use the enclosing adapter's activity, latitude,
	 * longitude, placeName and locationOffset.
	 */
	inner class PlanetsAdapter(
		private val items: List<GoCharaCalaendarModel.InfoText>
	) : RecyclerView.Adapter<PlanetsAdapter.ViewHolder1>() {
		inner class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
			val tv_time: AppCompatTextView = itemView.findViewById(R.id.tv_time)
			val tv_data: AppCompatTextView = itemView.findViewById(R.id.tv_data)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder1 {
			return ViewHolder1(
				parent.inflate(R.layout.item_gochara_calenda_inner_data)
			)
		}

		// Time of the previously bound row, used to hide repeated times
		private var prevtime = ""

		override fun getItemCount(): Int {
			return items.size
		}

		override fun onBindViewHolder(holder: ViewHolder1, position: Int) {
			try {

				val item = items[position]

				// Hides the time when it equals the time of the row bound just before, which
				// groups consecutive entries sharing a time.
				if (prevtime == item.time) {
					holder.tv_time.hidden()
				} else {
					holder.tv_time.visible()
				}
				prevtime = item.time

				holder.tv_time.text = item.time
				// OR-ing the flag keeps any existing paint flags and adds the underline that marks
				// the time as tappable.
				holder.tv_time.setPaintFlags(holder.tv_time.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
				holder.tv_time.setOnClickListener {
					val intent =
						Intent(activity, CurrentTransitChart::class.java)
					// Sends this entry's dateTime, plus the outer adapter's location values, under
					// these extra keys.
					intent.putExtra(
						"formatedDate",
						item.dateTime
					)
					intent.putExtra("lat", latitude)
					intent.putExtra("lon", longitude)
					intent.putExtra("placename", placeName)
					intent.putExtra("locationOffset", locationOffset)
					activity.startActivity(intent)
				}
				holder.tv_data.text = item.info

			} catch (e: Exception) {
				L.error(e)
			}
		}
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val recycler_planets = itemView.findViewById(R.id.recycler_planets) as RecyclerView
		val tv_day = itemView.findViewById(R.id.tv_day) as AppCompatTextView
	}

}
