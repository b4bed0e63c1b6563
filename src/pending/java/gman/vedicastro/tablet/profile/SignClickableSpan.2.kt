/*
 * An underlined clickable span that opens SignDetailActivity with this sign passed as the
 * "SignName" extra.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import gman.vedicastro.nakashtra.SignDetailActivity

class SignClickableSpan(
    private val chart: FragmentProfileChart,
    private val sign: String
) : ClickableSpan() {
    override fun onClick(v: View) {
        chart.startActivity(
            Intent(chart.requireContext(), SignDetailActivity::class.java)
                .putExtra("SignName", sign)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link styling is kept, and underline is always forced on.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
