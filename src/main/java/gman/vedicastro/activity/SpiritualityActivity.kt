/*
 * Shows spirituality content for one profile: onCreate builds the layout, works out from the
 * launch intent whether the screen came from a push or a view link, picks the profile id and name,
 * and then either loads data or opens NewInAppPopUp. getData posts the profile id and, on a "Y"
 * success flag, fills the articles list and inflates one card per item, each with alternately
 * shaded inner rows. profileId and profileName are shared state: getData reads profileId, and the
 * profile picker changes both and reloads. isOpenedFromPush, fixed in onCreate, decides both the
 * startup branch and where back navigation goes.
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
import gman.vedicastro.databinding.ActivitySpiritualityBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpiritualityActivity : BaseActivity() {
    lateinit var binding: ActivitySpiritualityBinding
    /**
     * True when the intent carries IsFromPush=true or is an ACTION_VIEW intent with data; it
     * chooses the startup branch in onCreate and makes back navigation relaunch DashBoard.
     */
    private var isOpenedFromPush = false

    //Person
    var profileId = ""
    /**
     * Set together with profileId from the intent extras or the master prefs, and again when a
     * profile is picked; it is only displayed, since getData sends profileId alone.
     */
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySpiritualityBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        // Fixed size and disabled nested scrolling are set once here, before any adapter is
        // attached by getData.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Both analytics calls run only when Pricing.getSpirituality() is true, so the first call
        // always receives true as its second argument.
        if (Pricing.getSpirituality()) {
            NativeUtils.eventnew("spirituality", Pricing.getSpirituality(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "spirituality_view")
        }

        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        val rlFlaotingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFlaotingShortCut)
        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_sprituality,
            "spirituality"
        )

        // The IsFromPush extra is read first, then any ACTION_VIEW intent with data forces the
        // flag to true, so a view link counts as a push even with IsFromPush=false.
        if (intent != null) {
            if (intent!!.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent!!.getBooleanExtra("IsFromPush", false)
            }

            if (intent!!.data != null && intent!!.action != null) {

                val action = intent!!.action
                // action was checked non-null in the condition above, so the !! here cannot throw.
                if (action!!.equals(
                        Intent.ACTION_VIEW, ignoreCase = true
                    )
                ) {
                    isOpenedFromPush = true
                }
            }
        }

        // A missing extra or a null value falls back to prefs.masterProfileId; an extra of another
        // type makes the String? cast throw instead of falling back.
        profileId =
            (if (intent != null && intent!!.hasExtra("ProfileId")) intent!!.extras?.get("ProfileId") as String?
            else null) ?: prefs.masterProfileId

        profileName =
            (if (intent != null && intent!!.hasExtra("ProfileName")) intent!!.extras?.get("ProfileName") as String?
            else null) ?: prefs.masterProfileName

        binding.layoutProfilePicker.updatedName.text = profileName

        // On selection the dialog callback replaces both profile fields, updates the shown name
        // and calls getData, which clears the old cards before loading the new profile.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        NativeUtils.event("PDSpirituality", true)
                        getData()
                    }
                })
        }

        // Opened normally, data always loads. Opened from a push or link, data loads only when
        // Pricing.getSpirituality() is true; otherwise NewInAppPopUp starts with productId "1240"
        // and IsFromPush=true, and nothing is loaded here.
        if (isOpenedFromPush) {
            if (Pricing.getSpirituality()) {
                getData()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1240")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } else {
            getData()
        }
    }


    /**
     * Loads the spirituality data for the current profileId and rebuilds the screen from it; when
     * offline, no request is made.
     */
    fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Clearing the old cards first keeps a reload from appending a second set; the
                // articles adapter is instead replaced, or hidden when the new list is empty.
                binding.layoutItems.removeAllViews()
                ProgressHUD.show(this)
                var hashMap = HashMap<String, String>()
                hashMap["ProfileId"] = profileId
                // The fixed flags travel with ProfileId, and the map goes through
                // PostRetrofit.fieldsWithPrimaryLocation before the request is built.
                hashMap["UpdatedVersionFlag"] = "J"
                hashMap["ModuleArticlesFlag"] = "Y"
                val call: Call<BaseModel<SpiritualityModel>?> =
                    PostRetrofit.getService().callSpirituality(
                        PostRetrofit.fieldsWithPrimaryLocation(hashMap)
                    )
                // The request runs asynchronously, and Retrofit on Android delivers these
                // callbacks on the main thread, so they can touch views directly.
                call.enqueue(object : Callback<BaseModel<SpiritualityModel>?> {
                    override fun onResponse(
                        call: Call<BaseModel<SpiritualityModel>?>,
                        response: Response<BaseModel<SpiritualityModel>?>
                    ) {
                        // The HUD is dismissed before any checks, so it closes on every HTTP
                        // outcome; an unsuccessful response or a flag other than "Y" leaves the
                        // screen empty without a message.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val item = response.body()
                            if (item != null && item.successFlag == "Y") {

                                //module_article_items
                                try {
                                    // The articles are converted to a JSON array for the adapter.
                                    // An exception here is only printed, and the item cards below
                                    // are still built because they are in a separate try.
                                    var module_article_items =
                                        convertListToJsonArray(item.details.moduleArticles)

                                    println(
                                        "module_article_items Size ==> " +
                                                module_article_items.length()
                                    )
                                    // For example, an empty moduleArticles list gives length 0 and
                                    // hides the whole articles section.
                                    if (module_article_items.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        val adapter = ArticlesListCommonAdapater(
                                            this@SpiritualityActivity,
                                            module_article_items
                                        )
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            adapter
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                                try {

                                    // Each item becomes one card. A caption, mantra, value or
                                    // image is set only when non-empty; otherwise its view keeps
                                    // the state from the layout.
                                    item.details.items.forEachIndexed { index, spritualityItem ->
                                        val childView: View =
                                            View.inflate(
                                                this@SpiritualityActivity,
                                                R.layout.item_spirituality,
                                                null
                                            )
                                        val tvitemTitle = childView
                                            .findViewById<AppCompatTextView>(R.id.tvTitle)
                                        val tvitemMantra = childView
                                            .findViewById<AppCompatTextView>(R.id.tvMantra)
                                        val image = childView
                                            .findViewById<AppCompatImageView>(R.id.image)
                                        val layoutContainer = childView
                                            .findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                        val tvParagraph = childView
                                            .findViewById<AppCompatTextView>(R.id.tvParagraph)

                                        if (spritualityItem.caption.length > 0) {
                                            tvitemTitle.visible()
                                            tvitemTitle.text = spritualityItem.caption
                                        }
                                        if (spritualityItem.mantra.length > 0) {
                                            tvitemMantra.visible()
                                            // The mantra and the paragraph value are parsed as
                                            // HTML markup, while the caption is set as plain text.
                                            tvitemMantra.text =
                                                Html.fromHtml(spritualityItem.mantra)
                                        }
                                        if (spritualityItem.value.length > 0) {
                                            tvParagraph.visible()
                                            tvParagraph.text =
                                                Html.fromHtml(spritualityItem.value)
                                        }
                                        if (spritualityItem.image.length > 0) {
                                            image.visible()
                                            image.load(spritualityItem.image)
                                        }

                                        // The inner index shadows the outer one and restarts at 0
                                        // for each card.
                                        spritualityItem.innerDetails.forEachIndexed { index, detailsItem ->
                                            val innerView: View =
                                                View.inflate(
                                                    this@SpiritualityActivity,
                                                    R.layout.item_spirituality_inner,
                                                    null
                                                )
                                            // Rows with index 0, 2, 4 get the
                                            // appBackgroundColor_10 attribute colour, and rows 1,
                                            // 3, 5 are transparent, which gives alternating
                                            // shading inside each card.
                                            innerView.setBackgroundColor(
                                                if (index % 2 == 0)
                                                    this@SpiritualityActivity.getAttributeColor(
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                else Color.TRANSPARENT
                                            )
                                            val tvInnerDesription = innerView
                                                .findViewById<AppCompatTextView>(R.id.tvInnerDescription)
                                            val tvInnerTitle = innerView
                                                .findViewById<AppCompatTextView>(R.id.tvInnerTitle)

                                            tvInnerTitle.text =
                                                Html.fromHtml(detailsItem.innerCaption)
                                            tvInnerDesription.text =
                                                Html.fromHtml(detailsItem.innerValue)

                                            // The container is made visible only when the item has
                                            // at least one inner row.
                                            layoutContainer.visible()
                                            layoutContainer.addView(innerView)
                                        }
                                        // Cards are appended in the order the response lists the
                                        // items.
                                        binding.layoutItems.addView(childView)
                                    }
                                } catch (exception: Exception) {
                                    // An exception stops the remaining items, but cards already
                                    // added stay on screen; the exception is passed to L.error.
                                    L.error(exception)
                                }

                            }
                        }
                    }

                    // Called when the request cannot complete or the response cannot be read. The
                    // HUD is dismissed, the throwable goes to L.error, and the screen stays as it
                    // was cleared.
                    override fun onFailure(
                        call: Call<BaseModel<SpiritualityModel>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // When the device is not connected, the HUD is not shown and no request is made;
                // L.t receives the connection string resource.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * After a push or view link, DashBoard starts in a fresh task, because CLEAR_TASK with
     * NEW_TASK clears the existing task first; super then handles back as usual, so a normal
     * launch just goes back.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
