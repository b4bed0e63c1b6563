/*
 * Binds one row per calendar day, showing the weekday, the two-digit day of month, the month name,
 * the vikramaSamvataNumber value, and a nested vertical list of that day's items drawn by
 * PanchangInnerAdapter. setData replaces the day list and rebinds everything. On its first bind,
 * each holder gets its own inner adapter and layout manager, and every bind after that only pushes
 * the day's items into it. context is set in onCreateViewHolder and read in onBindViewHolder, so
 * RecyclerView's create-before-bind order keeps it initialised.
 */
package gman.vedicastro.panchang.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatGptQuestionsAndAnswerModel
import gman.vedicastro.logging.L
import gman.vedicastro.panchang.data.PanchangCalendarModel
import java.text.SimpleDateFormat

class PanchangMonthAdapter : RecyclerView.Adapter<PanchangMonthAdapter.ViewHolder>() {
    val adapter = PanchangInnerAdapter()
    /**
     * Expects model.date as year-month-day with dashes, and any other shape makes parse throw.
     */
    val sourceFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * lateinit because it is assigned only in onCreateViewHolder, which always runs before a
     * holder is bound.
     */
    private lateinit var context: Context
    private var models: List<PanchangCalendarModel.DetailsModel.Item> = ArrayList()
    fun setData(models: List<PanchangCalendarModel.DetailsModel.Item>, listener: IClickListener?) {
        this.models = models
        this.notifyDataSetChanged()
    }

    fun setDataList(models: ArrayList<ChatGptQuestionsAndAnswerModel>, listener: IClickListener) {
        notifyItemRangeChanged(0, models.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = models[position]
            holder.txtDay.text = model.day
            // Parses the full date, then formats with "dd" to keep only the zero-padded day of
            // month, so the seventh becomes "07".
            holder.txtDate.text =
                SimpleDateFormat("dd").format(sourceFormat.parse(model.date))
            holder.txtNakshatra.text = model.monthName
            holder.txtVikrama.text = model.vikramaSamvataNumber
            // Holders are recycled, so the inner list's layout manager and adapter are attached
            // only on this holder's first bind and reused afterwards.
            if (holder.innerRecyclerView.adapter == null) {
                holder.innerRecyclerView.setHasFixedSize((true))
                holder.innerRecyclerView.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL, false
                )
                holder.innerRecyclerView.adapter = PanchangInnerAdapter()
            }
            // Only the row at position 1 is tinted. The other branch uses alpha 00, which is fully
            // transparent, and it must still run so a recycled holder does not keep the tint.
            if (position == 1) {
                holder.llMain.setBackgroundColor(Color.parseColor("#1A5354c7"))

            } else {
                holder.llMain.setBackgroundColor(Color.parseColor("#005354c7"))
            }
            (holder.innerRecyclerView.adapter as PanchangInnerAdapter).setData(model.items, null)

        } catch (e: Exception) {
            // A failure to parse the date or a cast failure here is logged, and the rest of this
            // row's fields are left unset for this bind.
            L.error(e)
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtDay: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txtDay)
        var txtDate: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txtDate)
        var txtNakshatra: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txtNakshatra)
        var txtVikrama: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txtVikrama)
        var innerRecyclerView: RecyclerView = v.findViewById<RecyclerView>(R.id.innerRecyclerView)
        var llMain: LinearLayoutCompat = v.findViewById<LinearLayoutCompat>(R.id.llMain)

    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Saved here for onBindViewHolder, which passes it to the inner list's
        // LinearLayoutManager.
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_panchang_data, parent, false)
        return ViewHolder(itemView)
    }

}
