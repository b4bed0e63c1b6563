/*
 * Shows a table of grahas for one profile, behind a purchase check. onCreate takes the profile
 * from the launch intent or falls back to the saved master profile, fills the headers and profile
 * picker, then calls getData. getData either asks the server for the profile's data or opens the
 * purchase popup. A successful response fills an optional article list and the main RecyclerView
 * through RecyclerViewAdapter. Picking another profile updates profileId and profileName and calls
 * getData again, while isOpenedFromPush, set at launch, decides what back navigation does.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAprakashGrahasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AprakashGrahasModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AprakashGrahasActivity : BaseActivity() {
    private lateinit var binding : ActivityAprakashGrahasBinding
    
    /**
     * Declared lateinit, but onCreate always assigns it before any read; the profile picker
     * callback replaces it later.
     */
    lateinit var profileName: String
    /**
     * Stays empty when no ProfileId extra arrives, in which case onCreate falls back to
     * prefs.masterProfileId.
     */
    var profileId: String = ""
    /**
     * Set only while reading the launch intent and read only in onBackPressed.
     */
    private var isOpenedFromPush = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is printed and ignored, so the screen is still built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityAprakashGrahasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        // The article list has nested scrolling turned off, so it moves with the surrounding
        // layout instead of scrolling by itself.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false
        )
        // The view events are sent only when Pricing.getAprakashGrahas() is true, the same check
        // that gates getData.
        if (Pricing.getAprakashGrahas()) {
            NativeUtils.eventnew("aprakash_grahas", Pricing.getAprakashGrahas(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "aprakash_grahas_view")
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.languagePrefs.str_add_on_title_aprakash_grahas, "aprakashgrahas")
        
        if (intent != null) {
            // The IsFromPush extra is read first; an ACTION_VIEW intent carrying data then forces
            // the flag to true whatever that extra said.
            if (intent.hasExtra("IsFromPush"))isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            if (intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
            // A missing extra or a null value both end up as "", which the check below turns into
            // the master profile id.
            profileId = if (intent.hasExtra("ProfileId"))intent.extras?.get("ProfileId") as String? ?: ""else ""
        }
        
        if (profileId.isEmpty()) {
            profileId = prefs.masterProfileId
        }
        // Uses the ProfileName extra when it is present and not null; otherwise, for example when
        // launched with no extras, the master profile name is shown.
        profileName = (if (intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName
        binding.tvHeaderGrahas.text = prefs.languagePrefs.str_grahas
        binding.tvHeaderSignDegree.text = prefs.languagePrefs.str_sign_degree
        binding.tvHeaderNakshtraPada.text = prefs.languagePrefs.str_nakshatra_slash_pada
        binding.layoutProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.layoutProfilePicker.updatedName.text = profileName
        // Choosing a profile reloads everything for it, because getData installs new adapters for
        // both lists.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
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
       * Has three outcomes: a network request when the feature is available and the device is
       * online, a toast when offline, or the purchase popup when the feature is not available.
       */
      fun getData() {
        try {
            if (Pricing.getAprakashGrahas()) {
                if (isNetworkAvailable(this)) {
                    // The HUD is dismissed in both onResponse and onFailure, so every finished
                    // call clears it.
                    ProgressHUD.show(this)
                    GetRetrofit.getServiceWithLocation().callAprakashGrahas(profileId, "Y").enqueue(object : Callback<BaseModel<AprakashGrahasModel>?> {
                            override fun onResponse(
                                call: Call<BaseModel<AprakashGrahasModel>?>, response: Response<BaseModel<AprakashGrahasModel>?>
                            ) {
                                ProgressHUD.dismissHUD()
                                // An unsuccessful response, or a body or details that is null,
                                // leaves the lists as they were; only the HUD is dismissed.
                                if (response.isSuccessful) {
                                    response.body()?.details?.let { model ->
                                    try {
                                    // Errors while converting or showing the articles are caught
                                    // here, so the main grahas list below is still filled.
                                    val jArray = convertListToJsonArray(model.moduleArticles)
                                    println("module_article_items Size ==> ${jArray.length()}")
                                        // An empty article list, for example zero items, hides the
                                        // whole articles section instead of showing an empty
                                        // block.
                                        if (jArray.length() > 0) {
                                            visible(binding.layoutIncludeArticles.layArticles)
                                            binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@AprakashGrahasActivity, jArray)
                                        } else {
                                            gone(binding.layoutIncludeArticles.layArticles)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                        // Runs on every response, and the new adapter replaces the
                                        // one from any earlier profile.
                                        binding.recyclerView.setHasFixedSize(true)
                                        binding.recyclerView.layoutManager = LinearLayoutManager(this@AprakashGrahasActivity, LinearLayoutManager.VERTICAL, false)
                                        binding.recyclerView.setNestedScrollingEnabled(false)
                                        binding.recyclerView.adapter = RecyclerViewAdapter(model.items)
                                    }
                                }
                            }
                            // On failure the error is logged and whatever list was already shown
                            // stays on screen.
                            override fun onFailure(call: Call<BaseModel<AprakashGrahasModel>?>, t: Throwable) {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            }
                        })
                } else L.t(R.string.str_make_sure_device)
            } else {
                // Feature not purchased: open the in-app purchase popup
                val intent1 = Intent(this, NewInAppPopUp::class.java)
                // productId and Goto get the same value, and the popup also receives IsFromPush as
                // true.
                intent1.putExtra("productId", "1223")
                intent1.putExtra("Goto", "1223")
                intent1.putExtra("IsFromPush", true)
                startActivity(intent1)
            }
        } catch (e: Exception) {
            // Exceptions raised while building or enqueuing the request are logged instead of
            // crashing the screen.
            L.error(e)
        }
    }

    /**
     * Binds the list from the response as it is, with one row per item showing its title,
     * nakshatra and pada, lord, and sign with degree.
     */
    inner class RecyclerViewAdapter(val models: List<AprakashGrahasModel.ItemModel>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_grahas_child, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.grahas.text = models[position].title
            // The pada is turned into text by string concatenation, so a pada of 3 is passed as
            // "3".
            setNakshatraClick(
                holder.nakshatra_pada, models[position].nakshatraId, models[position].nakshatra, "" + models[position].nakshatraPada
            )
            holder.lord.text = models[position].lord
            // Sign and degree go on separate lines of one text, but only the sign part becomes a
            // link.
            val spannable: Spannable =
                SpannableString(models[position].sign + "\n" + models[position].degree)
            val sign = models[position].sign
            val signId = models[position].signId
            // The span runs from 0 to sign.length, so for the text "Leo\n12°" only characters 0 to
            // 2 can be tapped. Tapping opens SignDetailActivity and passes signId under the
            // "SignName" key, not the sign's display name.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    startActivity(Intent(this@AprakashGrahasActivity,
                            SignDetailActivity::class.java).putExtra("SignName", signId))

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }, 0, sign.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.sign_dregree.text = spannable
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            holder.sign_dregree.movementMethod = LinkMovementMethod.getInstance()
            // The tap highlight uses a color from the theme instead of the default link highlight.
            holder.sign_dregree.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Each view is looked up once when the holder is created and then reused on every bind.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var grahas: AppCompatTextView
            var nakshatra_pada: AppCompatTextView
            var lord: AppCompatTextView
            var sign_dregree: AppCompatTextView

            init {
                grahas = v.findViewById(R.id.grahas)
                nakshatra_pada = v.findViewById(R.id.nakshatra_pada)
                lord = v.findViewById(R.id.lord)
                sign_dregree = v.findViewById(R.id.sign_dregree)
            }
        }

    }
    
    override fun onBackPressed() {
        try {
            // When the screen was opened from a push or a view intent, DashBoard is started as the
            // root of a new task with the old task cleared, and super.onBackPressed then closes
            // this screen.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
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

}
