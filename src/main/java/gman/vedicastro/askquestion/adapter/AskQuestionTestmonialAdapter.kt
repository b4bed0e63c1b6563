/*
 * Turns a fixed list of feedback entries into testimonial rows. Each row shows subText as the
 * name, title as the content, and a rating image loaded from a presigned URL that is built from
 * the link's path. onCreateViewHolder stores the parent's context, and each ViewHolder looks up
 * its three views once so that binding only fills them. The row count always follows the list
 * passed in at construction.
 */
package gman.vedicastro.askquestion.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.askquestion.model.AskQuetionsLandingModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import java.net.URL
import javax.inject.Singleton

@Singleton
class AskQuestionTestmonialAdapter(
    val items: List<AskQuetionsLandingModel.DetailsModel.Item.FEEDBACKLIST>,

    ) : RecyclerView.Adapter<AskQuestionTestmonialAdapter.ViewHolder>() {
    /**
     * Set on the first onCreateViewHolder call. Reading it before any holder has been created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            parent.inflate(R.layout.item_askquestion_testmonial)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the bind throws, a recycled holder keeps the text from the row it showed before.
        try {
            val item = items[position]
            holder.txtName.setText(item.subText)
            holder.txtContent.setText(item.title)
            // URL.file keeps only the path and query of testimonialStartLink. A null or malformed
            // link throws, and the rating image stays cleared.
            holder.imgRating.setImageDrawable(null)
            holder.imgRating.load(CreatePreSignedUrl.gets3Imageurl(URL(item.testimonialStartLink).file))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder is inner, so it keeps a reference to the adapter. The findViewById lookups run
     * once per inflated row, not on every bind.
     */
    inner class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        val txtContent: AppCompatTextView = itemView.findViewById(R.id.txtContent)
        val txtName: AppCompatTextView = itemView.findViewById(R.id.txtName)
        val imgRating: AppCompatImageView = itemView.findViewById(R.id.imgRating)
    }

}
