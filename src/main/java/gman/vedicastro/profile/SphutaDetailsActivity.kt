/*
 * Shows the Prashna Marha Sphuta table for one profile, along with related articles. onCreate sets
 * the localized headers and takes the profile id and name from the intent, falling back to the
 * master profile in prefs. It then calls getData, which posts ProfileId and builds the screen from
 * the response. Each response item becomes one inflated row, with a clickable sign that opens
 * SignDetailActivity and a clickable nakshatra that calls openNakshatraDetails. The profile picker
 * changes ProfileId and ProfileName and then calls getData again, so both fields must be set
 * before any request. When the screen was opened from a push, back navigation rebuilds the task
 * around DashBoard.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySphutaDetailsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SphutaDetailModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SphutaDetailsActivity : BaseActivity() {
    lateinit var binding: ActivitySphutaDetailsBinding
    /**
     * Set only when the intent carries "IsFromPush". It stays false otherwise and is read only by
     * onBackPressed.
     */
    var isOpenedFromPush = false
    /**
     * The profile that getData requests. It starts from the intent or the master profile and is
     * replaced whenever the picker returns a profile.
     */
    var ProfileId = ""
    var ProfileName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If applying the language fails, the stack trace is printed and the screen is still
        // built.
        try {
            languageSet(baseContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding = ActivitySphutaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The articles list gets its own vertical layout manager here, and the adapter is attached
        // later in getData once the response has articles.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)
        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text =
            prefs.languagePrefs.str_change
        (findViewById<View>(R.id.tv_header_sphuta) as AppCompatTextView).text =
            prefs.languagePrefs.str_sphuta
        setupNavigationBar(
            prefs.languagePrefs.str_prashna_marha_sphuta,
            "prashnamarhasphuta"
        )
        // Reading the extra only when it is present keeps the default false for normal launches.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        (findViewById<View>(R.id.tv_header_nakshatra) as AppCompatTextView).text =
            prefs.languagePrefs.str_nakshatra
        (findViewById<View>(R.id.tv_header_pada) as AppCompatTextView).text =
            prefs.languagePrefs.str_pada
        (findViewById<View>(R.id.tv_header_rasi) as AppCompatTextView).text =
            prefs.languagePrefs.str_rasi
        // If the extra is missing, or holds a null String, the elvis operator falls back to the
        // master profile id from prefs. ProfileName below follows the same rule.
        ProfileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else null) ?: prefs.getMasterProfileId()
        ProfileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else null) ?: prefs.getMasterProfileName()
        binding.layoutProfilePicker.updatedName.text = ProfileName
        // Choosing a profile updates both fields and the visible name before reloading, because
        // getData reads ProfileId at call time.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.layoutProfilePicker.updatedName.setText(ProfileName)
                        getData()
                    }
                })

        }
        // First load, made with the profile resolved above.
        getData()
    }

    /**
     * When offline, only a localized message is shown and nothing is requested. Otherwise a
     * progress HUD covers the call, and both callbacks dismiss it.
     */
    fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            params["ProfileId"] = ProfileId
            params["ModuleArticlesFlag"] = "Y"
            val call =
                PostRetrofit.getService().callSphutaDetails(PostRetrofit.fieldsWithCutomLocation(params))
            call.enqueue(object : Callback<BaseModel<SphutaDetailModel>?> {
                override fun onResponse(
                    call: Call<BaseModel<SphutaDetailModel>?>,
                    response: Response<BaseModel<SphutaDetailModel>?>
                ) {
                    ProgressHUD.dismissHUD()
                    // Nothing on screen changes unless the HTTP call succeeded, the body and
                    // details are non-null, and successFlag equals "Y" in any letter case. Any
                    // other response leaves the previous content and shows no message.
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            val details = model.details
                            if (details != null) {
                                if (details.successFlag.equals("Y", ignoreCase = true)) {
                                    //Articles
                                    try {
                                        // The articles are handled in their own try block, so a
                                        // failure here is printed and the sphuta table below is
                                        // still built.
                                        val module_article_items =convertListToJsonArray(details.moduleArticles)
                                        println("module_article_items Size ==> " + module_article_items.length())
                                        // The section is shown with a new adapter only for a
                                        // non-empty array. A length of 0 hides it completely.
                                        if (module_article_items.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visible()
                                            binding.layoutIncludeArticles.recyclerArticles.setAdapter(
                                                ArticlesListCommonAdapater(
                                                    this@SphutaDetailsActivity,
                                                    module_article_items
                                                )
                                            )
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.gone()
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }

                                    val inflater = LayoutInflater.from(this@SphutaDetailsActivity)
                                    // Rows from any earlier load are removed first, so a reload
                                    // after a profile change replaces the table instead of
                                    // appending to it.
                                    binding.addContent.removeAllViews()
                                    for (i in details.items.indices) {
                                        // Each row has its own try block, so one bad item is
                                        // logged and skipped while the later items are still
                                        // added.
                                        try {
                                            val item = details.items[i]
                                            val view: View =
                                                inflater.inflate(R.layout.item_nakshatra_table, null)
                                            val planets =
                                                view.findViewById<View>(R.id.planets) as AppCompatTextView
                                            val nakshatra =
                                                view.findViewById<View>(R.id.nakshatra) as AppCompatTextView
                                            val pada =
                                                view.findViewById<View>(R.id.pada) as AppCompatTextView
                                            val rasi =
                                                view.findViewById<View>(R.id.rasi) as AppCompatTextView
                                            planets.text = item.planet
                                            nakshatra.text = item.nakshatra
                                            pada.text = item.pada
                                            // The sign and its degree sit on two lines, but the
                                            // span below covers only the sign. For example, sign
                                            // "Mesha" with degree "12°" gives "Mesha\n12°", and
                                            // only characters 0 to 5 respond to taps.
                                            val SignName = item.sign + "\n" + item.zodiacDegree
                                            val spannableString = SpannableString(SignName)
                                            spannableString.setSpan(
                                                object : ClickableSpan() {
                                                    override fun onClick(textView: View) {
                                                        // The sign detail screen opens only when a network
                                                        // is available. Otherwise the tap does nothing.
                                                        if (isNetworkAvailable(this@SphutaDetailsActivity)) {
                                                            startActivity(
                                                                Intent(
                                                                    this@SphutaDetailsActivity,
                                                                    SignDetailActivity::class.java
                                                                )
                                                                    .putExtra(
                                                                        "SignName",
                                                                        item.sign
                                                                    )
                                                            )
                                                        }
                                                    }

                                                    // Keeps the default link drawing and forces an
                                                    // underline, so the sign looks tappable.
                                                    override fun updateDrawState(ds: TextPaint) {
                                                        super.updateDrawState(ds)
                                                        ds.isUnderlineText = true
                                                    }
                                                },
                                                0,
                                                item.sign.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            rasi.text = spannableString
                                            // LinkMovementMethod is what routes touches on the
                                            // TextView to the ClickableSpan. Without it, onClick
                                            // is never called.
                                            rasi.movementMethod = LinkMovementMethod.getInstance()
                                            // The pressed-link highlight takes the theme's
                                            // appDarkTextColor.
                                            rasi.highlightColor =
                                                getAttributeStyleColor(R.attr.appDarkTextColor)
                                            // The nakshatra text is replaced with an underlined
                                            // HTML version, and the whole cell is clickable, not
                                            // just part of it.
                                            nakshatra.text =
                                                Html.fromHtml("<u>" + item.nakshatra + "</u>")
                                            nakshatra.setOnClickListener {
                                                try {
                                                    // The item is captured by the closure, so each row
                                                    // opens details for its own nakshatraId. Errors are
                                                    // logged, not thrown.
                                                    val nakshatraId = item.nakshatraId
                                                    openNakshatraDetails(nakshatraId)
                                                } catch (e: java.lang.Exception) {
                                                    L.error(e)
                                                }
                                            }
                                            binding.addContent.addView(view)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // On a network failure the HUD is dismissed and the error is logged. The screen
                // keeps its old content and the user sees no message.
                override fun onFailure(call: Call<BaseModel<SphutaDetailModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // No request is made while offline. Only this localized notice is shown.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    override fun onBackPressed() {
        try {
            // After a push launch, DashBoard is started with CLEAR_TASK plus NEW_TASK, so it
            // becomes the root of a fresh task. super.onBackPressed then finishes this screen, and
            // normal back applies in every other case.
            if (isOpenedFromPush) {
                val openDashBoard = Intent(this, DashBoard::class.java)
                openDashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                openDashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                openDashBoard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(openDashBoard)
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }
}
