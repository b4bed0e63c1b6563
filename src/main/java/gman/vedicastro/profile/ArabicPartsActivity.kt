/*
 * Shows a table of Arabic parts for one profile, plus an optional list of related articles, both
 * fetched from the server through PostRetrofit. onCreate works out whether the screen was opened
 * from a push or a link, and which profile to use: the intent extras, or else the master profile.
 * It then calls getData, which posts the profile id and fills both RecyclerViews from the
 * response. When opened from a push, purchases are refreshed first, and a purchase popup replaces
 * the load if the add-on is not owned. Picking another profile in the dialog overwrites profileId
 * and profileName and calls getData again, and back navigation after a push returns to DashBoard.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityArabicPartsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArabicPartsModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ArabicPartsActivity : BaseActivity() {
    private lateinit var binding: ActivityArabicPartsBinding

    /**
     * Set true by the IsFromPush extra or by an ACTION_VIEW intent carrying data; it decides both
     * the purchase check before loading and where back navigation goes.
     */
    private var isOpenedFromPush = false
    /**
     * Empty until onCreate fills it; getData sends whatever value it holds, so it must be set
     * before the first call.
     */
    private var profileId = ""
    lateinit var profileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityArabicPartsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        // The articles list sits inside the page's own scrolling layout, so its nested scrolling
        // is turned off.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The view events are logged only when the add-on is already owned at this point.
        if (Pricing.getArabicParts()) {
            NativeUtils.eventnew("arabic_parts", Pricing.getArabicParts(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "arabic_parts_view")
        }

        val view = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(view)

        setupNavigationBar(prefs.languagePrefs.str_add_on_title_arabic_parts, "arabicparts")

        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // A VIEW intent with a data URI, such as a link, is handled like a push: purchase
            // check first and DashBoard on back.
            if (intent.data != null && intent.action != null) {
                val action = intent.action
                if (action != null) {
                    if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) isOpenedFromPush =
                        true
                }
            }
        }

        // The extra wins when present and non-null; otherwise the master profile from prefs is
        // used.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                ?: prefs.masterProfileId
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                ?: prefs.masterProfileName

        if (isOpenedFromPush) {
            // The callback runs after the purchase lookup, so Pricing is read after the refresh.
            // Without the add-on the purchase popup opens and getData is not called, leaving the
            // screen empty.
            GetPurchasedItems(this@ArabicPartsActivity) { _, _, _, _ ->
                if (Pricing.getArabicParts()) {
                    getData()
                } else {
                    // This local intent shadows the activity's intent inside the callback.
                    val intent =
                        Intent(this@ArabicPartsActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1251")
                    intent.putExtra("Goto", "1251")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else {
            getData()
        }

        binding.layProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.layProfilePicker.updatedName.text = profileName
        // Choosing a profile replaces the id and name, then reloads; the previous table stays
        // visible until the new response arrives.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@ArabicPartsActivity,
                binding.layProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        getData()
                    }
                })
        }
    }

    /**
     * Without a network only a toast is shown and no request is made. With one, a HUD is shown,
     * the request is enqueued asynchronously, and both callbacks dismiss the HUD before anything
     * else.
     */
    private fun getData() {
        if (isNetworkAvailable(this@ArabicPartsActivity)) {
            ProgressHUD.show(this@ArabicPartsActivity)
            val map = HashMap<String, String?>()
            map["ProfileId"] = profileId
            // Asks the server to include module articles along with the Arabic parts.
            map["ModuleArticlesFlag"] = "Y"
            val mCall = PostRetrofit.getService().callArabicParts(PostRetrofit.fieldsWithPrimaryLocation(map))
            mCall.enqueue(object : Callback<BaseModel<ArabicPartsModel?>?> {
                override fun onResponse(
                    call: Call<BaseModel<ArabicPartsModel?>?>,
                    response: Response<BaseModel<ArabicPartsModel?>?>
                ) {
                    ProgressHUD.dismissHUD()
                    // A non-success status, a null body or null details leaves the current lists
                    // as they are, with no message.
                    if (response.isSuccessful) {
                        response.body()?.let { responseData ->
                            responseData.details?.let { details ->
                                try {
                                    val mArticleItems = convertListToJsonArray(
                                        details.moduleArticles
                                    )
                                    println("module_article_items Size ==> " + mArticleItems.length())
                                    // Example: three module articles give an array of length 3 and
                                    // the section is shown with them; zero hides the whole
                                    // articles block.
                                    if (mArticleItems.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@ArabicPartsActivity,
                                                mArticleItems
                                            )
                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val mItems = details.items

                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager =
                                    LinearLayoutManager(
                                        this@ArabicPartsActivity,
                                        RecyclerView.VERTICAL,
                                        false
                                    )
                                binding.recyclerView.isNestedScrollingEnabled = false
                                // A new adapter is attached on every response, so switching
                                // profiles replaces the rows instead of appending to them.
                                val adapter = RecyclerViewAdapter(mItems)
                                binding.recyclerView.adapter = adapter
                            }
                        }
                    }
                }

                // Network or parsing failures are only logged; the user sees the HUD close with no
                // error text.
                override fun onFailure(call: Call<BaseModel<ArabicPartsModel?>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * After a push there is no earlier screen in the task, so DashBoard is started in a fresh task
     * with the old one cleared; super still finishes this activity.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val mIntent = Intent(this, DashBoard::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Binds ArabicPartsModel.Item rows: grahas shows the part name, lord the sign, sign_dregree
     * the zodiac degree, and the nakshatra cell is set up through setNakshatraClick.
     */
    private inner class RecyclerViewAdapter(val models: List<ArabicPartsModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_arabic_part, parent, false)
            // Each inflated row carries its own header labels, filled from the language prefs once
            // per view holder rather than on every bind.
            v.findViewById<AppCompatTextView>(R.id.tv_header_sign).text =
                prefs.languagePrefs.str_sign
            v.findViewById<AppCompatTextView>(R.id.tv_header_degree).text =
                prefs.languagePrefs.str_degree
            v.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text =
                prefs.languagePrefs.str_nakshatra_slash_pada
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.grahas.text = models[position].arabicParts
            setNakshatraClick(
                holder.nakshatra_pada,
                models[position].nakshatraId,
                models[position].nakshatra,
                models[position].pada
            )
            holder.lord.text = models[position].sign
            holder.sign_dregree.text = models[position].zodiacDegree
        }

        override fun getItemCount() = models.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView =
                v.findViewById<View>(R.id.grahas) as AppCompatTextView
            var nakshatra_pada: AppCompatTextView =
                v.findViewById<View>(R.id.nakshatra_pada) as AppCompatTextView
            var lord: AppCompatTextView =
                v.findViewById<View>(R.id.lord) as AppCompatTextView
            var sign_dregree: AppCompatTextView =
                v.findViewById<View>(R.id.sign_dregree) as AppCompatTextView

        }
    }
}
