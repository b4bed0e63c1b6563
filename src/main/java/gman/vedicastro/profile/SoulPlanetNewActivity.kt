/*
 * Shows a profile's soul-planet report, built from a server response at run time. On create it
 * takes the profile from the intent or from the stored master profile and, when
 * Pricing.getAtmaKaraka() is true, asks SoulPlanetViewModel for the report. The activity registers
 * itself as the view model's listener, so onStarted, onSuccess and onFailure show and hide the
 * progress bar, while the report arrives through soulPLanetDetailsLiveData. Each result rebuilds a
 * RecyclerView of module articles and a stack of section views inflated according to each item's
 * type. Choosing another profile in the dialog replaces profileId and profileName, then fetches
 * and rebuilds again.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySoulPlanetNewBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.listener.SoulPlanetListener
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setHighLight
import gman.vedicastro.utils.visible
import gman.vedicastro.viewmodel.SoulPlanetViewModel

/**
 * Implements SoulPlanetListener so the view model can report request progress back to this screen;
 * the callbacks only work once viewModel.listener is assigned in onCreate.
 */
class SoulPlanetNewActivity : BaseActivity(), SoulPlanetListener {
    /**
     * Assigned in onCreate before any view access, so every later method relies on onCreate having
     * run first.
     */
    lateinit var binding : ActivitySoulPlanetNewBinding
    /**
     * Becomes true when the intent carries IsFromPush=true, or when the activity is launched by an
     * ACTION_VIEW intent that has data.
     */
    private var isOpenedFromPush = false;
    /**
     * Sent as the ProfileId request parameter; it comes from the intent extra, falls back to
     * prefs.masterProfileId, and is replaced when a profile is picked in the dialog.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Created on the first access, which is the listener assignment in onCreate.
     * ViewModelProvider(this) scopes it to this activity, so the same instance is returned while
     * the activity's ViewModelStore lives.
     */
    val viewModel by lazy { ViewModelProvider(this)[SoulPlanetViewModel::class.java] }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoulPlanetNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // Set before any request is sent, so onStarted and the other callbacks can reach the
        // progress bar from the first fetch.
        viewModel.listener = this
        // A failure while applying the language is only printed, and the screen continues to
        // build.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        // prefs is force-unwrapped here and below, so a null prefs throws at this point.
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs!!.languagePrefs.str_change
        setupNavigationBar("", "atmakaraka")
        // An intent without the extra leaves the flag false; the ACTION_VIEW check below can still
        // set it to true.
        if(intent.hasExtra("IsFromPush")){
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush",false);
        }
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            isOpenedFromPush = true
        }
        // If the extra exists but holds null, the elvis falls back to the master profile. If the
        // extra is absent, the else branch uses the same fallback. Profile name on the next line
        // follows the same rule.
        if(intent.hasExtra("ProfileId")) profileId = intent.extras?.get("ProfileId") as String? ?: prefs!!.masterProfileId else profileId = prefs!!.masterProfileId
        if(intent.hasExtra("ProfileName")) profileName = intent.extras?.get("ProfileName") as String? ?: prefs!!.masterProfileName else profileName = prefs!!.masterProfileName
        // The article list is set up once here. getData only swaps its adapter, so the layout
        // manager and flags stay as set.
        binding.layoutIncludeArticles.recyclerArticles.removeAllViews()
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        // With nested scrolling off, the list does not take part in nested scroll handling.
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager= LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layInludeProfile.updatedName.text = profileName
        // A selection updates both the stored id and the shown name before getData, so the new
        // request already carries the chosen profile.
        binding.layInludeProfile.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this, binding.layInludeProfile.updatedNameChange,
                listener = object :
                    ProfileSelectDialog.Companion.OnProfileSelect{
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layInludeProfile.updatedName.text = profileName
                        getData()
                    }
                }
            )
        }
        binding.whatisthis.visible()
        binding.whatisthis.setOnClickListener {
            // Opens the info screen with Type SOUL_PLANET; it does not depend on the purchase
            // check below.
            startActivity(Intent(this, InfoDetail_v1::class.java).putExtra("Type", "SOUL_PLANET"))
        }
        // getData only runs when Pricing.getAtmaKaraka() is true. Otherwise the purchase screen opens
        // with finishFlag set and nothing is fetched here.
        if(Pricing.getAtmaKaraka()){
            NativeUtils.eventnew("atmakaraka", true, true)
            CIOPurchaseEvent("", "", false, false, true, true, "atmakaraka_view")
            getData()
        } else {
            gotoPurchaseActivity("1086", true, true)
        }
    }

    /**
     * Does nothing when there is no network. Each call sends a new request and replaces the
     * observer on the same LiveData.
     */
    fun getData() {
        if(isNetworkAvailable(this)){
            // The request goes out before the observer is attached. LiveData hands a newly
            // attached observer its latest value once the activity is active, so a value already
            // held is drawn straight away.
            viewModel.soulPlanetDetail(hashMapOf(
                "ProfileId" to profileId,
                "ModuleArticlesFlag" to "Y",
                "ReportUpdateFlag" to "Y"
            ))
            viewModel.soulPLanetDetailsLiveData.removeObservers(this)
            // Each emission redraws both areas. They sit in separate try blocks, so an error while
            // building the articles still lets the report sections render, and the reverse.
            viewModel.soulPLanetDetailsLiveData.observe(this) {
                try {
                    // moduleArticles becomes a JSON array for the shared articles adapter. An
                    // empty array hides the whole articles block instead of showing an empty list.
                    var module_article_items = convertListToJsonArray(it.details.moduleArticles)
                    println("module_article_items Size ==> ${module_article_items.length()}")
                    if (module_article_items.length() > 0) {
                        binding.layoutIncludeArticles.layArticles.visible()
                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                            ArticlesListCommonAdapater(
                                this,
                                module_article_items
                            )
                    }else {
                        binding.layoutIncludeArticles.layArticles.gone()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Clears the sections drawn for the previous result or profile; without it, each
                // emission would append a second copy of the report.
                binding.layoutItems.removeAllViews()
                try {
                    // heading_id starts at 0 and is incremented before use, so the item at index i
                    // sees i + 1. With 5 items it runs 1..5 and equals the size on the fifth
                    // item.
                    var heading_id = 0
                    // Items whose type matches no branch below add nothing, but they still advance
                    // heading_id, so the last-item checks count them too.
                    it.details.items.forEachIndexed { index, data ->
                        heading_id++
                        when (data.type) {
                            "TEXT", "HEADER", "IMAGE", "LIST", "TEXT_BOX" -> {
                                // Inflated with a null parent, so the root's layout attributes are
                                // not turned into layout params. The container is added to
                                // layoutItems only after all its detail rows are attached.
                                val view = layoutInflater.inflate(R.layout.item_soulplanet_text, null)
                                val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
                                val layoutInnerDetail: LinearLayoutCompat = view.findViewById(R.id.layoutInnerDetail)
                                val viewDivider: View = view.findViewById(R.id.viewDivider)
                                tvTitle.text = data.title
                                if (data.title.isEmpty()) tvTitle.gone() else tvTitle.visible()
                                // Each entry in data.details becomes one child of
                                // layoutInnerDetail. Inside this loop, view names the child row,
                                // not the outer container.
                                data.details.forEach { inner ->
                                    if (data.type == "IMAGE") {
                                        val view = layoutInflater.inflate(R.layout.item_soulplanet_image, null)
                                        val imageView: AppCompatImageView = view.findViewById(R.id.imageView)
                                        // The image source comes from inner.image; how it loads is
                                        // up to the load extension.
                                        imageView.load(inner.image)
                                        layoutInnerDetail.addView(view)
                                    } else if (data.type == "LIST") {
                                        val view = layoutInflater.inflate(R.layout.item_soulplanet_list, null)
                                        val tvContent: AppCompatTextView = view.findViewById(R.id.tv_bullet_content)
                                        tvContent.text = inner.description
                                        layoutInnerDetail.addView(view)
                                    } else if (data.type == "TEXT_BOX") {
                                        val view = layoutInflater.inflate(R.layout.item_soulplanet_box, null)
                                        val tvBoxDesc: AppCompatTextView = view.findViewById(R.id.tvBoxDesc)
                                        tvBoxDesc.text = inner.description
                                        layoutInnerDetail.addView(view)
                                    } else if (data.type == "HEADER") {
                                        val view = layoutInflater.inflate(R.layout.item_soul_header_description, null)
                                        println(" Buttontext ==> ${inner.buttonText}")
                                        val tvDescription: AppCompatTextView = view.findViewById(R.id.tvDescription)
                                        val tvButton: AppCompatTextView = view.findViewById(R.id.tvButton)
                                        // An empty description hides the text view, and an empty
                                        // buttonText hides the button. A header row can therefore
                                        // show text only, a button only, or neither.
                                        if(inner.description.isNotEmpty()) tvDescription.visible() else tvDescription.gone()
                                        if(inner.buttonText.isNotEmpty()) tvButton.visible() else tvButton.gone()
                                        // The click handler is attached even when the button is
                                        // hidden. It passes inner.url to canOpenUrl.
                                        tvButton.setOnClickListener {
                                            this.canOpenUrl(inner.url)
                                        }
                                        if(inner.buttonText.isNotEmpty()) tvButton.text = inner.buttonText
                                        // When highlightText is non-empty, setHighLight applies it
                                        // to the description; otherwise the plain description is
                                        // shown.
                                        if(inner.highlightText.isNotEmpty()) tvDescription.text =
                                            inner.description.setHighLight(inner.highlightText) else tvDescription.text =
                                            inner.description

                                        layoutInnerDetail.addView(view)
                                    } else {
                                        // The fallback for TEXT items, and for any other type in
                                        // this group that has no branch above, uses the
                                        // description layout with the same visibility rules as the
                                        // header row.
                                        val view =
                                            layoutInflater.inflate(R.layout.item_soulplanet_description, null)
                                        println(" Buttontext ==> ${inner.buttonText}")
                                        val tvDescription: AppCompatTextView = view.findViewById(R.id.tvDescription)
                                        val tvButton: AppCompatTextView = view.findViewById(R.id.tvButton)
                                        if(inner.description.isNotEmpty()) tvDescription.visible() else tvDescription.gone()
                                        if (inner.buttonText.isNotEmpty()) tvButton.visible() else tvButton.gone()
                                            tvButton.setOnClickListener {
                                                this.canOpenUrl(inner.url)
                                            }
                                        if(inner.buttonText.isNotEmpty()) tvButton.text = inner.buttonText
                                        if (inner.highlightText.isNotEmpty()) tvDescription.text =
                                            inner.description.setHighLight(inner.highlightText) else tvDescription.text =
                                            inner.description
                                        layoutInnerDetail.addView(view)
                                    }
                                }
                                // heading_id equals the list size only for the final item, so this
                                // test picks out the last section.
                                if (heading_id == it.details.items.size) viewDivider.gone() else viewDivider.visible()
                                if(data.type == "HEADER") viewDivider.gone() else viewDivider.visible()
                                // Adds the container to the screen once all its detail rows are in
                                // place; sections show in server order.
                                binding.layoutItems.addView(view)
                            }
                            "TABLE", "TABLE_UNEQUAL" -> {
                                // Tables reuse the same container layout, with one row view per
                                // detail entry.
                                val view = layoutInflater.inflate(R.layout.item_soulplanet_text, null)
                                val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
                                val layoutInnerDetail: LinearLayoutCompat = view.findViewById(R.id.layoutInnerDetail)
                                val viewDivider: View = view.findViewById(R.id.viewDivider)
                                // Hides the divider under the last section. With 3 items, a table
                                // at index 2 has heading_id 3, which matches the size, so its
                                // divider is gone.
                                if (heading_id == it.details.items.size) viewDivider.gone() else viewDivider.visible()
                                tvTitle.text = data.title
                                if (data.title.isEmpty()) tvTitle.gone() else tvTitle.visible()
                                // row_id starts at 1 and is incremented before use, so the first
                                // row sees 2 (even, appBackgroundColor_20), the second sees 3
                                // (appBackgroundColor_10), and the colors alternate from there.
                                var row_id = 1
                                data.details.forEachIndexed { inner_index, inner ->
                                    row_id++
                                    if (data.type == "TABLE") {
                                        // Equal
                                        val view =
                                            layoutInflater.inflate(R.layout.item_soulplanet_equal_2, null)
                                        val tvColumm1: AppCompatTextView = view.findViewById(R.id.tvColumm1)
                                        val tvColumm2: AppCompatTextView = view.findViewById(R.id.tvColumm2)
                                        tvColumm1.text = inner.column1
                                        tvColumm2.text = inner.column2
                                        // Both cells of a row get the same color, so stripes run
                                        // across whole rows.
                                        if (row_id % 2 == 0) {
                                            tvColumm1.setBackgroundColor(
                                                this.getAttributeColor(
                                                    R.attr.appBackgroundColor_20
                                                )
                                            )
                                            tvColumm2.setBackgroundColor(
                                                this.getAttributeColor(
                                                    R.attr.appBackgroundColor_20
                                                )
                                            )
                                        } else {
                                            tvColumm1.setBackgroundColor(
                                                this.getAttributeColor(
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            tvColumm2.setBackgroundColor(
                                                this.getAttributeColor(
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                        }
                                        layoutInnerDetail.addView(view)
                                    } else if (data.type == "TABLE_UNEQUAL") {
                                        // UnEqual
                                        val view =
                                            layoutInflater.inflate(R.layout.item_soulplanet_unequal_2, null)
                                        val tvColumm1: AppCompatTextView = view.findViewById(R.id.tvColumm1)
                                        val tvColumm2: AppCompatTextView = view.findViewById(R.id.tvColumm2)
                                        tvColumm1.text = inner.column1
                                        tvColumm2.text = inner.column2
                                        if (row_id % 2 == 0) {
                                            tvColumm1.setBackgroundColor(
                                                this.getAttributeColor(
                                                    R.attr.appBackgroundColor_20
                                                )
                                            )
                                            tvColumm2.setBackgroundColor(
                                                this.getAttributeColor(
                                                    R.attr.appBackgroundColor_20
                                                )
                                            )
                                        } else {
                                            tvColumm1.setBackgroundColor(
                                                this.getAttributeColor(
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            tvColumm2.setBackgroundColor(
                                                this.getAttributeColor(
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                        }
                                        layoutInnerDetail.addView(view)
                                    }
                                }
                                binding.layoutItems.addView(view)
                            }
                            "IMAGE_TEXT" -> {
                                // For IMAGE_TEXT, each detail row picks its layout from
                                // inner.innerType instead of the outer type, so one section can
                                // mix images, bullets, boxes and text.
                                val view = layoutInflater.inflate(R.layout.item_soulplanet_text, null)
                                val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
                                val layoutInnerDetail: LinearLayoutCompat = view.findViewById(R.id.layoutInnerDetail)
                                val viewDivider: View = view.findViewById(R.id.viewDivider)
                                if (heading_id == it.details.items.size) viewDivider.gone() else viewDivider.visible()
                                tvTitle.text = data.title
                                if (data.title.isEmpty()) tvTitle.gone() else tvTitle.visible()
                                data.details.forEach { inner ->
                                    if (inner.innerType == "IMAGE") {
                                        val view = layoutInflater.inflate(R.layout.item_soulplanet_image, null)
                                        val imageView: AppCompatImageView = view.findViewById(R.id.imageView)
                                        imageView.load(inner.image)
                                        layoutInnerDetail.addView(view)
                                    } else if (inner.innerType == "LIST") {
                                        val view = layoutInflater.inflate(R.layout.item_soulplanet_list, null)
                                        val tvContent: AppCompatTextView = view.findViewById(R.id.tv_bullet_content)
                                        tvContent.text = inner.description
                                        layoutInnerDetail.addView(view)
                                    } else if (inner.innerType == "TEXT_BOX") {
                                        val view = layoutInflater.inflate(R.layout.item_soulplanet_box, null)
                                        val tvBoxDesc: AppCompatTextView = view.findViewById(R.id.tvBoxDesc)
                                        tvBoxDesc.text = inner.description
                                        layoutInnerDetail.addView(view)
                                    } else if (inner.innerType == "HEADER") {
                                        // Unlike the outer HEADER branch, this one sets no
                                        // visibility on tvDescription, so the view keeps its
                                        // layout default.
                                        val view = layoutInflater.inflate(R.layout.item_soul_header_description, null)
                                        println(" Buttontext ==> ${inner.buttonText}")
                                        val tvDescription: AppCompatTextView = view.findViewById(R.id.tvDescription)
                                        val tvButton: AppCompatTextView = view.findViewById(R.id.tvButton)
                                        if(inner.buttonText.isNotEmpty()) tvButton.visible() else tvButton.gone()
                                        tvButton.setOnClickListener {
                                            this.canOpenUrl(inner.url)
                                        }
                                        if (inner.buttonText.isNotEmpty()) tvButton.text = inner.buttonText
                                        if (inner.highlightText.isNotEmpty()) tvDescription.text =
                                            inner.description.setHighLight(inner.highlightText) else tvDescription.text =
                                            inner.description

                                        layoutInnerDetail.addView(view)
                                    } else {
                                        // Any innerType not matched above, including an empty one,
                                        // is drawn as a description row.
                                        val view =
                                            layoutInflater.inflate(R.layout.item_soulplanet_description, null)
                                        println(" Buttontext ==> ${inner.buttonText}")
                                        val tvDescription: AppCompatTextView = view.findViewById(R.id.tvDescription)
                                        val tvButton: AppCompatTextView = view.findViewById(R.id.tvButton)
                                        if (inner.description.isNotEmpty()) tvDescription.visible() else tvDescription.gone()
                                        if (inner.buttonText.isNotEmpty()) tvButton.visible() else tvButton.gone()
                                            tvButton.setOnClickListener {
                                                this.canOpenUrl(inner.url)
                                            }
                                        if(inner.buttonText.isNotEmpty()) tvButton.text = inner.buttonText
                                        if (inner.highlightText.isNotEmpty()) tvDescription.text =
                                            inner.description.setHighLight(inner.highlightText) else tvDescription.text =
                                            inner.description
                                        layoutInnerDetail.addView(view)
                                    }
                                }
                                // The divider is shown unless this is the last item.
                                if(data.type == "HEADER" || heading_id == it.details.items.size) viewDivider.gone() else viewDivider.visible()
                                binding.layoutItems.addView(view)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called by the view model through the listener set in onCreate, and shows the progress bar
     * while the request runs.
     */
    override fun onStarted() {
        binding.progressBar.visible()
    }

    /**
     * Hides the progress bar once the request succeeds. The data itself arrives through the
     * LiveData observer.
     */
    override fun onSuccess() {
        binding.progressBar.gone()
    }

    /**
     * Hides the progress bar so the screen does not keep spinning after an error; message is not
     * displayed here.
     */
    override fun onFailure(message: String) {
        binding.progressBar.gone()
    }

    override fun onShowToast(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }
}
