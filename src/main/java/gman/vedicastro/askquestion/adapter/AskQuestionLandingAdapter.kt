/*
 * Binds landing-page cards, each made of a description styled with its highlight phrases and an
 * image. The image is loaded through a presigned URL built from the path portion of the item's
 * imagePath. The adapter holds no selection state, and taps are not wired in the shown binding, so
 * every bind depends only on the item at its position.
 */
package gman.vedicastro.askquestion.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.model.AskQuetionsLandingModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.setSpan
import java.net.URL
import javax.inject.Singleton

@Singleton
class AskQuestionLandingAdapter(
        val items: List<AskQuetionsLandingModel.DetailsModel.Item.INNERITEMS>, val listener: IClickListener) :
    RecyclerView.Adapter<AskQuestionLandingAdapter.ViewHolder>() {
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_askquestion_landing_list))
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A malformed imagePath makes URL() throw. The catch clears the image so the recycled
            // holder's picture is not shown.
            val item = items.get(position)

            // Copies only the text of each highlight into Models.HighlightTextModel, the type
            // setSpan takes. An empty highlightText gives an empty list.
            val intermediateList = arrayListOf<Models.HighlightTextModel>()
            for (highlightTextModel in item.highlightText) {
                intermediateList.add(Models.HighlightTextModel(highlightTextModel.text))
            }
            // The title is set before the image is resolved, so a bad imagePath still leaves the
            // new description on the card.
            holder.txtTitle.text = item.description.setSpan(intermediateList)
            // URL(...).file keeps the path and any query but drops the scheme and host. Only that
            // remainder is handed to gets3Imageurl to be signed.
            holder.imageView.load(
                CreatePreSignedUrl.gets3Imageurl(
                    URL(item.imagePath).file
                )
            )
        } catch (e: Exception) {
            holder.imageView.setImageDrawable(null)
            e.printStackTrace()
        }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
    }

}
