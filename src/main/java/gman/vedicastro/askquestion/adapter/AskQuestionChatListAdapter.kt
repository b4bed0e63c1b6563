/*
 * Binds each asked question into a chat-list row with an optional date header, the question text,
 * an "Answered on" or "Posted on" timestamp line with a matching icon, and an unread marker.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder later reads it for colours,
 * so a holder must be created before any bind. Tapping the question passes its questionId to the
 * listener, marks the item read in place and rebinds that row so the marker hides. Any exception
 * during binding, including a timestamp that fails to parse, is caught and printed, and the rest
 * of that row is left unbound.
 */
package gman.vedicastro.askquestion.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.model.AskQuestionsChatListModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Singleton

@Singleton
class AskQuestionChatListAdapter(
        val items: List<AskQuestionsChatListModel.DetailsModel.Item>,
    val listener: IClickListener) :
    RecyclerView.Adapter<AskQuestionChatListAdapter.ViewHolder>() {

    lateinit var context: Context
    var header = ""
    var headerDay = ""
    /**
     * One Calendar is shared by every bind. Each branch sets its time right before formatting, so
     * no value carries over from one row to the next.
     */
    var calendar = Calendar.getInstance()
    var endCalendar = Calendar.getInstance()
    var shownPosition : Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_aq_chat_list))
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            // The header and the top divider are mutually exclusive. A non-empty dateHeader shows
            // the header and hides the divider, and a null or empty one does the reverse.
            if (!item.dateHeader.isNullOrEmpty()) {
                holder.txtHeader.text = item.dateHeader
                holder.txtHeader.visible()
                holder.view_top_divider.gone()
            } else {
                holder.txtHeader.gone()
                holder.view_top_divider.visible()
            }


            holder.txtQuestions.text = item.question

            // completedFlag is compared ignoring case, while userReadFlag must equal "Y" exactly.
            // Any other value, including null or "y", shows the unread marker.
            if (item.completedFlag.equals("Y", ignoreCase = true)) {

                if (item.userReadFlag != "Y") {
                    holder.txtNotOpenNotif.visible()
                }
                else{
                    // INVISIBLE keeps the marker's space, so the row's layout does not shift
                    // between read and unread rows.
                    holder.txtNotOpenNotif.visibility = View.INVISIBLE
                }

                holder. txtTimer.setTextColor(ContextCompat.getColor(context, R.color.aq_white))
                if (!item.answerReceivedOn.isNullOrEmpty()) {
                    // The server timestamp is parsed with a fixed pattern in Locale.US. The output
                    // is formatted in the locale of prefs.selectlanguagecode, so month names and
                    // the AM/PM marker follow the chosen language. "hh:mm:a" gives 12-hour time
                    // with a colon before the marker.
                    val date =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(item.answerReceivedOn)

                    calendar.time = date
                    holder.imgIcon.setImageResource(R.drawable.aq_answered_icon)
                    holder. txtTimer.text = "Answered on ${
                        SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(calendar.time)
                    } at ${SimpleDateFormat("hh:mm:a", Locale(prefs.selectlanguagecode)).format(calendar.time)}"
                    // Answered timestamps are drawn at half alpha. The unanswered branch sets
                    // alpha back to 1, which recycled holders need.
                    holder.txtTimer.alpha = 0.5f
                    holder.txtTimer.visible()
                    holder.llTimerLayer.visible()
                } else {
                    // With no answer time, both the timer text and its container are hidden, so an
                    // answered row shows no timestamp line.
                    holder. txtTimer.gone()
                    holder.llTimerLayer.gone()
                }
            } else {
                holder.txtTimer.alpha  = 1f
                holder. txtTimer.setTextColor(ContextCompat.getColor(context, R.color.aq_yellow_1))
                holder.txtNotOpenNotif.visibility = View.INVISIBLE
                // The post time is parsed unconditionally. A null or non-matching value throws
                // here and is handled by the catch at the end of the method.
                val date =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(item.questionPostTime)
                calendar.time = date
                holder.imgIcon.setImageResource(R.drawable.aq_unanswered_icon)
                holder. txtTimer.text = "Posted on ${
                    SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(calendar.time)
                } at ${SimpleDateFormat("hh:mm:a", Locale(prefs.selectlanguagecode)).format(calendar.time)}"
                holder.txtTimer.visible()
                holder.llTimerLayer.visible()
                println(
                    "://" + " SimpleDateFormat--- " + "Posted on ${
                        SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(
                            calendar.time
                        )
                    } at ${
                        SimpleDateFormat("hh:mm:a", Locale(prefs.selectlanguagecode)).format(
                            calendar.time
                        )
                    }"
                )
            }

            // The listener gets only the questionId. The item itself is changed in place, so the
            // read state survives later rebinds for as long as this list is held. The position is
            // the one captured at bind time.
            holder.txtQuestions.setOnClickListener {
                println("://" + " txtQuestions " + item.questionId)
                listener.itemClick(item.questionId)
                item.userReadFlag = "Y"
                notifyItemChanged(position)

            }


        } catch (e: Exception) {
            // An exception stops binding at the failing step, so the fields set before it keep
            // their new values and the later ones keep the recycled holder's values.
            e.printStackTrace()
        }
    }

    // Counts down from reSec, refreshing the text every second
    private fun runTimer(reSec: Long, txtTimer: AppCompatTextView) {
        var sec = reSec
        try {
            val handler = Handler()

            val runnable = object : Runnable {
                override fun run() {
                    val hours = (sec / 3600).toInt()
                    val minutes = (sec % 3600 / 60).toInt()
                    val seconds = (sec % 60).toInt()


                    txtTimer.text = ("Estimated Time: " + hours + ":" +
                            minutes + ":" + seconds)

                    sec--
                    handler.postDelayed(this, 1000)
                }
            }
            handler.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Looks up each child view once per inflated row, so binds reuse these references instead of
     * searching the view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestions: AppCompatTextView = itemView.findViewById(R.id.txtQuestions)
        val txtNotOpenNotif: AppCompatTextView = itemView.findViewById(R.id.txtNotOpenNotif)
        val txtHeader: AppCompatTextView = itemView.findViewById(R.id.txtHeader)
        val view_top_divider: View = itemView.findViewById(R.id.view_top_divider)
        val txtTimer: AppCompatTextView = itemView.findViewById(R.id.txtTimer)
        val imgIcon : AppCompatImageView = itemView.findViewById(R.id.imgIcon)
        val llTimerLayer : LinearLayoutCompat = itemView.findViewById(R.id.llTimerLayer)

    }

}
