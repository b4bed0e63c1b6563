/*
 * Shows the server's research tags with a header, an empty message when there are none, and an
 * optional block of module articles. onCreate binds the tag list to an adapter that shares the
 * researchList instance, then registers this screen as the view model's listener and observes its
 * LiveData before starting the first fetch. Each new value runs passData, which refills the shared
 * list and toggles the views. The view model's callbacks drive the progress HUD and toasts, and
 * back navigation returns to DashBoard when the screen was opened from a push or a view link.
 */
package gman.vedicastro.research

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityResearchDashboardBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.research.adapter.ResearchDashboardAdapter
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.research.listener.ResearchDashboardListener
import gman.vedicastro.research.model.ResearchListModel
import gman.vedicastro.research.utils.IFragmentCommunicator
import gman.vedicastro.research.viewmodel.ResearchDashboardViewModel
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

/**
 * Research dashboard: the research tags from the server. A tap opens ProfileListBottomSheet for
 * that tag, where profiles are added to or removed from it; the sheets call onReload, which
 * refetches the list.
 */
class ResearchDashboardActivity : BaseActivity(), IFragmentCommunicator, IClickListener, ResearchDashboardListener {

    private lateinit var binding: ActivityResearchDashboardBinding
    private lateinit var viewModel: ResearchDashboardViewModel
    /**
     * The adapter keeps this same list instance, so passData clears and refills it in place;
     * assigning a new list would leave the adapter showing the old items.
     */
    private val researchList = ArrayList<ResearchListModel.DetailsModel.Item>()
    /**
     * Set once in onCreate and read only in onBackPressed.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure while applying the language is only printed, so the screen still opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityResearchDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.languagePrefs.str_research_profile, "research")

        // A missing intent or extra counts as not opened from a push.
        isOpenedFromPush = intent?.getBooleanExtra("IsFromPush", false) ?: false
        // A view link is treated like a push: an ACTION_VIEW intent with any data URI sets the
        // flag even when IsFromPush is false.
        if (intent?.data != null && Intent.ACTION_VIEW.equals(intent?.action, ignoreCase = true)) isOpenedFromPush = true

        binding.rvResearch.layoutManager = LinearLayoutManager(this)
        binding.rvResearch.adapter = ResearchDashboardAdapter(researchList, this)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false

        viewModel = ViewModelProvider(this).get(ResearchDashboardViewModel::class.java)
        // The listener is set before the fetch so that onStarted for the first request reaches
        // this screen.
        viewModel.researchDashboardListener = this
        // The observer follows this activity's lifecycle, and each new list value runs passData.
        viewModel.reasearchListLiveData.observe(this) { passData(it) }
        // This is the first fetch; onReload repeats the same call.
        viewModel.getResearchList("")
    }

    override fun passData(listModel: ResearchListModel) {
        try {
            val details = listModel.Details
            binding.txtHeading.text = details.HeaderTitle
            binding.txtDes.text = details.HeaderDescription
            researchList.clear()
            researchList.addAll(details.Items)
            binding.rvResearch.adapter?.notifyDataSetChanged()
            // With zero Items, EmptyMsg takes the list's place: noRecords is shown and rvResearch
            // hidden.
            if (researchList.isEmpty()) {
                binding.noRecords.text = details.EmptyMsg
                visible(binding.noRecords)
                gone(binding.rvResearch)
            } else {
                gone(binding.noRecords)
                visible(binding.rvResearch)
            }
            if (details.ModuleArticles.isNotEmpty()) {
                visible(binding.layoutIncludeArticles.layArticles)
                // A new articles adapter is built on each pass, with the articles converted to a
                // JSON array.
                binding.layoutIncludeArticles.recyclerArticles.adapter =
                    ArticlesListCommonAdapater(this, convertListToJsonArray(details.ModuleArticles))
            } else {
                gone(binding.layoutIncludeArticles.layArticles)
            }
        } catch (e: Exception) {
            // Any error while binding is only logged, so views set before it keep their new
            // values.
            L.error(e)
        }
    }

    /** A research tag was tapped: its profiles open in a sheet. */
    override fun itemClick(values: HashMap<String, String>) {
        try {
            val bundle = Bundle()
            // If the map has no TAG_ID entry, the sheet receives a null TagId.
            bundle.putString("TagId", values["TAG_ID"])
            val sheet = ProfileListBottomSheet()
            sheet.arguments = bundle
            sheet.show(supportFragmentManager, sheet.tag)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The two string overloads of itemClick do nothing on this screen.
     */
    override fun itemClick(value: String) {}

    override fun itemClick(value: String, isClicked: Boolean) {}

    override fun onReload() {
        viewModel.getResearchList("")
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
        // An empty message closes the HUD without a toast.
        if (message.isNotEmpty()) L.t(message)
    }

    override fun onShowToast(message: String) {
        // The toast shows the fixed device-check text from the language prefs, not the message
        // passed in.
        L.t(prefs.languagePrefs.str_make_sure_device)
    }

    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                // These flags clear the current task so DashBoard becomes its new root;
                // super.onBackPressed then finishes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
