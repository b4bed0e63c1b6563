/*
 * Shows a profile's dosha findings and remedies. It takes the profile from the launching intent or
 * the saved master profile, posts it to the dosha endpoint, and builds the screen from the reply.
 * onCreate sets up the views, the article list, the push/link flag and the profile picker, then
 * calls getData. Picking another profile updates profileId and profileName and calls getData
 * again. On a successful reply, getData fills the article list and then appends, in order, a
 * spacer, a table header, one row per table entry, a note block and one card per detail item, and
 * the row tap handler depends on that fixed child order.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDoshasAndRemediesBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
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

/**
 * Holds the state that onCreate, the picker callback and getData share: the binding, the push flag
 * and the chosen profile.
 */
class DoshasAndRemediesActivity : BaseActivity() {
    lateinit var binding: ActivityDoshasAndRemediesBinding
    /**
     * True when the screen was started with the IsFromPush extra set, or by an ACTION_VIEW intent
     * carrying data. onBackPressed reads it to decide whether to open the dashboard first.
     */
    private var isOpenedFromPush = false
    /**
     * Sent as ProfileId in every request. It starts from the intent extra or
     * prefs.masterProfileId, and the picker replaces it whenever a profile is chosen.
     */
    var profileId: String = ""
    /**
     * Display name paired with profileId. It is shown in the profile picker bar and updated
     * together with the id.
     */
    var profileName: String = ""

