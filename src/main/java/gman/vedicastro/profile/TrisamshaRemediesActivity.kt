/*
 * Shows remedy details for one profile, fetched from the server, with a list of related articles.
 * onCreate builds the views, reads the push or deep-link flag and the profile from the intent
 * (falling back to prefs), then either calls getData or opens NewInAppPopUp, depending on
 * Pricing.getTrimsamsa(). getData clears layoutItems and posts the current profileId. On success
 * it inflates one row per item, with nested inner rows, and fills the article recycler. The
 * profile picker changes profileId and profileName and calls getData again. onBackPressed reads
 * isOpenedFromPush to decide whether to start DashBoard.
 */
package gman.vedicastro.profile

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
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTrisamshaRemediesBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TrimshaModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrisamshaRemediesActivity : BaseActivity() {
  lateinit var binding: ActivityTrisamshaRemediesBinding
  /**
   * Set by the IsFromPush extra or by an ACTION_VIEW intent that carries data; it is read only in
   * onBackPressed.
   */
  private var isOpenedFromPush: Boolean = false
  /**
   * Empty only until onCreate fills it from the ProfileId extra or prefs.masterProfileId; getData
   * sends this value as ProfileId.
   */
  var profileId = ""
  var profileName = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A languageSet failure is only printed, so the layout is still inflated and shown.
    try {
      languageSet(baseContext)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    binding = ActivityTrisamshaRemediesBinding.inflate(layoutInflater)
    setContentView(binding.root)
    edgeToEdgeSupport(binding.root)
    // The article list has a fixed size and no nested scrolling of its own, so it stays in step
    // with the enclosing layout.
    binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
    binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
    binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    // The view events are logged only when Pricing.getTrimsamsa() is true, the same condition that
    // lets getData run below.
    if (Pricing.getTrimsamsa()) {
      NativeUtils.eventnew(
        "trimsamsa",
        Pricing.getTrimsamsa(), true
      )
      CIOPurchaseEvent(
        "",
        "", false, false, true, true, "trisamsa_d30_remedies_view"
      )
    }
    val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
    floatingViewListener(rlFloatingShortCut)
    findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
    setupNavigationBar(prefs.languagePrefs.str_addon_title_trisamsha_remedies, "trimsamsa")
    if (intent != null) {
      if (intent.hasExtra("IsFromPush")) {
        isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
      }

      val action = intent.action
      val data = intent.data
      // A VIEW intent with data counts as a push open even when the IsFromPush extra is absent or
      // false, so back goes to DashBoard.
      if (data != null && action != null) {
        if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
          isOpenedFromPush = true
        }
      }
    }
    // If the extra is missing or null, the value falls back to the master profile in prefs; the
    // same rule holds for the name below.
    profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
    profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName
    binding.layoutProfilePicker.updatedName.text = profileName
    // In the else branch, no request is made and the activity stays open, empty, beneath the
    // popup.
    if (Pricing.getTrimsamsa()) {
      getData()
    } else {
      val intent = Intent(this, NewInAppPopUp::class.java)
      intent.putExtra("productId", "1285")
      intent.putExtra("IsFromPush", true)
      startActivity(intent)
    }

    // Picking a profile replaces both fields before getData, so the request uses the new id.
    binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
      ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedName, object : ProfileSelectDialog.Companion.OnProfileSelect {
        override fun onProfileSelect(item: ProfileListModel.Item) {
          profileId = item.profileId
          profileName = item.profileName
          binding.layoutProfilePicker.updatedName.text = profileName
          getData()
        }
      })
    }
  }

  /**
   * Loads items only when a connection is reported. Clearing happens before the request, so
   * repeated calls, such as from the picker, do not stack old rows.
   */
  fun getData() {
    try {

      if (NativeUtils.isDeveiceConnected()) {
        binding.layoutItems.removeAllViews()
        ProgressHUD.show(this)
        val param = HashMap<String, String>()
        param["ProfileId"] = profileId
        param["ModuleArticlesFlag"] = "Y"

        // The request runs asynchronously; rows are added in the callbacks, which Retrofit
        // delivers on the main thread on Android.
        PostRetrofit.getService().callTrimsashareremedies(PostRetrofit.fieldsWithPrimaryLocation(param)).enqueue(object : Callback<BaseModel<TrimshaModel>> {
          override fun onResponse(call: Call<BaseModel<TrimshaModel>>, response: Response<BaseModel<TrimshaModel>>) {
            // The HUD is dismissed before the body is checked, so it closes on error responses
            // too.
            ProgressHUD.dismissHUD()
            try {
              if (response.isSuccessful) {
                val model = response.body()

                // A null body, or a successFlag other than "Y", leaves layoutItems empty with no
                // message.
                if (model != null && model.successFlag == "Y") {
                  // Errors in the articles block are caught here, so the item rows below still
                  // render.
                  try {
                    val module_article_items = convertListToJsonArray(model.details.moduleArticles)
                    println("module_article_items Size ==> ${module_article_items.length()}")
                    // An empty article list hides the whole articles section instead of showing an
                    // empty recycler.
                    if (module_article_items.length() > 0) {
                      binding.layoutIncludeArticles.layArticles.visible()
                      binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@TrisamshaRemediesActivity, module_article_items)
                    } else binding.layoutIncludeArticles.layArticles.gone()
                  } catch (e: Exception) {
                    e.printStackTrace()
                  }
                  // Items are added in response order, one item_spirituality view each.
                  for (i in 0 until model.details.items.size) {
                    val view = View.inflate(this@TrisamshaRemediesActivity, R.layout.item_spirituality, null)
                    // This shadows the response model inside the loop body.
                    val model = model.details.items[i]
                    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
                    val txtValue = view.findViewById<AppCompatTextView>(R.id.txtValue)
                    val tvMantra = view.findViewById<AppCompatTextView>(R.id.tvMantra)
                    val image = view.findViewById<AppCompatImageView>(R.id.image)
                    val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                    val tvParagraph = view.findViewById<AppCompatTextView>(R.id.tvParagraph)

                    if (model.caption.isNotEmpty()) {
                      tvTitle.visibility = View.VISIBLE
                      tvTitle.text = model.caption
                    }

                    // The same value is shown twice: as plain text here and parsed as HTML in
                    // tvParagraph below.
                    if (model.value.isNotEmpty()) {
                      txtValue.visibility = View.VISIBLE
                      txtValue.text = model.value
                    }

                    if (model.mantra.isNotEmpty()) {
                      tvTitle.visibility = View.VISIBLE
                      tvMantra.text = Html.fromHtml(model.mantra)
                    }

                    if (model.value.isNotEmpty()) {
                      tvTitle.visibility = View.VISIBLE
                      tvParagraph.text = Html.fromHtml(model.value)
                    }

                    if (model.image.isNotEmpty()) {
                      tvTitle.visibility = View.VISIBLE
                      image.load(model.image)
                    }

                    val innerDetails = model.innerDetails

                    if (innerDetails.isNotEmpty()) {
                      // Rows alternate backgrounds by index: rows 0 and 2 get the tinted attribute
                      // colour, and rows 1 and 3 are transparent.
                      for ((index, innerDetail) in innerDetails.withIndex()) {
                        val innerView = View.inflate(this@TrisamshaRemediesActivity, R.layout.item_spirituality_inner, null)

                        // Set background color for even indices
                        val backgroundColor = if (index % 2 == 0) {
                          getAttributeColor(this@TrisamshaRemediesActivity, R.attr.appBackgroundColor_10)
                        } else {
                          Color.TRANSPARENT
                        }
                        innerView.setBackgroundColor(backgroundColor)

                        val tvInnerTitle = innerView.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                        val tvInnerDescription = innerView.findViewById<AppCompatTextView>(R.id.tvInnerDescription)

                        tvInnerTitle.text = Html.fromHtml(innerDetail.innerCaption)
                        tvInnerDescription.text = Html.fromHtml(innerDetail.innerValue)

                        // The container becomes visible only when at least one inner row exists.
                        layoutContainer.visible()
                        layoutContainer.addView(innerView)
                      }
                    }

                    // Each item view is attached after its inner rows are filled.
                    binding.layoutItems.addView(view)

                  }
                }
              }
            } catch (e: Exception) {
              L.error(e)
            }
          }

          // On a network failure the HUD is closed and the error logged; the user sees no retry
          // prompt.
          override fun onFailure(call: Call<BaseModel<TrimshaModel>>, t: Throwable) {
            ProgressHUD.dismissHUD()
            L.error(t)
          }

        })
      } else {
        // When offline, nothing is cleared or requested; only this message is passed to L.t.
        L.t(prefs.languagePrefs.str_make_sure_device)
      }
    } catch (e: Exception) {
      L.error(e)
    }
  }

  override fun onBackPressed() {
    try {
      // For push or deep-link opens, DashBoard is started in a fresh task with the old task
      // cleared; super still runs afterwards and finishes this screen.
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
