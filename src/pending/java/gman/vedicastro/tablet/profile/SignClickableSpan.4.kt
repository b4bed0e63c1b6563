/*
 * Clickable text span for a sign name. A tap opens SignDetailActivity with the sign under the
 * SignName extra, and the span is always drawn underlined.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import gman.vedicastro.nakashtra.SignDetailActivity

class SignClickableSpan(
    private val hitlist: FragmentTransitHitlist,
    private val sign: String,
) : ClickableSpan() {

    override fun onClick(textView: View) {
        hitlist.startActivity(
            Intent(hitlist.requireContext(), SignDetailActivity::class.java)
                .putExtra("SignName", sign)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link drawing first, and underlining is then forced
        // on.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
