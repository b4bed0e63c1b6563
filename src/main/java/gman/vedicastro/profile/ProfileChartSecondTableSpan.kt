/*
 * Wraps text in an underlined ClickableSpan whose tap opens SignDetailActivity, passing the sign
 * name under the "SignName" key.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import gman.vedicastro.nakashtra.SignDetailActivity

import kotlin.jvm.internal.Ref

class ProfileChartSecondTableSpan(private val signKey: Ref.ObjectRef<String>, private val sign: String,
                                  private val chart: ProfileChart) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Only an empty shared signKey is set to sign; a non-empty one keeps its value, and that
        // value is what the intent carries.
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
