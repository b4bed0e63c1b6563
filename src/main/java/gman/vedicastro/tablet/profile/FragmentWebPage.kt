/*
 * Shows a title bar and a WebView that loads a URL passed in the fragment arguments, with a
 * spinner that stays visible until the page finishes or fails. onCreateView reads the "Url",
 * "Title" and "fromPush" arguments, gives the URL a scheme if it lacks one, then configures the
 * WebView settings. It installs the WebViewClient before calling loadUrl, so the first load
 * already goes through it. Link taps load in the same view, except URLs containing "app.link",
 * which are handed to an outside activity.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

class FragmentWebPage : BaseFragment() {
    lateinit var inflateView: View
    lateinit var tv_title: AppCompatTextView
    private var webView: WebView? = null
    private var Url: String? = ""
    private var fromPush = false
    private var Pbar: ProgressBar? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_webview, container, false)
        tv_title = inflateView.findViewById(R.id.tv_title)

        val b: Bundle? = arguments
        var title: String? = null
        if (b != null) {
            Url = b.getString("Url")
            title = b.getString("Title")
            fromPush = b.getBoolean("fromPush", false)
        }
        if (Url == null) {
            Url = ""
        }
        if (!Url!!.startsWith("http://") && !Url!!.startsWith("https://")) {
            Url = "http://$Url"
        }

        // With no "Title" argument, the header falls back to the localized cosmic insights string
        // from the language prefs.
        var cosmicInText =
            title ?: prefs.languagePrefs.str_cosmic_insights

        tv_title.text = cosmicInText




        Pbar = inflateView.findViewById(R.id.pB1)

        // Both WebViewClient callbacks below hide this spinner, so a failed load does not leave it
        // spinning.
        Pbar!!.visibility = View.VISIBLE

        var ws: WebSettings? = null
        webView = inflateView.findViewById<WebView>(R.id.webview)
        ws = webView?.settings
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.useWideViewPort = true
        ws?.javaScriptEnabled = true
        webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Cached copies are used whenever they exist, even stale ones, and the network is used
        // only when nothing is cached.
        webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        ws?.domStorageEnabled = true
        ws?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        ws?.useWideViewPort = true
        ws?.setEnableSmoothTransition(true)


        webView?.webChromeClient = WebChromeClient()
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                Pbar!!.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                Pbar!!.visibility = View.GONE
            }

            // Returning true for every request stops the WebView from handling it on its own, so
            // non-matching links are loaded again explicitly. If no activity can open a matching
            // link, the exception is printed and the page stays where it is.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val urlNewString = request.url.toString()
                if (urlNewString.contains("app.link")) {
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    view.loadUrl(request.url.toString())
                }
                return true
            }
        }

        // The logged value is the URL after the scheme prefix was added.
        L.m("url", Url)
        webView?.loadUrl(Url!!)

        return inflateView
    }
}
