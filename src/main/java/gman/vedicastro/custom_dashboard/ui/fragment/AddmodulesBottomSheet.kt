/*
 * Shows a bottom sheet that lists custom modules for the master profile and passes the user's
 * picks back to the hosting activity. onAttach keeps the host as an ICommunicatorListener.
 * onCreateDialog opens the sheet half-expanded, and onViewCreated requests the module list and
 * fills the RecyclerView when the response reports success. The adapter reports clicks back to
 * this fragment through ICustomDashboardListener, and the string and single-item clicks are
 * forwarded to the host. The arguments set by newInstance are read back into param1 and param2 in
 * onCreate.
 */
package gman.vedicastro.custom_dashboard.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gman.vedicastro.R
import gman.vedicastro.custom_dashboard.adapter.CustomModuleAdapter
import gman.vedicastro.custom_dashboard.listener.ICommunicatorListener
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel
import gman.vedicastro.custom_dashboard.viewmodel.CustomDashboardViewModel
import gman.vedicastro.databinding.FragmentAddmodulesBottomSheetBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AddmodulesBottomSheet.newInstance] factory method to
 * create an instance of this fragment.
 */
class AddmodulesBottomSheet : BottomSheetDialogFragment(), ICustomDashboardListener {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentAddmodulesBottomSheetBinding
    /**
     * The ViewModel is created on first access and is scoped to this fragment.
     */
    val viewModel: CustomDashboardViewModel by lazy {
        ViewModelProvider(this).get(CustomDashboardViewModel::class.java)
    }

    /**
     * This is assigned only in onAttach, when the host implements ICommunicatorListener, and the
     * forwarding itemClick overloads read it.
     */
    private lateinit var listener: ICommunicatorListener
    /**
     * This holds the list from the latest successful response and is handed to the adapter.
     */
    private lateinit var items: ArrayList<CustomModuleListModel.DetailsModule.Item>
    /**
     * One list instance is reused: each single-item click clears it and adds one item, so the host
     * always receives this same list with exactly one element.
     */
    val listItems = ArrayList<CustomModuleListModel.DetailsModule.Item>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }


    }

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // The RuntimeException thrown here is caught by the surrounding try and only logged,
            // so attaching still completes.
            if (context is ICommunicatorListener) {
                listener = context
            } else {
                throw RuntimeException("$context must implement OnFragmentInteractionListener")
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container is looked up when the dialog is shown, because it is part of the
        // dialog's view tree only then. If it is not found, a detached FrameLayout is used
        // instead.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: FrameLayout(
                    this@AddmodulesBottomSheet.requireContext()
                )
            val behaviour: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            // The sheet opens at half height instead of the default state.
            behaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAddmodulesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This deprecated overload only delegates to the superclass.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request carries a single key, ProfileId, which is taken from the stored master
        // profile id.
        val map = HashMap<String, String>()
        map.put("ProfileId", prefs.masterProfileId)
        // The observer uses the fragment as its lifecycle owner. Every emission dismisses the
        // progress HUD, but only a success flag of "Y" or "y" (compared ignoring case) replaces
        // the list. Any other flag leaves the previous adapter in place.
        viewModel.getCustomModuleList(map).observe(this, Observer {
            ProgressHUD.dismissHUD()
            if (it.Details.SuccessFlag.equals("Y", true)) {
                println(":// viewmodel response $it")
                items = it.Details.Items
                // The fragment passes itself as the listener, so adapter clicks come back to the
                // itemClick overloads below.
                val customModuleAdapter = CustomModuleAdapter(items, requireActivity(), this)
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL, false
                )
                binding.recyclerView.adapter = customModuleAdapter

            }

        })

        binding.imgClose.setOnClickListener {
            dismiss()  // Close the dialog when the close button is clicked
        }
    }


    /**
     * The string value from the adapter is forwarded to the host unchanged.
     */
    override fun itemClick(value: String) {
        println(":// got from adapter $value")
        listener.passData(value)
    }

    /**
     * A list click is passed to uploadContent and is not forwarded to the host.
     */
    override fun itemClick(items: ArrayList<CustomModuleListModel.DetailsModule.Item>) {
        uploadContent(items)
    }

    override fun itemClick(item: CustomModuleListModel.DetailsModule.Item) {
        listItems.clear()
        listItems.add(item)
        listener.passData(listItems)
    }

    private fun uploadContent(items: ArrayList<CustomModuleListModel.DetailsModule.Item>) {
    }

    // ICustomDashboardListener callbacks
    override fun onStarted() {}

    override fun onSuccess() {}
    override fun onFailure(message: String) {}

    override fun onShowToast(message: String) {
    }
    override fun itemClick(values: HashMap<String, String>) {

    }
    companion object {



        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AddmodulesBottomSheet.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AddmodulesBottomSheet().apply {
                // These keys are the same ones onCreate reads, so the values survive fragment
                // recreation through the arguments bundle.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
