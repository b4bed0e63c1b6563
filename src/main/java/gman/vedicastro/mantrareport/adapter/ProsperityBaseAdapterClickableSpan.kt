package gman.vedicastro.mantrareport.adapter

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import gman.vedicastro.logging.L
import gman.vedicastro.utils.navigatePage

class ProsperityBaseAdapterClickableSpan(
    private val span: URLSpan?,
    private val adapter: ProsperityBaseAdapter
) : ClickableSpan() {
    override fun onClick(view: View) {
        val textToSix = span?.url.toString()
        val separatedUrl = textToSix.split("://")
        println(":// makeLinkClickable ${separatedUrl}")
        if (textToSix.startsWith("http"))
            adapter.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(textToSix)))
        else {
            val split = separatedUrl.getOrNull(1) ?: return
            if (split.indexOf("?") > 0) {
                val startIndex = split.split("?")
                L.m("deeplink value", startIndex[0].split("?")[0])
                L.m("id value", startIndex[1])
                navigatePage(adapter.activity, startIndex[0].split("?")[0], startIndex[1])

            } else {
                navigatePage(adapter.activity, split)
            }
        }
    }

}
