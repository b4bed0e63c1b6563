/*
 * Renders each note string as HTML in its own row, in list order. The list is fixed at
 * construction, and there is no method to replace it.
 */
package gman.vedicastro.mantrareport.adapter

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.databinding.ItemMantraNoteListBinding

/**
 * Bulleted list of note lines; a line may carry simple HTML such as bold text.
 */
class MantraNotesAdapter(
    private val notes: List<String>,
    private val activity: Activity
) : RecyclerView.Adapter<MantraNotesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMantraNoteListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMantraNoteListBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = notes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The two-argument Html.fromHtml exists from API 24 on; legacy mode separates block
        // elements with blank lines.
        holder.binding.txtTitle.text = Html.fromHtml(notes[position], Html.FROM_HTML_MODE_LEGACY)
    }
}
