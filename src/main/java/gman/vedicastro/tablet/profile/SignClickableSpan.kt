/*
 * Clickable text span that, when tapped, opens SignDetailActivity from the given fragment with the
 * sign under the "SignName" extra, and draws its text underlined.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import gman.vedicastro.nakashtra.SignDetailActivity

class SignClickableSpan(private val detail: Fragment, private val sign: String?) :
    ClickableSpan() {
    override fun onClick(textView: View) {
        detail.startActivity(Intent(detail.requireContext(), SignDetailActivity::class.java).putExtra("SignName", sign))
    }

    /**
     * Keeps the default link styling from super, then forces the underline on.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