    /**
     * Order matters here. The binding must be inflated and set before any binding or findViewById
     * access, and getData runs last so that both profile fields are already resolved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while applying the language is only printed, so the screen still opens with
        // the current locale.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityDoshasAndRemediesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.layMain)

        // The article list keeps a fixed size and has nested scrolling turned off. Its adapter is
        // only set later in getData, and only when articles come back.
        with(binding.layoutIncludeArticles.recyclerArticles) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@DoshasAndRemediesActivity, LinearLayoutManager.VERTICAL, false)
        }
        // The analytics events fire only for users who pass the same entitlement check that
        // getData uses.
        if (Pricing.getDoshasRemdeies()) {
            NativeUtils.eventnew("doshas_remedies", Pricing.getDoshasRemdeies(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "doshas_remedies_view")
        }
        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)
        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_doshas_remedies,
            "doshasremedies"
        )
        if (this.intent != null) {
            if (this.intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = this.intent.getBooleanExtra("IsFromPush", false)
            }

            // A view intent that carries data also counts as opened-from-push, so launching from a
            // link returns to the dashboard on back. The action is compared without regard to
            // case.
            if (this.intent.data != null && this.intent.action != null
                && this.intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)
            ) {
                isOpenedFromPush = true
            }
        }

        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text =
            prefs.languagePrefs.str_change
        // The ProfileId extra is used when it is present and non-null. Otherwise, including when
        // the extra holds null, the master profile saved in prefs is used.
        profileId = (if (intent?.hasExtra("ProfileId") == true) {
            intent?.extras?.get("ProfileId") as String?
        } else null) ?: prefs.masterProfileId
        // The name is resolved the same way as the id, with prefs.masterProfileName as the
        // fallback.
        profileName = (if (intent?.hasExtra("ProfileName") == true) {
            intent?.extras?.get("ProfileName") as String?
        } else null) ?: prefs.masterProfileName
        binding.layProfilePicker.updatedName.text = profileName
        // Selecting a profile replaces both fields, refreshes the shown name and reloads. getData
        // clears the old items first, so results from two profiles never stack.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layProfilePicker.updatedName.text = profileName
                    getData()
                }
            })
        }
        getData()
    }

    /**
     * Fetches dosha data for profileId and rebuilds layoutItems from the reply. No request is made
     * unless both the entitlement check and the connectivity check pass.
     */
    fun getData() {
        try {
            // Users who fail this check are sent to gotoPurchaseActivity with fixed arguments, and
            // nothing is loaded.
            if (Pricing.getDoshasRemdeies()) {
                if (NativeUtils.isDeveiceConnected()) {
                    // The container is cleared before the call. A failed or unsuccessful reply
                    // therefore leaves it empty instead of showing the previous profile's items.
                    binding.layoutItems.removeAllViews()
                    // The HUD is shown before enqueueing and dismissed first thing in both
                    // onResponse and onFailure. This way an exception while building views below
                    // never leaves it on screen.
                    ProgressHUD.show(this)
                    // The request fields are the chosen profile plus two fixed flag values. The
                    // map goes through PostRetrofit.fieldsWithPrimaryLocation before it is sent.
                    val map = HashMap<String, String>()
                    map["ProfileId"] = profileId
                    map["UpdatedVersionFlag"] = "C"
                    map["ModuleArticlesFlag"] = "Y"
                    // Captured here because inside the anonymous Callback below, this refers to
                    // the callback object, not the activity.
                    val context = this

                    // enqueue runs the call asynchronously. On Android, Retrofit delivers the
                    // callbacks on the main thread, so the views are changed directly inside them.
                    PostRetrofit.getService().callProfileDosha(PostRetrofit.fieldsWithPrimaryLocation(map))
                        .enqueue(object : Callback<Models.DoshaRemedyModel> {
                            override fun onResponse(
                                call: Call<Models.DoshaRemedyModel>,
                                response: Response<Models.DoshaRemedyModel>
                            ) {
                                ProgressHUD.dismissHUD()
                                try {
                                    if (response.isSuccessful) {
                                        val responseData = response.body()
                                        // Only a non-null body whose SuccessFlag is exactly "Y" is
                                        // rendered. Any other reply leaves the cleared container
                                        // empty, with the HUD already dismissed.
                                        if (responseData != null && responseData.SuccessFlag == "Y") {
                                            // The article block has its own catch. A failure while
                                            // converting or binding articles does not stop the
                                            // table and cards below from being built.
                                            try {
                                                // ModuleArticles is converted to a JSONArray because
                                                // ArticlesListCommonAdapater takes one. Its length
                                                // then decides whether the articles section is
                                                // shown.
                                                val jsonArray =
                                                    convertListToJsonArray(
                                                        responseData.Details.ModuleArticles
                                                    )
                                                println(
                                                    "module_article_items Size ==> ${jsonArray.length()}"
                                                )
                                                // An empty article list hides the whole articles
                                                // section rather than showing an empty list.
                                                if (jsonArray.length() > 0) {
                                                    visible(binding.layoutIncludeArticles.layArticles)
                                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                        ArticlesListCommonAdapater(context, jsonArray)
                                                } else {
                                                    gone(binding.layoutIncludeArticles.layArticles)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            // Table entries are copied into TableContent in reply
                                            // order. Each row's index i later selects the detail
                                            // card with the same index when the row is tapped.
                                            val tableItems = ArrayList<TableContent>()
                                            for (i in responseData.Details.DoshaTableDetails.indices) {
                                                val doshaModel =
                                                    responseData.Details.DoshaTableDetails[i]
                                                tableItems.add(
                                                    TableContent(
                                                        doshaModel.Caption,
                                                        doshaModel.Value,
                                                        doshaModel.HighlightIndex
                                                    )
                                                )
                                            }

                                            println(":// tableItems $tableItems")
                                            println(":// tableItems ${tableItems.size}")

                                            // From here the children of layoutItems are: index 0
                                            // the spacer, 1 the header, 2 to n+1 the n table rows,
                                            // n+2 the note, and detail cards from n+3 on.
                                            val itemDummyView = View.inflate(context, R.layout.dummy_view, null)
                                            binding.layoutItems.addView(itemDummyView)
                                            val itemHead =
                                                View.inflate(context, R.layout.item_doshas_remedies_header, null)
                                            binding.layoutItems.addView(itemHead)
                                            for (i in tableItems.indices) {
                                                val tableItem = tableItems[i]
                                                val tableItemView =
                                                    View.inflate(context, R.layout.item_doshas_remedies_table, null)
                                                // Tapping row i scrolls to child n+3+i, the i-th
                                                // detail card, so rows and cards are paired by
                                                // position. Example: with 4 rows, tapping row 1
                                                // gives 4+3+1=8, where the spacer is 0, the header
                                                // 1, rows 2 to 5, the note 6, and cards 7 and 8. If
                                                // that child does not exist, getChildAt returns null
                                                // and nothing scrolls.
                                                tableItemView.setOnClickListener {
                                                    try {
                                                        // Posting delays the lookup until after the queued
                                                        // layout pass, so the target's top is already
                                                        // measured when smoothScrollTo uses it.
                                                        binding.nestedScrollView.post {
                                                            val scroll =
                                                                binding.layoutItems.getChildAt(tableItems.size + (3 + i))
                                                            scroll?.let {
                                                                binding.nestedScrollView.smoothScrollTo(
                                                                    0,
                                                                    scroll.top
                                                                )
                                                            }
                                                        }
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                                val txtDosha =
                                                    tableItemView.findViewById<View>(R.id.txtDosha) as AppCompatTextView
                                                val txtPresent =
                                                    tableItemView.findViewById<View>(R.id.txtPresent) as AppCompatTextView
                                                txtDosha.text = tableItem.dosha
                                                txtPresent.text = tableItem.present
                                                // Only a highlight of exactly "Y" (case-sensitive)
                                                // paints the value in the theme text color. Any
                                                // other value, including an empty one, uses the dark
                                                // text color.
                                                if (tableItem.highlight.equals("Y")) {
                                                    txtPresent.setTextColor(
                                                        context.getAttributeColor(R.attr.appThemeTextColor)
                                                    )
                                                } else {
                                                    txtPresent.setTextColor(
                                                        context.getAttributeColor(R.attr.appDarkTextColor)
                                                    )
                                                }
                                                // Rows are added in table order directly after the
                                                // header, which keeps row i at child index i+2.
                                                binding.layoutItems.addView(tableItemView)
                                            }
                                            val itemsNotes =
                                                View.inflate(context, R.layout.item_doshas_note, null)
                                            binding.layoutItems.addView(itemsNotes)
                                            // One card is built per detail item and appended after
                                            // the note, in reply order.
                                            for (i in responseData.Details.Items.indices) {
                                                val v = View.inflate(context, R.layout.item_dosha_remedies, null)
                                                val layDetails =
                                                    v.findViewById<View>(R.id.layDetails) as LinearLayoutCompat
                                                val approach = responseData.Details.Items[i]
                                                println(
                                                    " Item ==> $i ==> ${responseData.Details.Items[i]}"
                                                )
                                                val tvTitle = v.findViewById<View>(R.id.tvTitle) as AppCompatTextView
                                                val txtPresent =
                                                    v.findViewById<View>(R.id.txtPresent) as AppCompatTextView
                                                val txtValue = v.findViewById<View>(R.id.txtValue) as AppCompatTextView
                                                val txtCanceled =
                                                    v.findViewById<View>(R.id.txtCanceled) as AppCompatTextView
                                                val tvMantra = v.findViewById<View>(R.id.tvMantra) as AppCompatTextView
                                                val image = v.findViewById<View>(R.id.image) as AppCompatImageView
                                                val layoutContainer =
                                                    v.findViewById<View>(R.id.layoutContainer) as LinearLayoutCompat
                                                val tvParagraph =
                                                    v.findViewById<View>(R.id.tvParagraph) as AppCompatTextView
                                                val llInnerDetails =
                                                    v.findViewById<View>(R.id.llInnerDetails) as LinearLayoutCompat
                                                val tvInnerTitle =
                                                    v.findViewById<View>(R.id.tvInnerTitle) as AppCompatTextView
                                                val tvInnerDescription =
                                                    v.findViewById<View>(R.id.tvInnerDescription) as AppCompatTextView
                                                val txtParagraphTitle =
                                                    v.findViewById<View>(R.id.txtParagraphTitle) as AppCompatTextView
                                                val layParent =
                                                    v.findViewById<View>(R.id.layout_parent) as LinearLayoutCompat
                                                // An empty caption hides the whole details block,
                                                // not just the title.
                                                if (approach.Caption.isNotEmpty()) {
                                                    visible(tvTitle)
                                                    tvTitle.text = approach.Caption
                                                    visible(layDetails)
                                                } else {
                                                    gone(layDetails)
                                                }
                                                if (approach.Present.isNotEmpty()) {
                                                    visible(txtPresent)
                                                    val builder: SpannableStringBuilder =
                                                        SpannableStringBuilder()
                                                    builder.append(approach.Present)
                                                    // The first component of each highlight entry is the
                                                    // word to bold. Only its first occurrence in Present
                                                    // is bolded. For example, with Present "Mars here,
                                                    // Mars there" and the word "Mars", only characters 0
                                                    // to 4 become bold. A word that is not found
                                                    // (indexOf gives -1) gets no span.
                                                    approach.PresentHighlight.forEach {
                                                        val specificWord = it.component1()
                                                        // Bold the highlighted word where it occurs in the text
                                                        if (specificWord.trim { c -> c <= ' ' }.isNotEmpty()) {
                                                            val indexS =
                                                                approach.Present.indexOf(specificWord)
                                                            val indexE = indexS + specificWord.length
                                                            if (indexS >= 0 && indexE >= 0) {
                                                                builder.setSpan(
                                                                    StyleSpan(Typeface.BOLD),
                                                                    indexS,
                                                                    indexE,
                                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                                )
                                                            }
                                                        }
                                                    }
                                                    txtPresent.text = builder
                                                } else {
                                                    gone(txtPresent)
                                                }
                                                if (approach.Value.isNotEmpty()) {
                                                    visible(txtValue)
                                                    txtValue.text = approach.Value

                                                } else {
                                                    gone(txtValue)
                                                }

                                                // The canceled text gets the same first-occurrence
                                                // bolding, matching canceledHighlight words against
                                                // the canceled string.
                                                if (approach.canceled.isNotEmpty()) {
                                                    visible(txtCanceled)
                                                    val builder: SpannableStringBuilder =
                                                        SpannableStringBuilder()
                                                    builder.append(approach.canceled)
                                                    approach.canceledHighlight.forEach {
                                                        val specificWord = it.component1()
                                                        if (specificWord.trim { c -> c <= ' ' }.isNotEmpty()) {
                                                            val indexS =
                                                                approach.canceled.indexOf(specificWord)
                                                            val indexE =
                                                                indexS + specificWord.length
                                                            if (indexS >= 0 && indexE >= 0) {
                                                                builder.setSpan(
                                                                    StyleSpan(Typeface.BOLD),
                                                                    indexS,
                                                                    indexE,
                                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                                )
                                                            }
                                                        }
                                                    }
                                                    txtCanceled.text = builder
                                                } else {
                                                    gone(txtCanceled)
                                                }
                                                if (approach.Mantra.isNotEmpty()) {
                                                    visible(tvMantra)
                                                    tvMantra.text = approach.Mantra
                                                } else {
                                                    gone(tvMantra)
                                                }
                                                // Hidden by default, and shown again below only when
                                                // InnerDetails is non-empty.
                                                gone(llInnerDetails)

/*Remedies*/ if (approach.Value.isNotEmpty() && (approach.Caption.equals("Remedies") || approach.Caption.equals(
                                                "Remedy"
                                            ))
                                                ) {
                                                    println("Entered ==> Redmedies $i")
                                                    println("txtParagraphTitle ==> Redmedies ${approach.Caption}")
                                                    println("tvParagraph ==> Redmedies ${approach.Value}")
                                                    // An item with a non-empty value whose caption is
                                                    // exactly "Remedies" or "Remedy" is shown as a
                                                    // titled paragraph. The caption moves to
                                                    // txtParagraphTitle and the value to tvParagraph.
                                                    // The normal title, value and details block are
                                                    // hidden, overriding the visibility set above.
                                                    visible(tvParagraph)
                                                    gone(tvTitle)
                                                    visible(txtParagraphTitle)
                                                    txtParagraphTitle.text = approach.Caption
                                                    tvParagraph.text = approach.Value
                                                    gone(txtValue)
                                                    gone(layDetails)
                                                }
                                                // The first inner detail fills the fixed inner block
                                                // inside the card. Any further inner details are
                                                // inflated into layoutContainer below.
                                                if (approach.InnerDetails.size > 0) {
                                                    visible(llInnerDetails)
                                                    tvInnerTitle.text =
                                                        approach.InnerDetails[0].InnerCaption
                                                    tvInnerDescription.text =
                                                        approach.InnerDetails[0].InnerValue
                                                } else {
                                                    gone(llInnerDetails)
                                                }
                                                // The image view is shown and loaded only when Image
                                                // is non-empty; otherwise it is hidden.
                                                if (approach.Image.isNotEmpty()) {
                                                    visible(image)
                                                    image.load(approach.Image)
                                                } else {
                                                    gone(image)
                                                }
                                                // Inner entries from index 1 onward each get their
                                                // own inflated view. Example: with 3 inner details,
                                                // entry 0 goes into llInnerDetails, and entries 1
                                                // and 2 become two child views in layoutContainer.
                                                // Inside this loop, i and the inner text views
                                                // shadow the outer card index and views.
                                                if (approach.InnerDetails.size > 1) {
                                                    for (i in 1 until approach.InnerDetails.size) {
                                                        val itemChild = View.inflate(
                                                            context,
                                                            R.layout.item_dosha_remedies_inner,
                                                            null
                                                        )
                                                        val tvInnerTitle =
                                                            itemChild.findViewById<View>(R.id.tvInnerTitle) as AppCompatTextView
                                                        val tvInnerDescription =
                                                            itemChild.findViewById<View>(R.id.tvInnerDescription) as AppCompatTextView
                                                        tvInnerTitle.text =
                                                            approach.InnerDetails[i].InnerCaption
                                                        tvInnerDescription.text =
                                                            approach.InnerDetails[i].InnerValue
                                                        visible(layoutContainer)
                                                        layoutContainer.addView(itemChild)
                                                    }
                                                } else {
                                                    gone(layoutContainer)
                                                }
                                                // Each detail item adds exactly one child to
                                                // layoutItems. This keeps card i at index n+3+i,
                                                // which the row taps rely on.
                                                binding.layoutItems.addView(v)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }

                            // A network or conversion failure only dismisses the HUD and passes
                            // the error to L.error. The container stays cleared.
                            override fun onFailure(call: Call<Models.DoshaRemedyModel>, t: Throwable) {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            }
                        })
                } else {
                    // When offline, no request is made and the container keeps its current views,
                    // because clearing happens only in the connected branch.
                    L.t(R.string.str_make_sure_device)
                }
            } else {
                (this.gotoPurchaseActivity("1250", true, true))
            }
        } catch (e: Exception) {
            // Anything thrown while setting up the request is passed to L.error instead of
            // crashing the screen.
            L.error(e)
        }
    }

    /**
     * When opened from a push or a link, the dashboard is started as a fresh task, since
     * CLEAR_TASK together with NEW_TASK clears the existing task. super then finishes this screen,
     * so back lands on the dashboard instead of leaving the app. Otherwise back behaves as usual.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(
                    this,
                    gman.vedicastro.activity.DashBoard::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * One row of the summary table. dosha is the caption, present is the value shown next to it,
     * and a highlight of "Y" selects the theme color for that value.
     */
    data class TableContent(
        var dosha: String = "",
        var present: String = "",
        var highlight: String = "",
    )
}
