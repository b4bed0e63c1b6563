/*
 * Renders a chat transcript where each entry is shown either as a question bubble or as an answer
 * bubble, decided by its type string. Answers that look like they contain markup are parsed as
 * HTML, and every link in them is swapped for a click span that routes through deeplinkNavigation
 * instead of the default link handler. The list grows through setData or setDataList and is
 * emptied by clearList, each notifying the adapter. The context used for navigation is captured
 * when the first view holder is created, so link handling depends on that having happened and on
 * the context being an Activity.
 */
package gman.vedicastro.chatbot.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatGptQuestionsAndAnswerModel
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArticleModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.visible
import java.util.regex.Pattern

class ChatGptQuestionAnswerAdapter(
    val models: ArrayList<ChatGptQuestionsAndAnswerModel>,
    val listener: IClickListener
) : RecyclerView.Adapter<ChatGptQuestionAnswerAdapter.ViewHolder>() {

    /**
     * Appends one entry and redraws everything rather than signalling a single insert.
     */
    fun setData(content: ChatGptQuestionsAndAnswerModel) {
        models.add(content)
        notifyDataSetChanged()
    }


    fun setDataList(content: ArrayList<ChatGptQuestionsAndAnswerModel>) {
        // Size before the append is the first new position, e.g. 4 existing plus 3 new gives
        // notifyItemRangeInserted(4, 3).
        val start = models.size
        models.addAll(content)
        println(":// anseer item $content")
        println(":// anseer item ${models.size}")
        notifyItemRangeInserted(start, content.size)
    }

    fun clearList() {
        models.clear()
        notifyDataSetChanged()
    }

    /**
     * Set in onCreateViewHolder; any click on an answer link happens after that, so it is
     * initialised by then.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_gpt_question_answer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = models[position]
            // Case-insensitive; every type other than "QUESTION" is drawn as an answer. Both
            // layers are toggled on each bind because recycled holders may carry the other
            // layout's visibility.
            if (model.type.equals("QUESTION", true)) {

                holder.txtQuestions.text = model.question
                holder.llQuestionLayer.visible()
                holder.llAnswerLayer.gone()

            } else {
                holder.llQuestionLayer.gone()
                holder.llAnswerLayer.visible()
                // Text with no tag match is shown as-is, so no link handling is set up for it.
                if (hasHTMLTags(model.answer))
                    setTextViewHTML(holder.txtAnswers, model.answer)
                else
                    holder.txtAnswers.text = model.answer

            }
        } catch (e: Exception) {
            // A failing bind is logged and the holder keeps whatever it showed before.
            L.error(e)
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * Replaces one URLSpan with a ClickableSpan covering the same range with the same flags, so
     * the text looks the same but taps go to deeplinkNavigation.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, values: String? = "") {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = span?.url.toString()
                println(":// makeLinkClickable $url")

                deeplinkNavigation(url)

            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // Removing the original span matters: it is itself clickable and would otherwise open the
        // URL through the default handler.
        strBuilder.removeSpan(span)
    }

    fun setTextViewHTML(text: TextView, htmlString: String?) {
        val fromHtml = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)

        val sequence: Spanned = fromHtml

        // The parsed Spanned is immutable, so a builder copy is needed before spans can be
        // swapped.
        val strBuilder = SpannableStringBuilder(sequence)

        val urls =
            strBuilder.getSpans(0, sequence.length, URLSpan::class.java)

        for (span in urls) {
            makeLinkClickable(strBuilder, span, sequence.toString())
        }

        text.text = strBuilder

        // Without LinkMovementMethod the TextView doesn't deliver taps to the click spans.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Bolds the first occurrence of each non-blank highlight text, e.g. "Sun in Leo" with "Leo"
     * bolds range 7..10; texts not found give index -1 and are skipped, and an exception stops
     * further highlighting but returns the builder as built so far.
     */
    private fun highLight(
        text: String,
        models: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel>
    ): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        spannableString.append(text)
        try {
            for (mode in models) {
                if (mode.Text.trim().length > 0) {
                    val index = text.indexOf(mode.Text)
                    val count = mode.Text.length + index
                    if (index >= 0 && count >= 0) {
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            count,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannableString
    }

    private fun deeplinkNavigation(url: String) {
        val links = url.split("://")
        if (url.contains("http")) {
            navigatePage(context as Activity, url)
        } else if (links.size < 2) {
            // Links without "://" have no page to route to.
        } else if (links[1].indexOf("?") > 0) {
            val subDeeplink = links[1].split("?")
            L.m("deeplink value", subDeeplink[0].split("?")[0])
            L.m("id value", subDeeplink[1])
            navigatePage(
                context as Activity,
                subDeeplink[0].split("?")[0],
                subDeeplink[1]
            )
        } else {
            navigatePage(context as Activity, links[1])
        }


    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var llQuestionLayer: LinearLayoutCompat = v.findViewById(R.id.llQuestionLayer)
        var txtQuestions: AppCompatTextView = v.findViewById(R.id.txtQuestions)
        var llAnswerLayer: LinearLayoutCompat = v.findViewById(R.id.llAnswerLayer)
        var txtAnswers: AppCompatTextView = v.findViewById(R.id.txtAnswers)

    }

    /**
     * Matches "<", then any run of quoted strings or characters other than quotes and ">", then
     * ">", so both "<b>" and "a < b > c" count as markup.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Any exception during matching is reported as no markup, so the answer falls back to plain
     * text.
     */
    private fun hasHTMLTags(text: String?): Boolean {
        return try {
            val matcher = pattern.matcher(text)
            return matcher.find()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
