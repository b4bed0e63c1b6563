/*
 * Makes a span of text clickable: tapping it opens SignDetailActivity with the sign passed as the
 * "SignName" extra.
 */
package gman.vedicastro.offline.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import gman.vedicastro.nakashtra.SignDetailActivity

class SignClickableSpan(private val activity: RectifyTimeActivity, private val sign: String) : ClickableSpan() {
    override fun onClick(textView: View) {
        activity.startActivity(Intent(activity, SignDetailActivity::class.java).putExtra("SignName", sign))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Calls the default link styling first, then forces the underline on.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
