/*
 * Makes a run of text an underlined, clickable link; a tap starts SignDetailActivity with the sign
 * name in the "SignName" extra.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import gman.vedicastro.nakashtra.SignDetailActivity

import kotlin.jvm.internal.Ref

class ProfileChartLoadDataSpan(private val signKey: Ref.ObjectRef<String>, private val sign: String,
                               private val chart: ProfileChart) : ClickableSpan() {
    override fun onClick(view: View) {
        // The Ref is filled from sign only when empty, so whichever name reached the shared ref
        // first is the one sent on every later tap.
        if (signKey.element.isEmpty()) {
            signKey.element = sign
        }
        chart.startActivity(
                Intent(chart, SignDetailActivity::class.java)
                        .putExtra("SignName", signKey.element)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true // Set the text to be underlined
    }
}
