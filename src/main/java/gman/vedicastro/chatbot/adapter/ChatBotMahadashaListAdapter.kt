/*
 * Lists mahadasha periods, one row per item. Each row shows the planet with its years, and
 * optionally the age, on one line. The start and end times each sit above an underlined view-chart
 * label. The inflating Context is stored in onCreateViewHolder and read in onBindViewHolder to
 * resolve that label, so binding relies on RecyclerView having created a holder first. The age
 * never gets its own view; it is folded into the name line.
 */
package gman.vedicastro.chatbot.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.model.ChatBotMahadashaModel
import gman.vedicastro.utils.prefs

class ChatBotMahadashaListAdapter(
    val list: ArrayList<ChatBotMahadashaModel.DetailsModel.Item>,
    val listener: IClickListener
) : RecyclerView.Adapter<ChatBotMahadashaListAdapter.ViewHolder>() {

    /**
     * Reassigned on every holder creation, so it always holds the context of the most recent
     * parent.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_bot_mahadasha_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]
        // Only an ageText longer than one character adds the age suffix. For example, planet
        // "Sun", years "6 yrs" and age "12" give "Sun 6 yrs (<age label> 12)", while an empty or
        // one-character age gives just "Sun 6 yrs".
        if (item.ageText.length > 1)
            holder.name.text = item.displayPlanet + " " + item.yearsTxt + " " + "(" + prefs.languagePrefs.str_dasha_age + " " + item.ageText + ")"
        else
            holder.name.text = item.displayPlanet + " " + item.yearsTxt

        var sText: String = item.startTime + " \n" + context.getString(R.string.str_view_Chart)
        var ss1: SpannableString = SpannableString(sText)

        // underline only the trailing "view chart" label
        var s =
            ((item.startTime + " \n" + context.getString(R.string.str_view_Chart)).length - context.getString(R.string.str_view_Chart).length)

        // s is where the label starts. For an 11-character startTime, adding 2 for the space and
        // newline gives 13, so a 10-character label is underlined from 13 up to 23.
        ss1.setSpan(UnderlineSpan(), s, ss1.length, 0);


        holder.start_time.movementMethod = LinkMovementMethod.getInstance()

        holder.start_time.text = ss1

        // The end time is built the same way, reusing sText, ss1 and s, so both time views share
        // one layout: the time, a line break, then the underlined label.
        sText = item.endTime + " \n" + context.getString(R.string.str_view_Chart)
        ss1 = SpannableString(sText)

        s =
            ((item.endTime + " \n" + context.getString(R.string.str_view_Chart)).length - context.getString(R.string.str_view_Chart).length)

        ss1.setSpan(UnderlineSpan(), s, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.end_time.movementMethod = LinkMovementMethod.getInstance()
        holder.end_time.text = ss1
        holder.tvAge.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var name = convertView.findViewById<AppCompatTextView>(R.id.name)
        var start_time = convertView.findViewById<AppCompatTextView>(R.id.start_time)
        var end_time = convertView.findViewById<AppCompatTextView>(R.id.end_time)
        var tvAge = convertView.findViewById<AppCompatTextView>(R.id.tvAge)
        var viewChart = convertView.findViewById<AppCompatTextView>(R.id.viewChart)
        var lay_top = convertView.findViewById<RelativeLayout>(R.id.lay_top)
    }

}
