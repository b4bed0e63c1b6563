/*
 * Shows a tithi report for one profile: it works out which profile to use and whether the screen
 * was reached from a push or a VIEW link, then loads data or opens a purchase popup. getData posts
 * the profile to the tithi-modules endpoint. On success it fills an articles list and inflates one
 * card per returned item, each holding alternating-colour inner rows. The profile dialog swaps
 * profileId and profileName and reloads. isOpenedFromPush ties onCreate's purchase check to
 * onBackPressed's redirect to DashBoard.
 */
package gman.vedicastro.activity

import android.content.Intent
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
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTithimodulesBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TithiModulesActivity : BaseActivity() {


    /**
     * Inflated in onCreate before anything reads it; getData, the dialog callback and the response
     * handler all write into it, so none of them may run before setContentView.
     */
    lateinit var binding: ActivityTithimodulesBinding
    /**
     * Becomes true through the IsFromPush extra or through an ACTION_VIEW intent that carries
     * data; it decides both the purchase gate in onCreate and the dashboard redirect on back.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Empty until onCreate fills it from the ProfileId extra or the master profile; a dialog
     * selection replaces it, and each getData request sends its current value.
     */
    var profileId: String = ""
    /**
     * Shown in the profile header; it changes together with profileId, so header and data stay on
     * the same profile.
     */
    var profileName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is printed and ignored, so the screen still opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
       binding = ActivityTithimodulesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupport(binding.root)
        // A vertical list with fixed size and nested scrolling off, so the surrounding layout does
        // the scrolling.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The two view events are sent only when Pricing.getTithiDetails() returns true, and that
        // same value is passed on as the event flag.
        if (Pricing.getTithiDetails()) {
            NativeUtils.eventnew("tithi_report", Pricing.getTithiDetails(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "tithi_report_view")
        }

        val floatingView: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(floatingView)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().languagePrefs.str_change
        setupNavigationBar(getPrefs().languagePrefs.str_add_on_title_tithi_details, "tithidetails")

        // The extra is read first, then a VIEW action with non-null data forces true. A deep link
        // therefore counts as a push even if IsFromPush is false. The action compare ignores case.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }


            var action = intent.action
            var data = intent.data
            if (data != null) {
                if (action != null) {
                    if (action.equals(Intent.ACTION_VIEW, true)) {
                        isOpenedFromPush = true
                    }
                }

            }

        }



        // If the extra is absent or null, the elvis falls back to the master profile id from
        // prefs; the name just below follows the same rule.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            val bundle = intent.extras
            bundle?.get("ProfileId") as String?
        } else {
            null
        }) ?: getPrefs().masterProfileId


        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            val bundle = intent.extras
            bundle?.get("ProfileName") as String?
        } else {
            null
        }) ?: getPrefs().masterProfileName

        binding.layInludeProfile.updatedName.text = profileName
        // Only push or deep-link launches are gated. With isOpenedFromPush true and
        // getTithiDetails false, NewInAppPopUp opens with the fixed product id and no data is
        // requested, so this screen stays empty underneath. Normal launches always call getData.
        if (isOpenedFromPush) {
            if (Pricing.getTithiDetails()) {
                //Purchased
                getData()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1238")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } else {
            getData()
        }
        // A selection replaces id and name, refreshes the header and reloads. getData clears the
        // previous cards first, so the old profile's cards are not kept.
        binding.layInludeProfile.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layInludeProfile.updatedNameChange, object :
                ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(homeItem: ProfileListModel.Item) {
                    profileId = homeItem.profileId
                    profileName = homeItem.profileName
                    binding.layInludeProfile.updatedName.text = profileName
                    getData()
                }
            })
        }

    }

    /**
     * Checks connectivity, clears the item container, shows the progress HUD and enqueues the
     * request. Retrofit delivers the callback on the main thread, which lets it touch views
     * directly. On failure the HUD is dismissed and the error logged, and the container stays
     * empty.
     */
    fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Cleared before the request so a reload does not stack new cards under old ones.
                binding.layoutItems.removeAllViews()
                ProgressHUD.show(this)
                // ModuleArticlesFlag Y is sent with every request. fieldsWithPrimaryLocation
                // builds the final field map from this one.
                val map: HashMap<String, String> = HashMap()
                map["ProfileId"] = profileId
                map["ModuleArticlesFlag"] = "Y"
                val call = PostRetrofit.getService().callTithiModules(PostRetrofit.fieldsWithPrimaryLocation(map))
                call.enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                    override fun onFailure(call: Call<BaseModel<SpiritualityModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<SpiritualityModel>>,
                        response: Response<BaseModel<SpiritualityModel>>
                    ) {
                        // Dismissed before any parsing, so the HUD closes even if rendering
                        // throws.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val data = response.body()
                                // Only a body whose successFlag is "Y" renders. A null body or any
                                // other flag leaves the cleared container empty with no message.
                                if (data?.successFlag == "Y") {

                                    try {
                                        // Articles go through JSON conversion for the adapter,
                                        // inside their own try, so a bad article list does not
                                        // stop the item cards below.
                                        val module_article_items =
                                            data.details.moduleArticles
                                        val article_list = convertListToJsonArray(module_article_items)

                                        println("module_article_items Size ==> ${article_list.length()}")
                                        try {
                                            // With zero articles the whole article section is
                                            // hidden rather than shown empty.
                                            if (article_list.length() > 0) {
                                                binding.layoutIncludeArticles.layArticles.visible()

        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                    ArticlesListCommonAdapater(
                                                        this@TithiModulesActivity,
                                                        article_list
                                                    )
                                            } else {
                                                binding.layoutIncludeArticles.layArticles.gone()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    try {
                                        // Each item gets a fresh item_spirituality view. Title,
                                        // mantra, paragraph and image are made visible only when
                                        // their string is non-empty; empty ones keep the layout's
                                        // own visibility.
                                        data.details.items.forEachIndexed { index, item ->
                                            val view = View.inflate(
                                                this@TithiModulesActivity,
                                                R.layout.item_spirituality,
                                                null
                                            )

                                            val item = data.details.items[index]
                                            val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
                                            val tvMantra =
                                                view.findViewById<AppCompatTextView>(R.id.tvMantra)
                                            val image = view.findViewById<AppCompatImageView>(R.id.image)
                                            val lytContainer =
                                                view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                            val tvParagraph =
                                                view.findViewById<AppCompatTextView>(R.id.tvParagraph)
                                            if (item.caption.isNotEmpty()) {
                                                tvTitle.visible()
                                                tvTitle.text = item.caption
                                            }

                                            // Mantra and paragraph text are parsed as HTML, so
                                            // markup from the server renders as formatting.
                                            if (item.mantra.isNotEmpty()) {
                                                tvMantra.visible()
                                                tvMantra.text =
                                                    Html.fromHtml(item.mantra)
                                            }

                                            if (item.value.isNotEmpty()) {
                                                tvParagraph.visible()
                                                tvParagraph.text =
                                                    Html.fromHtml(item.value)
                                            }

                                            if (item.image.isNotEmpty()) {
                                                image.visible()
                                                // The image URL is handed to the load helper only
                                                // when present.
                                                load(image, item.image)
                                            }

                                            // One item_spirituality_inner row per inner entry,
                                            // appended to this card's container. The container is
                                            // made visible only when at least one entry exists.
                                            item.innerDetails.forEachIndexed { index, details ->
                                                val listItem = View.inflate(
                                                    this@TithiModulesActivity,
                                                    R.layout.item_spirituality_inner,
                                                    null
                                                )
                                                // Rows with an even index get the tinted theme
                                                // colour and odd rows are transparent. With three
                                                // entries that gives tinted, clear, tinted.
                                                listItem.setBackgroundColor(
                                                    if (index % 2 == 0) this@TithiModulesActivity.getAttributeColor(
                                                        R.attr.appBackgroundColor_10
                                                    ) else Color.TRANSPARENT
                                                )
                                                val tvInnerTitle = listItem.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                                val tvInnerDescription = listItem.findViewById<AppCompatTextView>(R.id.tvInnerDescription)
                                                tvInnerTitle.text = Html.fromHtml(details.innerCaption)
                                                tvInnerDescription.text = Html.fromHtml(details.innerValue)
                                                lytContainer.visible()
                                                lytContainer.addView(listItem)
                                            }
                                            // Cards are appended in the order the server lists
                                            // them, after their inner rows are built.
                                            binding.layoutItems.addView(view)
                                        }
                                    } catch (e: Exception) {
                                        // An exception stops the remaining items, and cards
                                        // already added stay on screen.
                                        L.error(e)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                })
            } else {
                // When offline only a toast appears, and existing cards are left as they are.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }




    /**
     * Push or deep-link sessions start DashBoard with CLEAR_TASK and NEW_TASK so it becomes the
     * root of a fresh task instead of leaving the user with nothing behind this screen.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Runs in both cases, so this activity always finishes through the normal back path.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
