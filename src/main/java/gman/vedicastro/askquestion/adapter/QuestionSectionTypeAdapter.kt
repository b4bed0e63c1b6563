/*
 * Shows a list of question sections as RecyclerView rows. Each row gets its title painted with a
 * two-colour gradient, a remote image and, when selected, a tinted border image and a tick. The
 * selected row is tracked in selectedPosition. A row click records the title in type, sets the
 * item's position, passes the item to the listener and redraws the old and new selected rows. Any
 * exception during binding is printed, and the row keeps whatever was set before it.
 */
package gman.vedicastro.askquestion.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.model.GetQuestionsModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible

import java.net.URL

import javax.inject.Singleton

@Singleton
class QuestionSectionTypeAdapter(val items: List<GetQuestionsModel.DetailsModel.Item>,val listener : IClickListener): RecyclerView.Adapter<QuestionSectionTypeAdapter.ViewHolder>() {

    /**
     * Set only in onCreateViewHolder, so binding depends on a holder having been created first.
     */
    lateinit var context: Context
    var type = ""
    /**
     * Starts at 0, so the first row is drawn as selected before any click.
     */
    var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_question_section_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtName.text = item.title
            // Clearing first stops a recycled row from briefly showing the previous item's picture
            // while the new one loads.
            holder.imgSection.setImageDrawable(null)
            // Only the path part of the image URL is passed on. A malformed URL throws here and
            // skips the rest of this row's binding.
            holder.imgSection.load(CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))

            // The gradient runs from x=0 to the text width divided by 2.2. For example, 220px of
            // text ends the gradient at 100px, and CLAMP keeps the end colour for the rest. Colour
            // fields hold hex without '#', so the prefix is added.
            val textShader: Shader = LinearGradient(
                0f,
                0f,
                holder.txtName.paint.measureText(holder.txtName.text.toString()) / 2.2f,
                holder.txtName.textSize,
                intArrayOf(
                    Color.parseColor("#" + item.buttonStartColor),
                    Color.parseColor("#" + item.buttonEndColor)
                ),
                null,
                Shader.TileMode.CLAMP
            )
            holder.txtName.paint.shader = textShader
            holder.txtName.invalidate()

            // Only the row whose position matches selectedPosition shows the border image and
            // tick.
            if (selectedPosition == position) {
                val unwrappedDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.askquestion_select_section_bg)
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                DrawableCompat.setTint(wrappedDrawable, (Color.parseColor("#" + item.colorCode)))

                holder.imgBorder.load(CreatePreSignedUrl.gets3Imageurl(URL(item.borderImage).file))
                holder.imgHighlightTick.visible()
                holder.imgBorder.visible()
            } else {
                val unwrappedDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.askquestion_section_bg)
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    ContextCompat.getColor(context, R.color.aq_yellow)
                )

                holder.imgBorder.gone()
                // INVISIBLE keeps the tick's space in the layout, so the row does not shift when
                // selection changes, unlike the border, which is gone.
                holder.imgHighlightTick.visibility = View.INVISIBLE
            }


            // The old selectedPosition is refreshed before it is overwritten, so the previously
            // selected row redraws as unselected. Position is captured at bind time.
            holder.llRootlayer.setOnClickListener {
                type = item.title
                item.position = position
                listener.itemClick(item)
                notifyItemChanged(position)
                notifyItemChanged(selectedPosition)
                selectedPosition = position
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Looks each child view up once per holder, so rebinding reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: AppCompatTextView = itemView.findViewById(R.id.txtName)
        val imgSection: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.imgSection)
        val imgBorder: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.imgBorder)
        val imgHighlightTick: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.imgHighlightTick)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById<LinearLayoutCompat>(R.id.llRootlayer)
    }
}
