/*
 * Shows a horizontal-or-vertical list of chatbot prompt items, one text row per item, and reports
 * taps on a row's text to the supplied listener with the tag "PROMPT". After each bind, a posted
 * task measures the drawn text with the view's paint and resizes the row's container from that
 * measurement. The adapter reads the list it was given directly, so callers must notify it
 * themselves after changing that list. Two helpers convert between dp and px using the system
 * display density.
 */
package gman.vedicastro.chatbot.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatBotModel
import kotlin.math.roundToInt

class ChatGptPropmptAdapter(
    val models: ArrayList<ChatBotModel.DetailsModel.ItemsModel>,
    val listener: IClickListener
) : RecyclerView.Adapter<ChatGptPropmptAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_gpt_prompt, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = models[position]
        holder.txtPrompt.text = model.value
        // post runs the measuring after this bind returns, once the view is queued on the UI
        // thread, so the layout params change doesn't happen mid-bind.
        holder.txtPrompt.post {
            val bounds = Rect()
            val text = holder.txtPrompt.paint
            // getTextBounds gives the tight pixel box of the glyphs, e.g. a 300 px wide string
            // leads to a 150 px container.
            text.getTextBounds(model.value, 0, model.value.length, bounds)
            bounds.height()
            val width = bounds.width()
            println(":// onBindViewHolder $width")
            println(":// onBindViewHolder ${model.value}")

            // Size the container to half the measured text width, already in px
            var params = (holder.llTopLayer.layoutParams)
            params.width = width / 2
            params.height = (ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.llTopLayer.layoutParams = params
            println(":// onBindViewHolder ${(width / 2)}")
            println(":// onBindViewHolder---------------- ")
        }
        // The model itself and the tag go to the listener, so one listener can tell prompt taps
        // from other row types.
        holder.txtPrompt.setOnClickListener {
            listener.itemClick(model, "PROMPT")
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * Scales by densityDpi/160, e.g. 10 dp at 480 dpi gives 30 px; it uses system resources rather
     * than a view's context.
     */
    fun dpToPx(dp: Int): Int {
        val densityDpi: Float = Resources.getSystem().getDisplayMetrics().densityDpi.toFloat()
        return (dp * (densityDpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    /**
     * Inverse of dpToPx, e.g. 30 px at 480 dpi gives 10 dp, rounded to the nearest int.
     */
    fun pxToDp(px: Int): Int {
        val densityDpi: Float = Resources.getSystem().displayMetrics.densityDpi.toFloat()
        return (px / (densityDpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtPrompt: AppCompatTextView = v.findViewById(R.id.txtPrompt)
        var llTopLayer: LinearLayoutCompat = v.findViewById(R.id.llTopLayer)
    }
}
