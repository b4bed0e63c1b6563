/*
 * Shows a vertical list of timed events for one day, where each row has an underlined start time
 * and a display name. setData replaces the whole list and triggers a full rebind.
 * onCreateViewHolder inflates the row layout and onBindViewHolder fills it from the list entry at
 * that position.
 */
package gman.vedicastro.panchang.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.logging.L
import gman.vedicastro.panchang.data.PanchangCalendarModel

class PanchangInnerAdapter : RecyclerView.Adapter<PanchangInnerAdapter.ViewHolder>() {

    /**
     * Rows being shown. The list starts empty, so getItemCount returns 0 until setData is called,
     * and the caller's list is then held by reference.
     */
    private var models: List<PanchangCalendarModel.DetailsModel.Item.ItemX> = ArrayList()
    private var context: Context? = null

    fun setData(
        models: List<PanchangCalendarModel.DetailsModel.Item.ItemX>,
        listener: IClickListener?
    ) {
        this.models = models
        // No diff is computed, so the RecyclerView is told every row may have changed and rebinds
        // all visible rows.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception thrown while binding, such as a bad index or a null field, is logged and
        // the row keeps the text it showed before.
        try {

            val model = models[position]
            textUnderLine(model.startTimeDisplay, holder.txtTime)
            holder.txtEventName.text = model.displayName
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtTime: AppCompatTextView = v.findViewById(R.id.txtTime)
        var txtEventName: AppCompatTextView = v.findViewById(R.id.txtEventName)

    }

    /**
     * Wraps value in a SpannableString with one UnderlineSpan covering 0 to its length, so the
     * whole text is underlined.
     */
    private fun textUnderLine(
        value: String,
        txtTime: AppCompatTextView
    ) {
        val content = SpannableString(value)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        txtTime.text = content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Refreshed from the parent each time a row is created.
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_panchang_inner_data, parent, false)
        return ViewHolder(itemView)
    }

}
