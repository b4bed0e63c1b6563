/*
 * Opens a screen that loads one entry from the server by id and builds its content as views at
 * runtime. onCreate applies the language, inflates the binding, sets up the related-articles list,
 * and reads the id and title from the intent. It calls getData last, because getData sends the id
 * field in its request. On a successful reply, getData adds one inflated view per item to
 * layoutItems. Each item view can hold striped detail rows and bullet rows. After the items,
 * getData fills the related-articles list or hides that section.
 */
package gman.vedicastro.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshatraBookBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.NakshatraBookModel
import gman.vedicastro.models.NakshatraBookModel.Item
import gman.vedicastro.models.NakshatraBookModel.Item.HighlightText
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.setSpan
import gman.vedicastro.utils.visible

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NakshatraBookActivity : BaseActivity() {
    private lateinit var binding: ActivityNakshatraBookBinding
    /**
     * Sent as the Id request parameter; onCreate keeps "1" when the intent gives no usable value.
     */
    private var id: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Runs before the layout is inflated. Any exception is only printed, so the screen
            // still opens.
            languageSet(this@NakshatraBookActivity.baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNakshatraBookBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        // Only the layout manager and sizing are set here; getData attaches the adapter later, and
        // only when the reply carries module articles.
        binding!!.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding!!.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding!!.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this@NakshatraBookActivity, RecyclerView.VERTICAL, false)
        // Falls back to "1" when there is no intent, no "id" extra, or an extra whose value is
        // null.
        id = if (intent != null && intent.hasExtra("id")) intent.extras?.get("id") as String? ?: "1" else "1"
        // When the "title" extra is missing or null, the heading uses the research-nakshatra title
        // from the language preferences.
        binding!!.tvTitle.text = (if (intent != null && intent.hasExtra("title")) intent.extras?.get("title") as CharSequence? else null)
            ?: getPrefs().languagePrefs.str_add_on_title_research_nakshatra
        binding!!.back.setOnClickListener {
            onBackPressed()
        }
        // Called after id is assigned, since the request reads it.
        getData()
    }

    /**
     * Makes one request and, on the callback, rebuilds the item list and the articles section from
     * the reply. Errors are logged rather than thrown, so a failure leaves the screen partly or
     * fully empty.
     */
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Clears views from any earlier call so new items are not appended after old ones.
                binding!!.layoutItems.removeAllViews()
                ProgressHUD.show(this)
                val params = HashMap<String, String>()
                params["Id"] = id
                params["ModuleArticlesFlag"] = "Y"
                // The parameter map goes through fieldsWithPrimaryLocation before it is sent, and
                // the reply arrives asynchronously on this callback.
                PostRetrofit.getService().callNakshatraBookDetail(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(object : Callback<BaseModel<NakshatraBookModel>> {
                    override fun onResponse(call: Call<BaseModel<NakshatraBookModel>>, response: Response<BaseModel<NakshatraBookModel>>) {
                        // Dismissed before any parsing, so the HUD closes even when rendering
                        // later fails.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val baseModel = response.body()
                                // Nothing is rendered and no message is shown when the body is
                                // null or successFlag is anything other than "Y".
                                if (baseModel != null && baseModel.successFlag == "Y") {
                                    val gson = Gson()
                                    // Built once and reused: each highlight list is serialized
                                    // with Gson and then reparsed as a JSONArray, which is the
                                    // form setSpan takes.
                                    val token = object : TypeToken<List<HighlightText?>?>() {}.type
                                    try {
                                        // Each item gets its own inflated view. A field's view is
                                        // made visible only when its text is non-empty; otherwise
                                        // it keeps the visibility set in the layout.
                                        for (i in 0 until baseModel.details.items.size) {
                                            val child: View
                                            child = View.inflate(this@NakshatraBookActivity, R.layout.item_nakshtra_book, null)
                                            val item: Item = baseModel.details.items[i]
                                            val tvTitle: AppCompatTextView = child.findViewById(R.id.tvTitle)
                                            val tvMantra: AppCompatTextView = child.findViewById(R.id.tvMantra)
                                            val image: AppCompatImageView = child.findViewById(R.id.image)
                                            val layoutContainer: LinearLayoutCompat = child.findViewById(R.id.layoutContainer)
                                            val tvParagraph: AppCompatTextView = child.findViewById(R.id.tvParagraph)
                                            if (item.title.isNotEmpty()) {
                                                tvTitle.visible()
                                                tvTitle.text = Html.fromHtml(item.title)
                                            }
                                            if (item.subTitle.isNotEmpty()) {
                                                tvMantra.visible()
                                                tvMantra.text = Html.fromHtml(item.subTitle)
                                            }

                                            // A failure here is logged and skipped, so the title,
                                            // image and inner rows of the same item still render.
                                            try {
                                                if (item.description.isNotEmpty()) {
                                                    tvParagraph.visible()
                                                    // If highlightText is null, Gson produces the text
                                                    // null, which JSONArray rejects. The catch below
                                                    // then handles it, and the paragraph is left shown
                                                    // but empty.
                                                    tvParagraph.text = item.description.setSpan(JSONArray(gson.toJson(item.highlightText, token)))
                                                }
                                            } catch (e: java.lang.Exception) {
                                                L.error(e)
                                            }

                                            if (item.link.isNotEmpty()) {
                                                image.visible()
                                                image.load(item.link)
                                            }
                                            // Rows alternate backgrounds by position. With three
                                            // rows, indexes 0 and 2 get the appBackgroundColor_10
                                            // attribute colour and index 1 is transparent.
                                            if (item.innerDetails != null && item.innerDetails.size > 0) {
                                                for (inner in item.innerDetails.withIndex()) {
                                                    val innerChild = View.inflate(this@NakshatraBookActivity, R.layout.item_spirituality_inner, null)
                                                    if (inner.index % 2 == 0) {
                                                        innerChild.setBackgroundColor(getAttributeColor(this@NakshatraBookActivity, R.attr.appBackgroundColor_10))
                                                    } else {
                                                        innerChild.setBackgroundColor(Color.TRANSPARENT)
                                                    }
                                                    val tvInnerTitle: AppCompatTextView = innerChild.findViewById(R.id.tvInnerTitle)
                                                    val tvInnerDescription: AppCompatTextView = innerChild.findViewById(R.id.tvInnerDescription)
                                                    tvInnerTitle.text = Html.fromHtml(inner.value.innerCaption)
                                                    tvInnerDescription.text = Html.fromHtml(inner.value.innerValue)

                                                    // The container becomes visible only once at least
                                                    // one row is added, so an item without inner rows
                                                    // leaves it untouched.
                                                    layoutContainer.visible()
                                                    layoutContainer.addView(innerChild)
                                                }
                                            }
                                            // Each bullet uses the same highlight-to-JSONArray
                                            // conversion as the item description, with the same
                                            // shared token.
                                            if (item.innerLists != null && item.innerLists.size > 0) {
                                                for (inner in item.innerLists) {
                                                    val innerChild = View.inflate(this@NakshatraBookActivity, R.layout.item_nakshatra_book_bullet_point, null)
                                                    val tvInnerDescription: AppCompatTextView = innerChild.findViewById(R.id.tvInnerDescription)
                                                    // Like the description, a bullet whose highlight list
                                                    // fails to parse is logged and skipped, and the
                                                    // remaining bullets and items still render.
                                                    try {
                                                        tvInnerDescription.text = inner.description.setSpan(JSONArray(gson.toJson(inner.highlightText, token)))

                                                        // Inside the try, so a bullet that fails to build is
                                                        // never added and cannot reveal an otherwise empty
                                                        // container.
                                                        layoutContainer.visible()
                                                        layoutContainer.addView(innerChild)
                                                    } catch (e: java.lang.Exception) {
                                                        L.error(e)
                                                    }
                                                }
                                            }
                                            // Added only after all of its parts are filled, so
                                            // each item appears complete.
                                            binding!!.layoutItems.addView(child)
                                        }
                                    } catch (e: Exception) {
                                        // Any uncaught error in the item loop stops here. Items
                                        // already added stay on screen, but the return also skips
                                        // the articles section below.
                                        L.error(e)
                                        return
                                    }
                                    try {
                                        // Runs only after every item rendered without an escaping
                                        // exception. The section is shown with a fresh adapter
                                        // when the array has entries and hidden when it has none.
                                        val moduleArticles = convertListToJsonArray(baseModel.details.moduleArticles)
                                        println("module_article_items Size ==> " + moduleArticles.length())
                                        if (moduleArticles.length() > 0) {
                                            binding!!.layoutIncludeArticles.layArticles.visible()
                                            binding!!.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@NakshatraBookActivity, moduleArticles)
                                        } else {
                                            binding!!.layoutIncludeArticles.layArticles.gone()
                                        }
                                    } catch (e: Exception) {
                                        // Only printed; the item views built above remain.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // The HUD is dismissed and the error logged. The item layout was already
                    // cleared before the call, so the screen stays empty.
                    override fun onFailure(call: Call<BaseModel<NakshatraBookModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else L.t(R.string.str_make_sure_device)
        } catch (e: Exception) {
            // Catches errors raised while starting the request, such as a failure in building the
            // service or parameters.
            L.error(e)
        }
    }
}
