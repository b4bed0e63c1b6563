/*
 * Binds report items into list rows whose title is bolded at each highlight text, followed by a
 * subtitle and an optional background colour. Each ViewHolder saves its layout's original
 * background state when it is created, so binding can restore that background for items with no
 * colour code. RecyclerView inflates rows in onCreateViewHolder and fills them in
 * onBindViewHolder. Any exception during binding is only printed.
 */
package com.talledor.report.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.talledor.report.model.ReportProductDetailsModel

import gman.vedicastro.R
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.inflate

class ReportInnerListAdapter(
    val items: List<ReportProductDetailsModel.DetailsModel.Item.ItemX>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<ReportInnerListAdapter.ViewHolder>() {

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_report_inner_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val x = items[position]
            val str: String = x.Title

            val spannableString = SpannableString(str)
            // The bold font is loaded on every bind. A null result throws at the non-null
            // assertion, and the outer catch then leaves the row unbound.
            val sbKibit = ResourcesCompat.getFont(activity, R.font.hel_bold)!!
            for (i in 0 until x.TitleHighlight.size) {
                val text = x.TitleHighlight[i].Text
                // Only the first occurrence of each highlight text is bolded. A text missing from
                // the title falls back to index 0, so for the title "Sun in Leo" and the highlight
                // "Moon" the span covers 0 to 4 and bolds "Sun ". A missing highlight that is
                // longer than the title pushes endIndex past the end, so setSpan throws and the
                // bind ends in the catch.
                var startIndex = str.indexOf(text)
                if (startIndex < 0) {
                    startIndex = 0
                }

                val endIndex = startIndex + text.length
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted directly after a bold run would
                // also be bold.
                spannableString.setSpan(
                    CustomTypefaceSpan("", sbKibit),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            holder.txtTitle.text = spannableString
            holder.txtSubTitle.text = x.SubTitle
            // An empty colour code skips parseColor and restores the row's original background.
            if (x.ColourCode.isNotEmpty())
                // A hash is prepended, so "1E88E5" becomes "#1E88E5". A malformed code makes
                // parseColor throw after the texts are set, which leaves the row's previous
                // background in place.
                holder.layItem.setBackgroundColor(Color.parseColor("#${x.ColourCode}"))
            else
                holder.layItem.background = holder.defaultBackground?.newDrawable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtSubTitle: AppCompatTextView = itemView.findViewById(R.id.txtSubTitle)
        val layItem: LinearLayoutCompat =
            itemView.findViewById(R.id.layItem)
        /**
         * The state is captured before any bind changes the background, so each call to
         * newDrawable gives a fresh copy of the layout's original drawable. It is null when the
         * layout has no background, and the row is then left without one.
         */
        val defaultBackground = layItem.background?.constantState
    }


}
