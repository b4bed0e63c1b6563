/*
 * Underlined clickable text span that, when tapped, opens SignDetailActivity with the given sign
 * string sent as the "SignName" extra.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import gman.vedicastro.nakashtra.SignDetailActivity

/**
 * Underlined ClickableSpan — opens SignDetailActivity for the given sign.
 */
class SignDetailSpan(
    private val chart: ProfileDetailCurrentTransitChart,
    private val sign: String
) : ClickableSpan() {

    override fun onClick(textView: View) {
        chart.startActivity(Intent(chart, SignDetailActivity::class.java).putExtra("SignName", sign))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Calling super first keeps the default link styling, and the underline is then set on top
        // of it.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
