/*
 * Lists the inner items of one mantra report entry. updateData swaps the list and redraws every
 * row. Each bind passes the item's three strings to displayText, which hides the view for an empty
 * string and otherwise shows it parsed as HTML. Both visibility states are set on every bind, so a
 * recycled row keeps nothing from an earlier item.
 */
package gman.vedicastro.mantrareport.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.databinding.LayoutMantraReportItemBinding
import gman.vedicastro.mantrareport.data.MantraReportModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

/**
 * One day's mantra entries inside the day rows of MantraReportBaseAdapter: the category as title,
 * the mantra text, and its sub text, which may hold HTML. Empty parts take no space.
 */
class MantraReportAdapter : RecyclerView.Adapter<MantraReportAdapter.ViewHolder>() {

    private var items: List<MantraReportModel.DetailsModel.InnerItem> = ArrayList()

    class ViewHolder(val binding: LayoutMantraReportItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateData(items: List<MantraReportModel.DetailsModel.InnerItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutMantraReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        displayText(holder.binding.txtMantraTitle, item.categoryDisplay)
        displayText(holder.binding.txtMantra, item.text)
        displayText(holder.binding.txtSubContent, item.subText)
    }

    /**
     * value must not be null: the parameter is a non-null Kotlin String, so a null field from
     * parsing would fail at the call, not here. The title is parsed as HTML too.
     */
    private fun displayText(textView: AppCompatTextView, value: String) {
        if (value.isNotEmpty()) {
            textView.visible()
            textView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
        } else textView.gone()
    }
}
