/*
 * A one-shot layout listener that trims a TextView to a line limit and appends an expand label. It
 * waits for a global layout so the TextView's Layout and line count exist. It then unregisters
 * itself and replaces the text with the trimmed text plus the label, which the popup turns into
 * spanned text. A maxLine of 0 trims to the first line, a positive limit trims only once the text
 * reaches it, and any other case keeps the full text with the label appended.
 */
package gman.vedicastro.activity

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class NewInAppPopUpMakeTextViewResizableListener(
    private val tv: AppCompatTextView,
    private val maxLine: Int,
    private val expandText: String,
    private val popUp: NewInAppPopUp,
    private val viewMore: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val obs = tv.viewTreeObserver
        // Removed first, so the text changes below, which cause a fresh layout, do not run this
        // listener again.
        obs.removeOnGlobalLayoutListener(this)
        if (maxLine == 0) {
            val lineEndIndex = tv.layout.getLineEnd(0)
            // Drops expandText.length - 1 characters before the line end to make room for " " plus
            // the label. For example, a line end of 40 and a label length of 9 keeps the first 32
            // characters. The result is clamped at 0 so a short first line cannot give a negative
            // index.
            val text =
                tv.text.subSequence(0, (lineEndIndex - expandText.length + 1).coerceAtLeast(0))
                    .toString() + " " + expandText
            tv.text = text
            tv.movementMethod = LinkMovementMethod.getInstance()
            // The popup builds the spanned result from the trimmed string, and LinkMovementMethod,
            // set just before, lets clickable spans in it respond to taps.
            tv.setText(
                popUp.addClickablePartTextViewResizable(
                    SpannableString(
                        tv.text.toString()
                    ), tv, lineEndIndex, expandText, viewMore
                ), TextView.BufferType.SPANNABLE
            )
        } else if (maxLine > 0 && tv.lineCount >= maxLine) {
            // Reads the end of the last allowed line; for example, maxLine 3 reads line index 2.
            val lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
            val text =
                tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                    .toString() + " " + expandText
            tv.text = text
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.setText(
                popUp.addClickablePartTextViewResizable(
                    SpannableString(
                        tv.text.toString()
                    ), tv, lineEndIndex, expandText, viewMore
                ), TextView.BufferType.SPANNABLE
            )
        } else {
            // Reached when maxLine is negative or the text has fewer lines than the limit. All
            // text up to the end of the last line is kept, followed by " " and the label.
            val lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
            val text =
                tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
            tv.text = text
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.setText(
                popUp.addClickablePartTextViewResizable(
                    SpannableString(
                        tv.text.toString()
                    ), tv, lineEndIndex, expandText, viewMore
                ), TextView.BufferType.SPANNABLE
            )
        }
    }
}
