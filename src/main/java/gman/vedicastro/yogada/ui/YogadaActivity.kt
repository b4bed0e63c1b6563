/*
 * Shows a profile's yogada report. On creation it reads the profile from the intent, falling back
 * to the saved master profile. It then either builds the screen or, for a deep link while the
 * module is locked, opens the purchase popup and closes. getData sends the profile to the view
 * model, with this activity set as its listener; onStarted, onSuccess and onFailure show and
 * dismiss the progress HUD. Results arrive on yogadaLiveData, whose observer rebuilds the sections
 * and the articles list in updateUI. Picking another profile in the dropdown repeats that request
 * and redraws in place.
 */
package gman.vedicastro.yogada.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityYogadaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible
import gman.vedicastro.yogada.adapter.YogadaAdapter
import gman.vedicastro.yogada.adapter.YogadaDesAdapter
import gman.vedicastro.yogada.listener.YogadaListener
import gman.vedicastro.yogada.model.YogadaModel
import gman.vedicastro.yogada.viewmodel.YogadaViewmodel
import org.json.JSONArray

class YogadaActivity : BaseActivity(), YogadaListener, IClickListener {
    lateinit var binding: ActivityYogadaBinding

    /**
     * Created on first access, which happens in initUI; ViewModelProvider returns the same
     * instance for this activity across configuration changes.
     */
    val viewModel: YogadaViewmodel by lazy {
        ViewModelProvider(this)[YogadaViewmodel::class.java]
    }
    /**
     * Current profile: filled from the intent or the master profile, replaced when another profile
     * is picked, and sent both with every request and to ProfileChart.
     */
    var profileId = ""
    var profileName = ""
    private lateinit var adapterDes: YogadaDesAdapter
    private lateinit var adapter: YogadaAdapter
    /**
     * True only when the launch intent carries data and its action is ACTION_VIEW, compared
     * case-insensitively; it selects the locked-module check below.
     */
    private var isOpenedFromPush: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYogadaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        try {
            setupNavigationBar("", "yogada")

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

            // Purchase-view events are logged only when the yogada module is unlocked.
            if (Pricing.getYogada()) {
                NativeUtils.eventnew(
                    "yogada",
                    Pricing.getYogada(),
                    true
                )
                CIOPurchaseEvent("", "", false, false, true, true, "yogada_view")
            }

            // Nested scrolling is disabled so this list does not scroll on its own; its adapter is
            // set later in updateUI once articles arrive.
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            if (intent != null && intent.data != null) {
                if (intent.action != null) {
                    if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }

            // Read before the branch so the purchase popup also receives the profile id.
            getValueFromIntent()

            // Deep links only open the screen when the module is unlocked; otherwise show the purchase popup
            if (isOpenedFromPush) {
                if (Pricing.getYogada()) {
                    setValues()
                    initUI()
                    uiAction()
                } else {
                    // Locked module: hands the profile to the purchase popup and finishes, so none
                    // of the screen's UI or data loading runs.
                    startActivity(
                        Intent(this, NewInAppPopUp::class.java)
                            .putExtra("ProfileId", profileId)
                            .putExtra("IsFromPush", true)
                            .putExtra("productId", "1382")
                    )
                    finish()
                }
            } else {
                getValueFromIntent()
                setValues()
                initUI()
                uiAction()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun getValueFromIntent() {
        try {
            // Missing extras fall back to the saved master profile, e.g. a deep link without
            // ProfileId loads the master profile's report.
            profileId = intent.getStringExtra("ProfileId") ?: getPrefs().masterProfileId
            profileName = intent.getStringExtra("Name") ?: getPrefs().masterProfileName
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun setValues() {
        binding.profileName.text = profileName
    }

    fun initUI() {
        try {
            // The listener is attached before the first request so that request's callbacks reach
            // this activity.
            viewModel.listener = this
            getData()
            // Registered once; every later result, such as one after a profile switch, flows
            // through this observer into updateUI.
            viewModel.yogadaLiveData.observe(this) {
                println(":// yogada module reponse $it")
                updateUI(it!!)
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    fun updateUI(yogadaModel: YogadaModel) {
        try {
            // Clearing first keeps a re-render, e.g. after switching profile, from stacking new
            // sections under the old ones.
            binding.llContainer.removeAllViews()
            // Each item becomes one inflated block with its title; only INNER_DESCRIPTION and
            // DESCRIPTION types are attached, any other type is inflated but never added. For
            // example, types [INNER_DESCRIPTION, DESCRIPTION, OTHER] yield two blocks, and a null
            // items list yields none.
            yogadaModel.details.items?.let { list ->
                for (item in list) {
                    val view: View = binding.llContainer.inflate(R.layout.yogada_inflate_item)
                    val tvTittle = view.findViewById<AppCompatTextView>(R.id.tvtitle)
                    val rvItems = view.findViewById<RecyclerView>(R.id.rv_yogada)
                    tvTittle.text = item.title
                    if (item.type.equals("INNER_DESCRIPTION", ignoreCase = true)) {
                        // The adapter field is overwritten per section, so afterwards it refers
                        // only to the last INNER_DESCRIPTION section's adapter.
                        adapter =
                            YogadaAdapter(item.innerItems!!, this, item.sectionType)
                        dynamicTitleColor(item.sectionType, tvTittle, item.colourCode)
                        rvItems?.layoutManager =
                            LinearLayoutManager(
                                this,
                                RecyclerView.VERTICAL,
                                false
                            )
                        rvItems?.adapter = adapter
                        adapter.notifyDataSetChanged()
                        binding.llContainer.addView(view)
                    } else if (item.type.equals("DESCRIPTION", ignoreCase = true)) {
                        // A DESCRIPTION section shows its single description text as a one-row
                        // list.
                        adapterDes =
                            YogadaDesAdapter(
                                arrayListOf(
                                    item.description
                                ), this, item.sectionType
                            )
                        dynamicTitleColor(item.sectionType, tvTittle, item.colourCode)
                        rvItems?.layoutManager =
                            LinearLayoutManager(
                                this,
                                RecyclerView.VERTICAL,
                                false
                            )
                        rvItems?.adapter = adapterDes
                        adapterDes.notifyDataSetChanged()
                        binding.llContainer.addView(view)
                    }
                }
            }

            println("ModuleArticles Size ==> ${yogadaModel.details.moduleArticles!!.size}")
            // Articles are converted to a JSONArray for the shared articles adapter. The block is
            // shown only when that array is non-empty and hidden otherwise, so an empty list also
            // hides articles left from a previous profile.
            if (yogadaModel.details.moduleArticles!!.size > 0) {
                val module_article_items: JSONArray = convertListToJsonArray(yogadaModel.details.moduleArticles)
                println("module_article_items Size ==> ${module_article_items.length()}")

                if (module_article_items.length() > 0) {
                    binding.layoutIncludeArticles.recyclerArticles.removeAllViews()
                    binding.layoutIncludeArticles.layArticles.visible()
                    val modulecategoryLisCommonAdapater = ArticlesListCommonAdapater(
                        this,
                        module_article_items
                    )
                    binding.layoutIncludeArticles.recyclerArticles.adapter = modulecategoryLisCommonAdapater
                } else {
                    binding.layoutIncludeArticles.layArticles.gone()
                }

            } else {
                binding.layoutIncludeArticles.layArticles.gone()
            }


        } catch (e: Exception) {
            L.error(e)
        }
    }

    fun uiAction() {
        // Choosing a profile updates the stored id, name and label, then refetches; the observer
        // redraws with the new data.
        binding.layNameDropdown.setOnClickListener {
            ProfileSelectDialog.show(
                this@YogadaActivity,
                binding.layNameDropdown,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.profileName.text = item.profileName
                        getData()
                    }

                })
        }

    }

    // The server colour wins on the default theme; otherwise the section's theme attribute is used
    private fun dynamicTitleColor(secType: String?, tvTittle: AppCompatTextView, color: String?) {
        try {
            if (getPrefs().selectedTheme.equals("AppThemeDefault", ignoreCase = true) && !color.isNullOrEmpty()
            ) {
                // The stored value is prefixed with '#', e.g. FF8800 becomes #FF8800; a value
                // parseColor rejects throws and is caught below, leaving the layout colour.
                tvTittle.setTextColor(Color.parseColor("#${color}"))
            } else if (secType.equals("LAGNAS", ignoreCase = true)
            ) {
                // Reached when the theme is not the default or no colour came. Section types
                // compare case-insensitively, and a type matching none of the listed values keeps
                // the layout colour.
                tvTittle.setTextColor(getAttributeColor(this, R.attr.appThemeTextColorLagna))
            } else if (secType.equals("YOGADA", ignoreCase = true)
            ) {
                tvTittle.setTextColor(getAttributeColor(this, R.attr.appThemeTextColorYogada))
            } else if (secType.equals("KARTA", ignoreCase = true)
            ) {
                tvTittle.setTextColor(getAttributeColor(this, R.attr.appThemeTextColorKarta))
            } else if (secType.equals("KEVALA", ignoreCase = true)
            ) {
                tvTittle.setTextColor(getAttributeColor(this, R.attr.appThemeTextColorKevala))
            } else if (secType.equals("KEVALA_YOGADA", ignoreCase = true)
            ) {
                tvTittle.setTextColor(getAttributeColor(this, R.attr.appThemeTextColorKevalaYogada))
            } else if (secType.equals("MAHA_YOGADA", ignoreCase = true)
            ) {
                tvTittle.setTextColor(getAttributeColor(this, R.attr.appThemeTextColorMahaYogada))
            } else if (secType.equals("KEVALA_MAHA_YOGADA", ignoreCase = true)
            ) {
                tvTittle.setTextColor(getAttributeColor(this, R.attr.appThemeTextColorKevalaMahaYogada))
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    fun getData() {
        // Each call builds a fresh request for the current profile; ModuleArticlesFlag Y is always
        // sent, and updateUI reads moduleArticles from the response.
        val param = HashMap<String, String>()
        param["ProfileId"] = profileId
        param["ModuleArticlesFlag"] = "Y"
        viewModel.getYogada(param)
    }

    /**
     * Shown when a request starts and dismissed on both outcomes; the failure message is not
     * displayed.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * Opens the chart screen with the clicked value as ViewChartType and the currently selected
     * profile, so a profile switch carries over.
     */
    override fun itemClick(value: String) {
        startActivity(
            Intent(this@YogadaActivity, ProfileChart::class.java).putExtra(
                "ViewChartType",
                value
            )
                .putExtra("ProfileId", profileId)
                .putExtra("Name", profileName)
        )
    }

    /**
     * These click variants are accepted but do nothing on this screen.
     */
    override fun itemClick(value: String, enabled: Boolean) {
    }

    override fun itemClick(values: java.util.HashMap<String, String>) {
    }

}
