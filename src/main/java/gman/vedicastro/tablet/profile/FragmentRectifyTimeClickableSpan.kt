/*
 * A clickable text span that opens SignDetailActivity for one sign name, started from
 * FragmentRectifyTime, and always draws underlined.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import gman.vedicastro.nakashtra.SignDetailActivity

class FragmentRectifyTimeClickableSpan(
    private val fragmentRectifyTime: FragmentRectifyTime,
    private val sign: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // requireContext throws if the fragment is no longer attached when the span is tapped.
        val intent = Intent(fragmentRectifyTime.requireContext(), SignDetailActivity::class.java)
        intent.putExtra("SignName", sign)
        fragmentRectifyTime.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after the default styling, so the underline shows whatever the default does.
        ds.isUnderlineText = true
    }
}
