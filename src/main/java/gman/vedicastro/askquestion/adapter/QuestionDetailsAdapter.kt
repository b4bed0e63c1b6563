/*
 * Shows a question and its answers as rows, each with the question, answer, profile name,
 * answering astrologer, feedback icons and a localized posted time. An unanswered row hides its
 * answer and feedback parts. On row 0 it shows a countdown that runTimer drives from totalSec,
 * which row 0 computes as answerExpectTime minus currentTime. An answered row shows its answer,
 * and only row 0 shows the feedback buttons, and only when showFeedbackOption is "Y". Thumbs-up
 * sends a map to viewModel.setLike, while thumbs-down hands "DISLIKE" to listener.
 */
package gman.vedicastro.askquestion.adapter

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.model.QuestionDetailsModel
import gman.vedicastro.askquestion.viewmodel.AskQuestionViewmodel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Singleton

@Singleton
class QuestionDetailsAdapter(
    val items: List<QuestionDetailsModel.Item>,
    val listener: IClickListener,
    val viewModel: AskQuestionViewmodel,
    val showFeedbackOption: String

) : RecyclerView.Adapter<QuestionDetailsAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder. runTimer reads it on every tick to resolve string resources.
     */
    lateinit var context: Context
    /**
     * Locale.US keeps the parsing of the server timestamps independent of the device language.
     */
    private val originalFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Seconds left until the first row's expected answer time. Only the first row sets it, and the
     * running timer counts it down.
     */
    var totalSec : Long = 0
    /**
     * Holds the one runnable allowed to tick. Replacing it makes any earlier runnable return at
     * its next run.
     */
    private var timerRunnable: Runnable? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            parent.inflate(R.layout.item_question_details)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]

            holder.txtQuestions.setText(item.question)
            holder.txtAnswers.setText(item.answer)
            holder.txtProfileName.setText(item.profileName)
            holder.name_char.setText(item.profileName)
            holder.txtAstrologerName.setText(item.completedBy)

            // feedbackType picks which icon is drawn filled. Null or empty shows both outlines,
            // and any other value leaves the icons the holder already had.
            if (item.feedbackType.isNullOrEmpty()) {
                holder.imgDisLiked.setImageResource(R.drawable.aq_feedback_dislike)
                holder.imgLiked.setImageResource(R.drawable.aq_feedback_like)

            } else if (item.feedbackType == "THUMBS_UP") {
                holder.imgLiked.setImageResource(R.drawable.aq_feedback_liked)
                holder.imgDisLiked.setImageResource(R.drawable.aq_feedback_dislike)

            } else if (item.feedbackType == "THUMBS_DOWN") {
                holder.imgDisLiked.setImageResource(R.drawable.aq_feedback_disliked)
                holder.imgLiked.setImageResource(R.drawable.aq_feedback_like)

            }



            // Only the first row sets totalSec. When either time is blank, it keeps its value.
            if (item.answerExpectTime.isNullOrEmpty() || item.currentTime.isNullOrEmpty()) {

            } else {
                // A time that does not match the pattern throws ParseException. The catch at the
                // end then skips the rest of this row's binding.
                val dates = originalFormat.parse(item.answerExpectTime)
                val currentDates = originalFormat.parse(item.currentTime)
                val cal = Calendar.getInstance()
                cal.time = dates
                val timeInMillis = dates.time
                val currentTimeInMillis = currentDates.time
                // For example, an expected time of 10:30:00 and a current time of 10:00:00 differ
                // by 1,800,000 ms, giving 1800. The integer division truncates, so 1999 ms becomes
                // 1, and an expected time already past gives a negative value.
                if (position == 0) totalSec = (timeInMillis - currentTimeInMillis)/1000

            }

            if (item.answer.isNullOrEmpty()) {
                gone(holder.llFeedbackSection)
                gone(holder.txtAstrologerName)
                gone(holder.imgAstrologer)
                System.out.println(":// qustiondetails totalSec "+totalSec)
                System.out.println(":// qustiondetails totalSec "+position)

             // When totalSec is zero or negative, the timer layer is still shown but no countdown
             // starts.
             if (position ==0) {

                    visible(holder.llTimerLayer)

                    // Every rebind of row 0 recomputes totalSec from the same two strings, so the
                    // countdown restarts from its full value and the new runnable takes over from
                    // the old one.
                    if (totalSec>0)
                        runTimer(holder.txtTimer)
                } else{
                    gone(holder.llTimerLayer)
                }

                gone(holder.llAnswerSection)

            } else {
                gone(holder.llTimerLayer)
                visible(holder.llAnswerSection)

                // Feedback can only appear on the first answered row. All later rows hide it
                // whatever showFeedbackOption says.
                if (position==0)

                {
                    if (showFeedbackOption == "Y") {
                        visible(holder.llFeedbackSection)
                    } else {
                        gone(holder.llFeedbackSection)

                    }
                } else{
                    gone(holder.llFeedbackSection)
                }



                visible(holder.txtAstrologerName)

            }


            // questionPostTime is parsed with the selected language's locale rather than
            // Locale.US. A null or mismatched value throws here, and the click listeners below are
            // then not set for this bind.
            val date: Calendar =
                Calendar.getInstance(Locale.US)
            date.setTime(
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale(prefs.selectlanguagecode)
                ).parse(item.questionPostTime )
            )
            // For example, with an English locale, an hour of 14 and a minute of 5 format as "2:05
            // PM" after the abbreviated month and day.
            val formattedDate: String = SimpleDateFormat(
                "MMM dd, h:mm a",
                Locale(prefs.selectlanguagecode)
            ).format(date.getTime())

            "posted on $formattedDate".also { holder.txtPostedTime.text = it }




            // The listener receives only the constant "DISLIKE", with no question id or position.
            holder.imgDisLiked.setOnClickListener {
                NativeUtils.eventnew(
                    "askyourastrologer_questionanswer_thumbsdown",
                    Pricing.hasSubscription(),
                    false
                )
                listener.itemClick("DISLIKE")
            }

            holder.imgLiked.setOnClickListener {

                NativeUtils.eventnew(
                    "askyourastrologer_questionanswer_thumbsup",
                    Pricing.hasSubscription(),
                    false
                )



                // Built fresh on every tap from the item captured at bind time. Feedback is always
                // sent empty.
                val hashMap = HashMap<String, String>()
                hashMap["QuestionId"] = item.questionId
                hashMap["Feedback"] = ""
                hashMap["FeedbackType"] = "THUMBS_UP"

                // Tapping thumbs-up on a row that is already liked sends FeedbackRemoveFlag "Y"
                // and skips the second analytics event. feedbackType here is the value from the
                // last bind.
                if (item.feedbackType == "THUMBS_UP"){
                    hashMap["FeedbackRemoveFlag"] = "Y"

                }else{
                    NativeUtils.event("askquestion_thumbs_up", false)
                }



                // The adapter does not redraw the icon itself. It changes only when the row is
                // bound again with a new feedbackType.
                viewModel.setLike(hashMap)

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The no-argument Handler runs on the current thread's looper. Each tick shows totalSec,
     * decrements it, and posts itself again after 1000 ms until totalSec drops below zero. A later
     * call replaces the running runnable, which stops at its next tick.
     */
    private fun runTimer(txtTime : AppCompatTextView) {

        try {
            val handler = Handler()
            handler.post(object : Runnable {
                override fun run() {
                    if (timerRunnable !== this) return
                    // For example, totalSec 3725 gives hours 1, minutes 2 and seconds 5, shown as
                    // "Estimated Time: 1:2:5" without zero padding.
                    val hours = (totalSec / 3600).toInt()
                    val minutes = ((totalSec % 3600) / 60).toInt()
                    val seconds = (totalSec % 60).toInt()
                    String.format(Locale.getDefault(), "%d" + context.getString(R.string.str_hr) + " ", hours, minutes, seconds)
                    String.format(Locale.getDefault(), "%02d" + context.getString(R.string.str_mins), minutes)

                    val timeLeftText = "Estimated Time: "+hours + ":" + minutes + ":" + seconds

                    txtTime.setText(timeLeftText)
                    // The decrement comes after the display, so 0 is the last value shown: it
                    // becomes -1 and the runnable is not posted again.
                    totalSec--
                    if (totalSec >= 0) txtTime.postDelayed(this, 1000)
                }
            }.also { timerRunnable = it })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each holder finds its views once. Binding toggles the timer, answer and feedback sections on
     * and off through these fields.
     */
    inner class ViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        val txtQuestions: AppCompatTextView = itemView.findViewById(R.id.txtQuestions)
        val txtPostedTime: AppCompatTextView = itemView.findViewById(R.id.txtPostedTime)
        val name_char: AppCompatTextView = itemView.findViewById(R.id.name_char)
        val txtProfileName: AppCompatTextView = itemView.findViewById(R.id.txtProfileName)
        val txtAnswers: AppCompatTextView = itemView.findViewById(R.id.txtAnswers)
         val txtAstrologerName : AppCompatTextView = itemView.findViewById(R.id.txtAstrologerName)
        val llFeedbackSection : LinearLayoutCompat = itemView.findViewById(R.id.llFeedbackSection)
        val llAnswerSection : LinearLayoutCompat = itemView.findViewById(R.id.llAnswerSection)
         val imgDisLiked : AppCompatImageView = itemView.findViewById(R.id.imgDisLiked)
         val imgLiked : AppCompatImageView = itemView.findViewById(R.id.imgLiked)
        val imgAstrologer : AppCompatImageView = itemView.findViewById(R.id.imgAstrologer)

        val llTimerLayer : LinearLayoutCompat = itemView.findViewById(R.id.llTimerLayer)
        val imgDetailsTimer : AppCompatImageView = itemView.findViewById(R.id.imgDetailsTimer)
        val txtTimer : AppCompatTextView = itemView.findViewById(R.id.txtTimer)

    }




}
