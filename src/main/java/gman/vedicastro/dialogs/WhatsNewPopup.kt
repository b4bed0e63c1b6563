/*
 * Shows a centered dialog with a title, an optional message, a bullet list and one button that
 * closes it. The dialog cannot be closed with back or an outside tap. showDialog does not show the
 * instance it is called on. It builds a second WhatsNewPopup with alertDialogTheme through the
 * private constructor, binds the layout, and shows that one. Any exception while building is
 * passed to L.error and not rethrown, so a failure before show leaves nothing on screen.
 */
package gman.vedicastro.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.utils.alertDialogTheme

class WhatsNewPopup : Dialog {

    constructor(context: Context) : super(context)

    /**
     * Used only by showDialog, so that the popup it builds gets a theme.
     */
    private constructor(context: Context, themeResId: Int) : super(context, themeResId)


    fun showDialog(
        activity: Activity,
        title: String?,
        message: String,
        content: List<String>,
        okButtonText: String?,
    ) {
        try {
            val popup = WhatsNewPopup(activity, alertDialogTheme)
            popup.setTitle("")
            popup.setContentView(R.layout.dialog_whats_new)
            popup.findViewById<AppCompatTextView>(R.id.tvTitle).text = title

            // Set message
            val tvMessage = popup.findViewById<AppCompatTextView>(R.id.tvMessage)
            tvMessage.text = message

            // Unlike the bottom sheet, message is non-null here, so only the empty string hides
            // the view.
            if (message.isEmpty())
                tvMessage.visibility = View.GONE

            // Set up RecyclerView
            val recyclerView = popup.findViewById<RecyclerView>(R.id.recyclerView)
            // Fixed size lets RecyclerView skip measuring itself again when items change, and
            // nested scrolling is turned off for the list.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, LinearLayoutManager.VERTICAL, false
            )
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = BulletPointAdapter(content)
            if (content.isEmpty())
                recyclerView.visibility = View.GONE

            popup.findViewById<AppCompatButton>(R.id.ButtonSet).apply {
                text = okButtonText
                setOnClickListener {
                    popup.dismiss()
                }
            }

            // Back presses and taps outside do not close the dialog, so the button is its only way
            // out.
            popup.setCancelable(false)
            popup.window!!.attributes.gravity = Gravity.CENTER
            // Gravity was set on this same attributes object, so assigning it back applies the
            // centering and the half-strength dim together.
            val lp = popup.window!!.attributes
            lp.dimAmount = 0.5f
            popup.window!!.attributes = lp
            popup.show()
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Binds rows the same way as the bottom sheet's adapter, with one row per string in list
     * order.
     */
    class BulletPointAdapter(private val content: List<String>) :
        RecyclerView.Adapter<BulletPointAdapter.ViewHolder1>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder1 {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_whats_new_bullet_point, parent, false)
            return ViewHolder1(view)
        }

        override fun onBindViewHolder(holder: ViewHolder1, position: Int) {
            holder.tvText.text = content[position]
        }

        override fun getItemCount(): Int = content.size

        class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvText: AppCompatTextView = itemView.findViewById(R.id.tvText)
        }
    }
}
