/*
 * Makes a span of text clickable so that tapping it opens SignDetailActivity for the given sign
 * name, and draws the span underlined on top of the default link styling.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import gman.vedicastro.nakashtra.SignDetailActivity

class SignClickableSpan(private val chart: FragmentProfileDetailCurrentTransitChart, private val sign: String) : ClickableSpan() {

    override fun onClick(textView: View) {
        chart.startActivity(Intent(chart.mBaseActivity, SignDetailActivity::class.java).putExtra("SignName", sign))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
