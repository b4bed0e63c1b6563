/*
 * Displays a web page in a WebView, with a progress bar shown until the page finishes or fails to
 * load. The URL from the intent gets an http scheme if it has none. The WebView client is set up
 * before that URL is loaded, and it takes over every link tap. Back is handled by a dispatcher
 * callback that uses the push flag read at start.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityWebviewBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.goToDashBoard

/**
 * Shows the page named by the "Url" extra, the phone counterpart of the tablet FragmentWebPage.
 * Opened from a push ("fromPush" / "IsFromPush"), Back leads to DashBoard.
 */
class WebPageActivity : BaseActivity() {

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var url = intent.getStringExtra("Url") ?: ""
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://$url"
        // Either extra name set to true counts as a push open.
        val fromPush = intent.getBooleanExtra("fromPush", false) || intent.getBooleanExtra("IsFromPush", false)

        binding.pB1.visibility = View.VISIBLE
        val ws: WebSettings = binding.webview.settings
        ws.loadWithOverviewMode = true
        ws.useWideViewPort = true
        ws.javaScriptEnabled = true
        ws.domStorageEnabled = true
        binding.webview.webChromeClient = WebChromeClient()
        // The client is set before loadUrl at the end of onCreate, so the first page's finish or
        // error hides the spinner.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.pB1.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                binding.pB1.visibility = View.GONE
            }

            // Links with "app.link" leave through ACTION_VIEW; all others load here.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val link = request.url.toString()
                if (link.contains("app.link")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: Exception) {
                        L.error(e)
                    }
                } else {
                    view.loadUrl(link)
                }
                // Returning true stops the WebView's own navigation, so only the explicit loadUrl
                // or ACTION_VIEW above takes effect.
                return true
            }
        }
        L.m("url", url)
        binding.webview.loadUrl(url)

        // Always enabled, so Back never steps through WebView history. Tied to this activity's
        // lifecycle as owner.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fromPush) goToDashBoard(this@WebPageActivity)
                else finish()
            }
        })
    }
}
