/*
 * A bottom sheet that lists the profiles stored under one tag, whose id arrives as the "TagId"
 * argument, in a list the user can filter. Tapping a row either confirms and removes an added
 * profile or opens ResearchAddDetailsSheet for one not yet added, and a button launches
 * ResearchCreateProfileActivity. updateViews asks the view model for the list and registers a
 * single observer on its LiveData. Each emission refills the shared list in place, refreshes the
 * adapter and calls the host's onReload. A successful removal runs updateViews again, and the host
 * activity has to implement IFragmentCommunicator.
 */
package gman.vedicastro.research

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gman.vedicastro.R
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.research.adapter.ResearchProfileListAdapter
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.research.listener.ResearchAddProfileListener
import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.research.utils.IFragmentCommunicator
import gman.vedicastro.research.viewmodel.ResearchProfileListViewModel
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

/*Research tab - bottom sheet listing the profiles of a tag*/
class ProfileListBottomSheet:BottomSheetDialogFragment(),ResearchAddProfileListener,IClickListener {

    private lateinit var rvResearch: RecyclerView
    private lateinit var rlNoProfilesLayer: RelativeLayout
    private lateinit var rlClose: RelativeLayout
    private lateinit var btnAddProfile: AppCompatButton
    private lateinit var search: EditText
    private lateinit var layoutSearchBar: LinearLayoutCompat
    private lateinit var txtEmptyMessage: AppCompatTextView
    /**
     * Lazy, so the fragment-scoped view model is only obtained on its first use.
     */
    private val viewModel:ResearchProfileListViewModel by lazy { ViewModelProvider(this).get(ResearchProfileListViewModel::class.java) }
    private lateinit var adapter:ResearchProfileListAdapter
    /**
     * The adapter is built with this same instance, so updates must mutate it in place rather than
     * reassign it.
     */
    private lateinit var researchProfileList:ArrayList<ResearchProfileModel.DetailsModel.Item>
    /**
     * Stays empty if the "TagId" argument is absent, and that empty id is then sent with every
     * request.
     */
    private var tagId = ""
    /**
     * Assigned only in onAttach, and only when the host context implements the interface.
     */
    private lateinit var iFragmentCommunicator: IFragmentCommunicator

