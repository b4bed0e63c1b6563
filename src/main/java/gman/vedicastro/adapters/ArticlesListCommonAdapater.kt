package gman.vedicastro.adapters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.databinding.ItemArticlesListBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray

/**
 * The "articles" list shown at the foot of many screens. Each item of articles is an object with
 * "title", "Link" and "LinkType". A tap opens the link: a web link in the browser, a deep link
 * such as "app://articledetails?id=42" as the screen it names. titleColor is a hex colour without
 * '#', e.g. "FFFFFF"; empty keeps the layout's colour.
 */
class ArticlesListCommonAdapater(
    private val activity: Activity,
    private val articles: JSONArray,
    private val titleColor: String = ""
) : RecyclerView.Adapter<ArticlesListCommonAdapater.ViewHolder>() {

    class ViewHolder(val binding: ItemArticlesListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemArticlesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = articles.length()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = articles.optJSONObject(position) ?: return
        holder.binding.tvTitle.text = item.optString("title")
        if (titleColor.isNotEmpty()) {
            holder.binding.tvTitle.setTextColor(Color.parseColor("#$titleColor"))
        }
        // No divider under the last article.
        if (position == articles.length() - 1) holder.binding.tvDivider.gone() else holder.binding.tvDivider.visible()
        holder.binding.root.setOnClickListener { openLink(item.optString("Link"), item.optString("LinkType")) }
    }

    private fun openLink(link: String, linkType: String) {
        try {
            // navigatePage opens any "http" link in the browser; a deep link is passed on as its
            // page key, with the text after "?" as the id.
            val page = if (linkType.equals("WEB_LINK", true) || link.startsWith("http")) link else link.substringAfter("://")
            val id = if (page.startsWith("http") || page.indexOf("?") <= 0) "" else page.substringAfter("?")
            val key = if (id.isEmpty()) page else page.substringBefore("?")
            navigatePage(activity, key, id, prefs.masterProfileId, prefs.masterProfileName, false)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
