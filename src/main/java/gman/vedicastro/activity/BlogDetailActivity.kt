/*
 * Shows one article, either parsed from JSON in the launching intent or, when the screen is opened
 * by a VIEW intent with a data URI, fetched from the server by that URI's "id" query parameter.
 * Both paths set blogdetail and then call loadData, which fills the header views and renders the
 * article's HTML inside a WebView whose link handler sends every clicked URL out to other apps. A
 * second rendering path, HtmlData with the images getter, FetchImageUrl and MyTagHandler, turns
 * the same HTML into styled text for tvHtml, sharing htmlData, screenW and blogdetail. After a
 * VIEW launch, Back rebuilds the dashboard in a fresh task.
 */
package gman.vedicastro.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityBlogDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.appInstalledOrNot
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import java.io.InputStream
import java.net.URL
import org.xml.sax.XMLReader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlogDetailActivity : BaseActivity() {
    /**
     * Must be assigned before loadData, HtmlData or the images getter read it; being lateinit, any
     * earlier read throws.
     */
    lateinit var blogdetail: Models.ArticleListModel.Details.Item
    private lateinit var binding: ActivityBlogDetailBinding
    /**
     * True only for an ACTION_VIEW launch that carries data; it picks fetch over intent extra in
     * onCreate and changes what Back does.
     */
    private var isOpenedFromPush = false
    /**
     * Holds every item of the last successful response, though only the first one is displayed.
     */
    private var models = ArrayList<Models.ArticleListModel.Details.Item>()
    /**
     * Set from the display metrics in loadData; the images getter uses screenW to scale wide
     * pictures, so it stays 0 until loadData has run.
     */
    var screenW = 0
    var screenH = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val context: Context = baseContext
            // Failures here are printed and ignored so the screen still opens.
            languageSet(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityBlogDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar("")
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))


        binding.includeToolBar.navigationBarBack.setTextColor(
            getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)
        );
        try {
            // Tints the back button's compound drawables black; any error only prints a stack
            // trace.
            val color = ContextCompat.getColor(this, R.color.black_80)
            val colorStateList = ColorStateList.valueOf(color)
            TextViewCompat.setCompoundDrawableTintList(binding.includeToolBar.navigationBarBack, colorStateList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (intent != null) {
                // The action is compared case-insensitively; when the URI has no "id" parameter
                // the id stays empty, no request is made and the views stay blank.
                if (intent.data != null && intent.action != null) {
                    if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                        articleDetailId = intent?.data?.getQueryParameter("id") ?: ""
                    }
                }
            }
        } catch (exception: Exception) {
            L.error(exception)
        }

        if (isOpenedFromPush) {
            if (articleDetailId.isNotEmpty()) {
                getData()
            }
        } else {
            // Expects the "ItemDetail" extra to hold one article item serialized as JSON.
            blogdetail = Gson().fromJson(
                intent.getStringExtra("ItemDetail") ?: "",
                object : TypeToken<Models.ArticleListModel.Details.Item>() {}.type
            )
            loadData()
        }
    }

    /**
     * Needs a network connection, otherwise only the L.t message is shown. The progress HUD is
     * dismissed in both callbacks; an unsuccessful response, a null body or an empty item list
     * leaves the screen unfilled, and a successful one shows only the first item.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()
            hashMap["UserToken"] = NativeUtils.getUserToken()
            hashMap["Id"] = articleDetailId
            PostRetrofit.getService().callArticlelist(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(object : Callback<Models.ArticleListModel> {
                override fun onResponse(call: Call<Models.ArticleListModel>, response: Response<Models.ArticleListModel>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        response.body()?.details?.let {
                            models.clear()
                            models.addAll(it.Items)
                            if (it.Items.isNotEmpty()) {
                                blogdetail = it.Items[0]
                                loadData()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Models.ArticleListModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Fills the header text views, loads the cover image, records the screen size and loads the
     * full description into the WebView with inline styling.
     */
    private fun loadData() {
        binding.tvBlogTitle.text = blogdetail.Category
        binding.tvDate.text = blogdetail.PublishDate
        binding.tvTitle.text = blogdetail.Title
        binding.tvDate.isLongClickable = false
        binding.tvTitle.isLongClickable = false

        load(binding.imgView, blogdetail.Image)
        val fullDescription = blogdetail.FullDescription
        val displayMetrics = resources.displayMetrics
        screenW = displayMetrics.widthPixels
        screenH = displayMetrics.heightPixels
        binding.simpleWebView.isLongClickable = false
        // The description is wrapped in a small page whose CSS shrinks images to the view width,
        // pads the body and forces black links and table text; no base URL is given.
        binding.simpleWebView.loadDataWithBaseURL(
            null,
            "<font color='black'>" +
                    "<html onselectstart=false; cursor: default; -moz-user-select: -moz-none; -khtml-user-select: none; " +
                    "-webkit-user-select: none; + user-select: none;" +
                    "> <body>   " +
                    "<style> img{display: inline;height: auto;max-width: 100%;} body {padding: 10px; line-height: 1.4; } " +
                    "a {color: black } table, th, td {color: black}</style>"
                    + fullDescription
                    + "</body> </html>", "text/html", "UTF-8", null
        )
        // The transparent background lets the layout behind the WebView show through.
        binding.simpleWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.simpleWebView.settings.javaScriptEnabled = true
        binding.simpleWebView.settings.domStorageEnabled = true
        val settings = binding.simpleWebView.settings
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        // Font sizes are in CSS pixels and apply together with the wide viewport and overview mode
        // set above.
        settings.defaultFontSize = 40
        settings.minimumFontSize = 28
        // This plain client is replaced two lines below; consuming long clicks keeps the text
        // selection menu from appearing.
        binding.simpleWebView.webViewClient = WebViewClient()
        binding.simpleWebView.setOnLongClickListener { true }
        binding.simpleWebView.webViewClient = object : WebViewClient() {
            // Load errors are ignored, so a failed page just stays as rendered.
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.startsWith("sattva://")) {
                    if (appInstalledOrNot("com.meditation.tracker.android")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                        return true
                    }
                } else if (url.startsWith("cosmicinsight://")) {
                    if (appInstalledOrNot("gman.vedicastro")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                        return true
                    }
                } else if (url.startsWith("align27://")) {
                    if (appInstalledOrNot("com.talledor")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                        return true
                    }
                } else if (url.startsWith("japa108://")) {
                    if (appInstalledOrNot("com.gman.japa")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                        return true
                    }
                } else if (url.startsWith("seven://")) {
                    if (appInstalledOrNot("aol.meditation.tracker.android")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                        return true
                    }
                } else if (url.startsWith("prajnayoga://")) {
                    if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                        return true
                    }
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())))
                    } catch (e: ActivityNotFoundException) {
                        L.error(e)
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {}
        }
    }

    /**
     * Written by HtmlData on its background thread and read in its onPostExecute on the main
     * thread.
     */
    var htmlData: String = ""
    var articleDetailId: String = ""

    /**
     * Flattens tables before text rendering: rows end in a line break and cells become spaces.
     * "<table><tr><td>A</td><td>B</td></tr></table>" turns into " A  B <br/>". Only exact
     * lowercase tags without attributes are matched, and doInBackground always returns false, a
     * result onPostExecute does not read.
     */
    inner class HtmlData : AsyncTask<String, String, Boolean>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                htmlData = blogdetail.FullDescription
                htmlData = htmlData.replace("<table>", "")
                htmlData = htmlData.replace("</table>", "")
                htmlData = htmlData.replace("<tr>", "")
                htmlData = htmlData.replace("</tr>", "<br/>")
                htmlData = htmlData.replace("<td>", " ")
                htmlData = htmlData.replace("</td>", " ")


            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            blogdetail.FullDescription

            // Html.fromHtml asks images for each img source and passes tags it does not handle
            // itself to MyTagHandler.
            binding.tvHtml.text = Html.fromHtml(htmlData, images, MyTagHandler())
            binding.tvHtml.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Below code is for image from Html response
     */
    internal val images =
        Html.ImageGetter { s ->
            val urlDrawable: Drawable = try {
                // Blocks the calling thread until the download finishes; a failed download leaves
                // a null image, the !! throws and the catch substitutes the reminder_empty
                // drawable.
                val download = FetchImageUrl(this@BlogDetailActivity, s)
                download.execute().get()
                download.GetImage()!!
            } catch (e: Exception) {
                resources.getDrawable(R.drawable.reminder_empty)
            }
            val h = urlDrawable.intrinsicHeight
            val w = urlDrawable.intrinsicWidth
            // Wide images fill the screen width minus margins, keeping aspect ratio with integer
            // math. With screenW 1080 and an 800x400 image, width = 1040 and height = 1040*400/800
            // = 520, so the bounds are (20, 0, 1040, 520). Images 200 px wide or narrower keep
            // their intrinsic size.
            if (w > 200) {
                val width = screenW - 40
                val height = width * h / w
                urlDrawable.setBounds(20, 0, width, height)
            } else {
                urlDrawable.setBounds(0, 0, w, h)
            }
            urlDrawable
        }

    /**
     * After a VIEW launch, DashBoard is started with NEW_TASK and CLEAR_TASK so it replaces the
     * existing task, then super finishes this screen; errors are only logged.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (exception: Exception) {
            L.error(exception)
        }
    }

    /**
     * Downloads one image by reading the URL's content as an InputStream and decoding it into a
     * Drawable; any failure leaves image null and returns false. The HUD is shown before the
     * download and dismissed afterwards on the main thread.
     */
    inner class FetchImageUrl(var context: Context, var imageUrl: String) :
        AsyncTask<String?, String?, Boolean?>() {

        protected var image: Drawable? = null

        public fun GetImage(): Drawable? {
            return image
        }

        override fun onPreExecute() {
            ProgressHUD.show(this@BlogDetailActivity)
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: String?): Boolean? {
            try {
                val `is` = URL(imageUrl).content as InputStream
                image = Drawable.createFromStream(`is`, "src name")
                return true
            } catch (e: Exception) {
                image = null
                return false
            }
        }

        override fun onPostExecute(result: Boolean?) {
            ProgressHUD.dismissHUD()
        }
    }

    /**
     * Looks up the source as a drawable resource name, first in this app's package and then among
     * the platform's own drawables, sizing the result to its intrinsic bounds.
     */
    inner class ImageGetter : Html.ImageGetter {
        override fun getDrawable(source: String): Drawable? {
            var drawable: Drawable? = null
            var id = resources.getIdentifier(source, "drawable", packageName)
            if (id == 0) {
                id = resources.getIdentifier(source, "drawable", "android")
            }
            if (id == 0) {
                // found neither in this package nor among the stock android drawables
                return null
            }
            drawable = resources.getDrawable(id)
            drawable.setBounds(
                0, 0, drawable.intrinsicWidth,
                drawable
                    .intrinsicHeight
            )
            return drawable
        }
    }

    /**
     * Adds list markers by hand. The first flag alternates on each li call, so a marker is written
     * on one call and skipped on the next, expecting one opening and one closing call per item;
     * the opening argument itself is not checked. parent keeps the last list tag seen, even after
     * it closes, and anything but "ul" gets numbers. index is never reset, so three items give "1.
     * ", "2. ", "3. " and a later ordered list continues from 4.
     */
    inner class MyTagHandler : Html.TagHandler {
        var first = true
        var parent: String? = null
        var index = 1
        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            if (tag == "ul") {
                parent = "ul"
            } else if (tag == "ol") {
                parent = "ol"
            }
            if (tag == "li") {
                if (parent == "ul") {
                    if (first) {
                        output.append("\n\t" + "\u2022")
                        first = false
                    } else {
                        first = true
                    }
                } else {
                    if (first) {
                        output.append("\n\t" + index + ". ")
                        first = false
                        index++
                    } else {
                        first = true
                    }
                }
            }
        }
    }
}
