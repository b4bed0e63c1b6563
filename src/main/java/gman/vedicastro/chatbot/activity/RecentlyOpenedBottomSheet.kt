/*
 * A bottom sheet that lists recently opened chatbot items and opens fully expanded when shown. In
 * onViewCreated it first observes the view model's recentSearch data and then requests the list.
 * Each result replaces the RecyclerView's layout manager and adapter. Tapping a row goes to that
 * page using the master profile id and name from prefs. The listener callbacks show or dismiss a
 * ProgressHUD.
 */
package gman.vedicastro.chatbot.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gman.vedicastro.R
import gman.vedicastro.chatbot.adapter.ChatBotRecenltyOpenedAdapter
import gman.vedicastro.chatbot.listener.ChatBotListener
import gman.vedicastro.chatbot.listener.IClickListener
import gman.vedicastro.chatbot.viewmodel.ChatBotViewModel
import gman.vedicastro.databinding.BottomSheetChatbotRecenltyOpendBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs

class RecentlyOpenedBottomSheet : BottomSheetDialogFragment(), ChatBotListener, IClickListener {

    private lateinit var binding: BottomSheetChatbotRecenltyOpendBinding

    /**
     * ViewModelProvider(this) ties the view model to this fragment, so it is not shared with the
     * host activity. It is created lazily on first use in onViewCreated.
     */
    val viewModel: ChatBotViewModel by lazy {
        ViewModelProvider(this).get(ChatBotViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container can only be looked up once the dialog is showing. Forcing
        // STATE_EXPANDED keeps the sheet from first appearing collapsed at its peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Fall back to a detached layout when the sheet container is missing
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: FrameLayout(requireContext())
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChatbotRecenltyOpendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        // Each emission builds a new adapter from value.details.items.
        viewModel.recentSearch.observe(viewLifecycleOwner) { value ->

            binding.rvRecentlyOpend.setHasFixedSize(true)
            binding.rvRecentlyOpend.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.rvRecentlyOpend.isNestedScrollingEnabled = false
            // Passing this as the click listener sends row taps to the single-string itemClick
            // below.
            binding.rvRecentlyOpend.adapter =
                ChatBotRecenltyOpenedAdapter(value.details.items, this)
        }

        // The request holds one parameter, UpdatedVersionFlag.
        val map = HashMap<String, String>()
        map["UpdatedVersionFlag"] = "AE"
        viewModel.getRecentList(map)
    }

    /**
     * This is the only itemClick overload that does anything; the other three are empty. An empty
     * string goes in the second argument.
     */
    override fun itemClick(value: String) {
        navigatePage(
            requireActivity(),
            value,
            "",
            prefs.getMasterProfileId(),
            prefs.masterProfileName
        )
    }

    override fun itemClick(value: String, id: String, type: String) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun itemClick(obj: Any?, type: String) {

    }

    /**
     * onStarted shows the HUD. Both onSuccess and onFailure dismiss it, and the failure message is
     * not shown.
     */
    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {

    }
}
