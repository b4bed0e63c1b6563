/*
 * Lists question strings as tappable rows. Tapping a row's text passes that exact string to
 * listener.itemClick. Each bind hides the divider view on the last row and shows it on every other
 * row.
 */
package gman.vedicastro.askquestion.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible
import javax.inject.Singleton

/* this QuestionListAdapter is used for  Question List*/

@Singleton
class QuestionListAdapter(
    val items: List<String>,
    val listener: IClickListener
) : RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder. Binding here never reads it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            parent.inflate(R.layout.item_question_list)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtQuestion.setText(item)

            // The listener gets the string itself, not its position, so two identical questions
            // cannot be told apart.
            holder.txtQuestion.setOnClickListener {
                listener.itemClick(item)
            }


            // For example, with 3 items, position 2 hides the divider while 0 and 1 show it. A
            // single item hides it on its only row. Both branches are needed because holders are
            // reused across positions.
            if(position == items.size -1){
                gone(holder.viewDivider)
            }else{
                visible(holder.viewDivider)

            }



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The divider is looked up from the view_top_divider id and typed as a plain View, since it is
     * only shown or hidden.
     */
    inner class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        val txtQuestion: AppCompatTextView = itemView.findViewById(R.id.txtQuestion)
        val viewDivider: View = itemView.findViewById(R.id.view_top_divider)

    }


}