    init {
        researchProfileList = ArrayList()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When the sheet is shown, its behaviour is forced to expanded so it opens at full height
        // instead of the peek height.
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val d = dialog1 as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext()))
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The exception thrown for a non-implementing host is caught just below and only
            // printed, so attaching continues with the field unset.
            if (context is IFragmentCommunicator) {
                iFragmentCommunicator = context
            } else {
                throw RuntimeException("$context must implement IFragmentCommunicator")
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.research_profile_list_sheet, container, false)

        // The whole setup is in one try block, so any exception is logged through L.error and the
        // inflated view is still returned.
        try {
            tagId = arguments?.getString("TagId") ?: ""
            rvResearch = view.findViewById(R.id.rvResearch)
            rlNoProfilesLayer = view.findViewById(R.id.rlNoProfilesLayer)
            rlClose = view.findViewById(R.id.rlClose)
            layoutSearchBar = view.findViewById(R.id.layoutSearchBar)
            btnAddProfile = view.findViewById(R.id.btnAddProfile)
            txtEmptyMessage = view.findViewById(R.id.txtEmptyMessage)
            search = view.findViewById(R.id.search)

            adapter = ResearchProfileListAdapter(researchProfileList, this)
            // Each text change hands the current text to the adapter's filter, and the matching
            // rules live in the adapter.
            search.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    adapter.filter.filter(s)
                }

                override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            })

            rlClose.setOnClickListener {
                dismiss()
            }

            // The tag id is forwarded so the new profile is created under this tag, and then this
            // sheet closes.
            btnAddProfile.setOnClickListener {
                startActivity(
                        Intent(requireContext(), ResearchCreateProfileActivity::class.java)
                                .putExtra("TagId", tagId)
                )
                dismiss()
            }

            // This is called before the adapter is attached, because the data arrives later
            // through the observer registered in updateViews.
            updateViews()

            rvResearch.setHasFixedSize(true)
            rvResearch.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvResearch.adapter = adapter

        } catch (e: Exception) {
            L.error(e)
        }

        return view
    }

    /**
     * A missing "ProfileAddedFlag" compares unequal to "Y", so that row takes the add-details
     * branch. A value of "y" or "Y" leads to delete confirmation instead.
     */
    override fun itemClick(values: HashMap<String, String>) {
        if (values["ProfileAddedFlag"].equals("Y",true))
        {
            // The !! throws if the row map has no "ProfileId".
            confirmDelete(values["ProfileId"]!!)
        }
        else
        {
            val bundle = Bundle()
            bundle.putString("TagId",tagId)
            bundle.putString("ProfileId",values["ProfileId"])
            val mBottomSheetDialog = ResearchAddDetailsSheet()
            mBottomSheetDialog.arguments = bundle
            // The sheet is shown on the activity's fragment manager, so it stays up after this
            // sheet dismisses itself on the next line.
            mBottomSheetDialog.show(activity?.supportFragmentManager!!, mBottomSheetDialog.tag)
            dismiss()
        }
    }

    private fun confirmDelete(ProfileId: String) {
        try {
            val builder = AlertDialog.Builder(requireContext(), alertDialogTheme)
            builder.setCancelable(true)
            builder.setMessage(getString(R.string.str_do_you_want_delete_profile))
            // Only the positive button performs the removal, and cancelling or choosing no leaves
            // the profile in place.
            builder.setPositiveButton(android.R.string.yes) { dialog, which -> removeProfile(ProfileId) }
            builder.setNegativeButton(android.R.string.no) { dialog, which -> builder.create().dismiss() }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The request is issued first, and the observer is added only if none exists yet, so repeated
     * deletions don't stack duplicate observers. A success flag of "Y" (in any case) reloads the
     * list, and anything else shows the server's message.
     */
    private fun removeProfile(profileId: String) {
        viewModel.getRemoveProfile(tagId,profileId)
        if (!viewModel.removedProfileListLiveData.hasObservers()) viewModel.removedProfileListLiveData.observe(this, {
            if (it.details.successFlag.equals("Y",true))
                updateViews()
            else
                L.t(it.details.message)
        })
    }

    /**
     * This uses the same single-observer guard, and later calls only trigger a new fetch. The
     * fragment itself is the lifecycle owner, so emissions stop once it is destroyed.
     */
    private fun updateViews() {
        viewModel.getProfileList(tagId)
        if (!viewModel.profileListLiveData.hasObservers()) viewModel.profileListLiveData.observe(this, {
        // The empty-profile layer is shown and search is hidden when none of the lifetime, monthly
        // or yearly purchases are active. The list below is still refilled either way.
        if (!Pricing.getLifeTime() && !Pricing.getMonthly() && !Pricing.getYearly()) {
            visible(rlNoProfilesLayer)
            gone(layoutSearchBar)
        } else {
            gone(rlNoProfilesLayer)
            visible(layoutSearchBar)
        }
            println(":// observe ${it.details.items.size}")
            researchProfileList.clear()
            researchProfileList.addAll(it.details.items)
            researchProfileList.size
            adapter.notifyDataSetChanged()
            // The host is told to reload after every emission, including the one that follows a
            // removal.
            iFragmentCommunicator.onReload()
        })
    }

    override fun onStarted() {
        ProgressHUD.show(activity)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /**
     * The incoming message is ignored, and a fixed string resource is shown instead.
     */
    override fun onShowToast(message: String) {
        ProgressHUD.dismissHUD()
        L.t(R.string.str_make_sure_device)
    }

    /**
     * These IClickListener overloads are not used by this sheet and do nothing.
     */
    override fun itemClick(value: String, isFirstFlag: Boolean) {}
    override fun itemClick(value: String) {}

}
