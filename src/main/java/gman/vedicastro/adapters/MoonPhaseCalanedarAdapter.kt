/*
 * Binds moon-phase calendar entries into rows that show the day of month, title, subtitle,
 * percentage and two images, and tints the row whose date string equals today's. Tapping a row
 * opens a dialog with that entry's sign, nakshatra, long date and body text. The body text passes
 * through the highLight extension, which puts a bold font on each highlight phrase. The nested
 * PlanetsAdapter lists at most four time/text rows and hands all its entries to showPopupInfo,
 * which reformats the date and opens a GocharaDialog. Every date enters as a "yyyy-MM-dd" string.
 */
package gman.vedicastro.adapters

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.dialogs.GocharaDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.GoCharaCalaendarModel
import gman.vedicastro.models.MoonPhaseCalaendarModel
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible
import java.util.Date

class MoonPhaseCalanedarAdapter(
	private var latitude: String,
	private var longitude: String,
	private var locationOffset: String,
	private var placeName: String,
	private val activity: Activity,
	private val items: List<MoonPhaseCalaendarModel.Item>
) : RecyclerView.Adapter<MoonPhaseCalanedarAdapter.ViewHolder>() {
	/**
	 * Parses item dates and also formats the current Date for the today check, so item dates must
	 * follow exactly this pattern or no row is highlighted.
	 */
	private val originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
	/**
	 * Keeps only the two-digit day of month, so a date whose day part is 05 shows as "05".
	 */
	private val targetFormat = NativeUtils.dateFormatter("dd")

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(parent.inflate(R.layout.item_moon_phase_calendar))
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		try {
			val item = items[position]
			if (item.date.isNotEmpty()) {
				// If parse returns null, the current day is shown instead. If parsing throws, the
				// catch below logs it and the rest of this row is left unbound.
				holder.tv_day.text = this@MoonPhaseCalanedarAdapter.targetFormat.format(
					this@MoonPhaseCalanedarAdapter.originalFormat.parse(item.date) ?: Date()
				)
			} else {
				holder.tv_day.text = ""
			}

			// Highlight the row for today's date
			if (this@MoonPhaseCalanedarAdapter.originalFormat.format(Date()) == item.date) {
				// Both branches set the text colour and the background, because a recycled holder
				// otherwise keeps the previous row's highlight.
				holder.tv_day.setTextColor(activity.getAttributeColor( R.attr.appDialogThemeHeader))
				holder.itemView.setBackgroundColor(activity.getAttributeColor( R.attr.appTableItemHighlight))
			} else {
				holder.tv_day.setTextColor(activity.getAttributeColor( R.attr.appAlwaysDarkTextColor_80))
				holder.itemView.setBackgroundResource(R.drawable.btn_white_with_stroke)
			}

			holder.tv_title.text = item.innerItems.title
			holder.tv_subtile.text = item.innerItems.subTitle
			holder.tv_moon_percentage.text = item.innerItems.percentage
			holder.img_moon.load(item.innerItems.moonImage)
			holder.img_sign.load(item.innerItems.signImage)

			// The lambda captures the item bound here, so the dialog shows this row's entry even
			// after the holder is reused.
			holder.itemView.setOnClickListener {
				showPopUp(item.innerItems, item.date)
			}
		} catch (e: Exception) {
			L.error(e)
		}
	}

	/**
	 * Builds a non-cancelable dialog, so back presses and outside touches do not close it. Only
	 * the close icon dismisses it.
	 */
	private fun showPopUp(
		innerItems: MoonPhaseCalaendarModel.InnerItems,
		date: String
	) {
		val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
		builder.setView(R.layout.dialog_moon_phase_calendar)
		val dialog: AlertDialog = builder.create()
		dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog.show()
		dialog.setCancelable(false)

		// The views are looked up after show(), because the dialog's content views exist only once
		// it has been shown.
		val close = dialog.findViewById<AppCompatImageView>(R.id.close)
		val imgMoon = dialog.findViewById<AppCompatImageView>(R.id.img_moon)
		val imgSign = dialog.findViewById<AppCompatImageView>(R.id.img_sign)
		val txtDate = dialog.findViewById<AppCompatTextView>(R.id.txt_date)
		val txtContent = dialog.findViewById<AppCompatTextView>(R.id.txt_content)
		val txtSignName = dialog.findViewById<AppCompatTextView>(R.id.txt_sign_name)
		val txtNaksName = dialog.findViewById<AppCompatTextView>(R.id.txt_naks_name)

		close.setOnClickListener {
			dialog.dismiss()
		}
		imgMoon.load(innerItems.moonImage)
		imgSign.load(innerItems.signImage)
		txtSignName.text = innerItems.innerText.sign
		txtNaksName.text = innerItems.innerText.nakshatra
		// If the date cannot be reformatted, the error is logged and txtDate keeps its layout
		// default. Sign, nakshatra and images are already set, and the body text below is still
		// filled.
		try {
			txtDate.text = NativeUtils.dateFormatter("EEE, MMM dd yyyy").format(
				NativeUtils.dateFormatter("yyyy-MM-dd").parse(date)
			)
		} catch (e: Exception) {
			e.printStackTrace()
			L.error(e)
		}

		val text = innerItems.innerText.text
		val highlightText = innerItems.innerText.highlightText
		txtContent.text = text.highLight(highlightText)

	}

	/**
	 * Copies the receiver and sets a bold typeface span over the first occurrence of each
	 * non-blank phrase. Phrases that are not found are skipped. For example, with the text "Moon
	 * in Rohini" and the phrase "Rohini", the start is 8 and the stop is 8 + 6 = 14, so the span
	 * covers 8..14.
	 */
	private fun String.highLight(models: List<MoonPhaseCalaendarModel.InnerText.HighlightText>): SpannableStringBuilder {
		val spannable = SpannableStringBuilder()
		spannable.append(this)

		// Any exception, such as a missing font failing the !! check, stops the loop. The spans
		// applied so far are kept and the text is still returned.
		try {
			models.forEach { data ->
				if (data.text.trim().isNotEmpty()) {
					val startIndexOfLink = this.indexOf(data.text)
					if (startIndexOfLink < 0) return@forEach
					val stopIndexOfLink = startIndexOfLink + data.text.length
					val bold = ResourcesCompat.getFont(activity, R.font.hel_bold)!!
					val light = ResourcesCompat.getFont(activity, R.font.hel_regular)!!
					val boldSpan = TypefaceSpan("sans-serif-medium")
					if (startIndexOfLink >= 0 && stopIndexOfLink >= 0)
						spannable.setSpan(
							CustomTypefaceSpan("", bold), startIndexOfLink,
							stopIndexOfLink,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
						)
					else {
						spannable.setSpan(
							CustomTypefaceSpan("", light), startIndexOfLink,
							stopIndexOfLink,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
						)

					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return spannable
	}

	override fun getItemCount(): Int {
		return items.size
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val tv_day = itemView.findViewById(R.id.tv_day) as AppCompatTextView
		val img_moon = itemView.findViewById(R.id.img_moon) as AppCompatImageView
		val tv_title = itemView.findViewById(R.id.tv_title) as AppCompatTextView
		val tv_subtile = itemView.findViewById(R.id.tv_sub_title) as AppCompatTextView
		val tv_moon_percentage = itemView.findViewById(R.id.tv_moon_percentage) as AppCompatTextView
		val img_sign = itemView.findViewById(R.id.img_sign) as AppCompatImageView
	}

	/**
	 * Being a nested rather than an inner class, it receives its own copies of location, activity
	 * and date instead of reading the outer adapter's.
	 */
	class PlanetsAdapter(
		private var latitude: String,
		private var longitude: String,
		private var locationOffset: String,
		private var placeName: String,
		private val activity: Activity,
		private val date: String,
		private val items: MutableList<GoCharaCalaendarModel.InfoText>
	) : RecyclerView.Adapter<PlanetsAdapter.ViewHolder1>() {

		/**
		 * Caps the visible rows, so a list of 6 entries shows 4 and a list of 3 shows 3.
		 */
		private val maxRow = 4

		class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
			val tv_time = itemView.findViewById(R.id.tv_time) as AppCompatTextView
			val tv_data = itemView.findViewById(R.id.tv_data) as AppCompatTextView
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder1 {
			return ViewHolder1(parent.inflate(R.layout.item_sub_calendar_data))
		}

		// Time of the previously bound row, used to hide repeated times
		private var prevtime = ""
		/**
		 * prevtime holds the time of whichever row was bound last, so a time is hidden when it
		 * repeats the previously bound row's time. This follows bind order, not position.
		 */
		override fun onBindViewHolder(holder: ViewHolder1, position: Int) {
			try {

				val item = items[position]

				if (prevtime == item.time) {
					holder.tv_time.hidden()
				} else {
					holder.tv_time.visible()
				}
				prevtime = item.time

				holder.tv_time.text = item.time
				holder.tv_data.text = item.shortText
				// A tap on any row passes the whole items list, including entries beyond maxRow,
				// to the popup.
				holder.itemView.setOnClickListener {
					showPopupInfo(
						latitude,
						longitude,
						locationOffset,
						placeName,
						activity,
						date,
						items
					)
				}
			} catch (e: Exception) {
				L.error(e)
			}

		}

		override fun getItemCount(): Int {
			return if (items.size <= maxRow) items.size else maxRow
		}

	}

	companion object {
		/**
		 * Does nothing for an empty list. Otherwise it reformats the "yyyy-MM-dd" title to the
		 * "EEE, MMM dd, yyyy" pattern, and falls back to the raw title if that fails.
		 */
		fun showPopupInfo(
			latitude: String,
			longitude: String,
			locationOffset: String,
			placeName: String,
			activity: Activity,
			title: String,
			messageInfoList: List<GoCharaCalaendarModel.InfoText>
		) {
			var date = title
			if (messageInfoList.isNotEmpty()) {
				try {
					date = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(
						NativeUtils.dateFormatter("yyyy-MM-dd").parse(title) ?: Date()
					)
				} catch (e: Exception) {
					L.error(e)
				}
				val dialog = GocharaDialog(activity)
				dialog.showData(
					activity,
					date,
					messageInfoList,
					latitude,
					longitude,
					locationOffset,
					placeName
				)
			}
		}
	}
}
