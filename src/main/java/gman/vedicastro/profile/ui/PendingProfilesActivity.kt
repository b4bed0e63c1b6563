/*
 * Lists the pending profile requests fetched by PendingProfileViewModel and lets the user accept
 * or reject each one. The activity registers as the view model's listener to drive ProgressHUD,
 * and as the adapter's IClickListener so row taps arrive in itemClick(map). Every accept or reject
 * result observed from the view model triggers a fresh list request. Each list result replaces the
 * contents of dataList, which the adapter shares, and then switches between the list and the
 * empty-state text. When the screen was opened through an ACTION_VIEW intent, pressing back also
 * starts DashBoard in a new, cleared task.
 */
package gman.vedicastro.profile.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPendingProfilesBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.profile.listener.PendingProfileListener
import gman.vedicastro.profile.model.PendingProfileListModel
import gman.vedicastro.profile.ui.adapter.PendingProfilesAdapter
import gman.vedicastro.profile.viewmodel.PendingProfileViewModel
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

class PendingProfilesActivity : BaseActivity(), PendingProfileListener, IClickListener {
    private lateinit var binding: ActivityPendingProfilesBinding
    private var isOpenedFromPush: Boolean = false

    /**
     * The adapter is given this same list instance, so the list must be cleared and refilled in
     * place, not reassigned, for the adapter to see new rows.
     */
    private var dataList = ArrayList<PendingProfileListModel.DetailsModel.Request>()
    private lateinit var adapter: PendingProfilesAdapter

    val viewModel by lazy { ViewModelProvider(this)[PendingProfileViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending_profiles)
        binding = ActivityPendingProfilesBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setupNavigationBar(prefs.languagePrefs.str_back, "pendingprofiles")
        // A view intent with data marks the screen as opened from a link or push, which changes
        // what back does.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, true)) isOpenedFromPush = true
        }

        adapter = PendingProfilesAdapter(dataList, this)

        // The listener is set before the first request so the request's start and finish reach the
        // HUD callbacks below.
        viewModel.listener = this
        viewModel.pendingProfileList("")

        val view = findViewById<View>(R.id.rlFloatingShortCut)
        floatingViewListener(view as RelativeLayout)

        viewModel.pendingProfileListLiveData.observe(this) { pendingProfileListModel: PendingProfileListModel ->
            dataList.clear()
            dataList.addAll(pendingProfileListModel.details.requests)
            adapter.notifyDataSetChanged()

            // An empty requests list hides the RecyclerView and shows the server-supplied
            // emptyTxt. For example, zero requests leaves only the noRecords view visible.
            if (pendingProfileListModel.details.requests.size > 0) {
                visible(binding.rvResearch)
                gone(binding.noRecords)
            } else {
                visible(binding.noRecords)
                binding.noRecords.setText(pendingProfileListModel.details.emptyTxt)
                gone(binding.rvResearch)
            }
        }

        // The emitted value is not read; any accept result simply reloads the list from the view
        // model, and the reject observer below does the same.
        viewModel.acceptRequestListLiveData.observe(this) {
            println(":// acceptRequestListLiveData succeed ")
            viewModel.pendingProfileList("")
        }

        viewModel.rejectRequestListLiveData.observe(this) {
            println(":// rejectRequestListLiveData succeed ")
            viewModel.pendingProfileList("")
        }

        binding.rvResearch.setHasFixedSize(true)
        binding.rvResearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvResearch.adapter = adapter
    }

    override fun onBackPressed() {
        try {
            // Starting DashBoard with NEW_TASK and CLEAR_TASK replaces the task, so going back
            // from a push-opened screen lands on the dashboard. super.onBackPressed then finishes
            // this activity, and any exception is logged instead of rethrown.
            if (isOpenedFromPush) {
                val dashboardIntent = Intent(this@PendingProfilesActivity, DashBoard::class.java)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashboardIntent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }


    override fun onStarted() {
        ProgressHUD.show(this@PendingProfilesActivity)
    }


    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /**
     * Besides dismissing the HUD, this shows a fixed string resource in place of the passed
     * message.
     */
    override fun onShowToast(message: String) {
        ProgressHUD.dismissHUD()
        L.t(R.string.str_make_sure_device)
    }

    override fun itemClick(map: HashMap<String, String>) {
        // The map must carry Type, because a missing key makes the !! throw. Accept is sent at
        // once with the row's Id, Reject first asks for confirmation, and any other Type does
        // nothing.
        if (map["Type"]?.equals("Accept")!!) {
            viewModel.acceptRequest(map["Id"]!!)
        } else if (map["Type"]?.equals("Reject")!!) {
            val alertbox = AlertDialog.Builder(this@PendingProfilesActivity, alertDialogTheme)
            // The dialog cannot be cancelled, so the user must pick yes or no; only yes sends
            // rejectRequest with the row's Id.
            alertbox.setCancelable(false)
            alertbox.setTitle("")
            alertbox.setMessage(prefs.languagePrefs.str_reject_profile)

            alertbox.setPositiveButton(prefs.languagePrefs.str_yes) { dialog: DialogInterface, s: Int ->
                viewModel.rejectRequest(map["Id"]!!)
                dialog.dismiss()
            }
            alertbox.setNegativeButton(prefs.languagePrefs.str_no) { dialog: DialogInterface, s: Int -> dialog.dismiss() }
            alertbox.create().show()
        }
    }

    override fun itemClick(value: String) {
    }

    override fun itemClick(value: String, status: Boolean) {
    }
}
