/*
 * Clickable span that opens SignDetailActivity with signKey as the "SignName" extra, the same
 * extra name SignDetailSpan uses, so both spans hand their value over under one key.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import gman.vedicastro.nakashtra.SignDetailActivity

/**
 * Underlined ClickableSpan — opens SignDetailActivity for the given sign key.
 */
class SignKeyDetailSpan(
    private val chart: ProfileDetailCurrentTransitChart,
    private val signKey: String
) : ClickableSpan() {

    override fun onClick(textView: View) {
        chart.startActivity(
            Intent(chart, SignDetailActivity::class.java)
                .putExtra("SignName", signKey)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default span styling before the underline is forced on.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
