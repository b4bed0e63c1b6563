/*
 * Shows the marana karaka sthana list for one profile. onCreate sets up the screen, decides
 * whether the launch came from a push or a view link, and picks the profile from intent extras or
 * the stored master profile before calling getData. getData checks the purchase flag and
 * connectivity, posts the profile request, and on a good response fills an articles list and a
 * stack of inflated item views. Picking another profile in the dialog replaces profileId and
 * profileName and calls getData again. isOpenedFromPush decides whether going back opens the
 * dashboard.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMaranaKarakaBinding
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MaranaKarakaActivity : BaseActivity(){
    lateinit var binding: ActivityMaranaKarakaBinding
    /**
     * Set in onCreate from the "IsFromPush" extra or from an ACTION_VIEW intent with data, and
     * read only by onBackPressed.
     */
    private var isOpenedFromPush = false
    /**
     * Filled in onCreate before the first getData and replaced by the profile picker, so each
     * request sends the latest choice.
     */
    var profileId = ""
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while setting the language is printed and ignored, so the screen still builds.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityMaranaKarakaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        // The layout manager is set here, before getData's callback attaches an adapter to this
        // list.
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        val updateNameChange = findViewById<AppCompatTextView>(R.id.updated_name_change)
        updateNameChange.text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_marana_karaka_sthana_list, "maranakarakasthana")

        // Analytics events go out only when the purchase flag is set; getData checks the same flag
        // and calls gotoPurchaseActivity when it is not.
        if (Pricing.getMaranaKaraga()) {
            NativeUtils.eventnew("marana_karaka_sthana", Pricing.getMaranaKaraga(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "marana_karaka_sthanalist_view")
        }

        // The ACTION_VIEW check runs after the extra, so it can only turn the flag on; for example
        // "IsFromPush" = false with an ACTION_VIEW intent carrying data still ends as true.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null && intent.action != null) {
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }
        // A missing or null extra falls back to prefs; with no "ProfileId" extra, profileId
        // becomes prefs.masterProfileId, and the name is chosen the same way.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else null) ?: prefs.masterProfileId
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else null) ?: prefs.masterProfileName
        binding.layoutProfilePicker.updatedName.text = profileName
        // The picker updates both fields and the shown name before reloading, so the new request
        // carries the new profileId.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@MaranaKarakaActivity, binding.layoutProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layoutProfilePicker.updatedName.text = profileName
                    getData()
                }
            })
        }
        getData()
    }

    /**
     * Fetches and draws the data for the current profileId; it is called once from onCreate and
     * again after each profile change.
     */
    fun getData() {
        try {
            if (Pricing.getMaranaKaraga()) {
                if (NativeUtils.isDeveiceConnected()) {
                    // Old rows are cleared before the request so a profile switch does not append
                    // to the previous result; a failed request therefore leaves the list empty.
                    binding.layoutItems.removeAllViews()
                    ProgressHUD.show(this)
                    val data = HashMap<String, String>()
                    data["ProfileId"] = profileId
                    data["UpdatedVersionFlag"] = "C"
                    data["ModuleArticlesFlag"] = "Y"
                    val service = PostRetrofit.getService()
                    val call: Call<BaseModel<SpiritualityModel>> = service.callMaranaKaraka(PostRetrofit.fieldsWithPrimaryLocation(data))
                    call.enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                        override fun onResponse(call: Call<BaseModel<SpiritualityModel>>, response: Response<BaseModel<SpiritualityModel>>) {
                            // The HUD is dismissed first so it closes even when the checks below
                            // return early.
                            ProgressHUD.dismissHUD()
                            try {
                                // A non-success HTTP code, an empty body or a successFlag other
                                // than "Y" ends here with nothing drawn.
                                if (!response.isSuccessful) return
                                val model = response.body() ?: return
                                if (model.successFlag != "Y") return
                                // The article section has its own try blocks, so an error there is
                                // printed and the item loop below still runs.
                                try {
                                    val list = (model.details as SpiritualityModel).moduleArticles
                                    val module_article_items = convertListToJsonArray(list)
                                    println("module_article_items Size ==> " + module_article_items.length())
                                    val iTotal = module_article_items.length()
                                    try {
                                        // For example, 0 articles hides the section, while 3
                                        // articles show it with an adapter over the JSON array.
                                        if (iTotal > 0) {
                                            binding.layoutIncludeArticles.layArticles.visible()
                                            binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@MaranaKarakaActivity, module_article_items)
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.gone()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                println("items Size ==> " + (model.details as SpiritualityModel).items.size)
                                // Each item in the response becomes one inflated view, added in
                                // response order.
                                for (i in 0 until (model.details as SpiritualityModel).items.size) {
                                    val item = View.inflate(this@MaranaKarakaActivity, R.layout.item_spirituality, null)
                                    val bean = (model.details as SpiritualityModel).items[i]
                                    val tvTitle = item.findViewById<AppCompatTextView>(R.id.tvTitle)
                                    val tvMantra = item.findViewById<AppCompatTextView>(R.id.tvMantra)
                                    val imageView = item.findViewById<AppCompatImageView>(R.id.image)
                                    val layoutContainer = item.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                    val tvParagraph = item.findViewById<AppCompatTextView>(R.id.tvParagraph)
                                    val layParent = item.findViewById<LinearLayoutCompat>(R.id.layout_parent)
                                    val v_l = item.findViewById<View>(R.id.v_l)!!
                                    v_l.gone()

                                    // Rows are striped: even indexes (0, 2, 4) get the tinted
                                    // theme color, and odd ones get color 0, which is fully
                                    // transparent.
                                    layParent.setBackgroundColor(
                                        if (i % 2 == 0) this@MaranaKarakaActivity.getAttributeColor(R.attr.appBackgroundColor_10) else 0
                                    )

                                    //add caption
                                    if (bean.caption.isNotEmpty()) {
                                        tvTitle.visible()
                                        tvTitle.text = bean.caption
                                    }
                                    //add mantra
                                    if (bean.mantra.isNotEmpty()) {
                                        tvMantra.visible()
                                        tvMantra.text = bean.mantra
                                    }
                                    //add value
                                    if (bean.value.isNotEmpty()) {
                                        tvParagraph.visible()
                                        tvParagraph.text = bean.value
                                    }
                                    //add image
                                    if (bean.image.isNotEmpty()) {
                                        imageView.visible()
                                        imageView.load(bean.image)
                                    }

                                    //add more caption and values
                                    for (k in 0 until bean.innerDetails.size) {
                                        val item1 = View.inflate(this@MaranaKarakaActivity, R.layout.item_spirituality_inner, null)
                                        item1.setBackgroundColor(
                                            if (k % 2 == 0) this@MaranaKarakaActivity.getAttributeColor(R.attr.appBackgroundColor_10) else 0
                                        )
                                        val tvInnerTitle = item1.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                        val tvInnerDescription = item1.findViewById<AppCompatTextView>(R.id.tvInnerDescription)
                                        tvInnerTitle.text = bean.innerDetails[k].innerCaption
                                        tvInnerDescription.text = bean.innerDetails[k].innerValue

                                        layoutContainer.visible()
                                        layoutContainer.addView(item1)
                                    }
                                    // Each item is added only after its inner rows are attached.
                                    binding.layoutItems.addView(item)
                                }
                            } catch (e: Exception) {
                                // An error while building rows is logged and stops the loop; rows
                                // already added stay on screen.
                                L.error(e)
                            }
                        }

                        // On failure the HUD closes and the error is logged, and the list stays
                        // empty because it was cleared before the call.
                        override fun onFailure(call: Call<BaseModel<SpiritualityModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
                } else {
                    // When offline, no request is made and the rows from the last load stay in
                    // place, since removeAllViews is not reached.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } else {
                // Without the purchase flag, no request is made and gotoPurchaseActivity is called
                // instead.
                gotoPurchaseActivity("1292", true, true)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * After a push or link launch, DashBoard is started in a cleared new task so back lands on the
     * dashboard rather than leaving the app; super then runs in both cases.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent1 = Intent(this, DashBoard::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent1)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
