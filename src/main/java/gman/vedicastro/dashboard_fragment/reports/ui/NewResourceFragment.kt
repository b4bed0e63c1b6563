/*
 * Shows the report sections for a chosen profile. onViewCreated binds the views and sets up the
 * profile picker. onActivityCreated builds the adapter over newReportList, registers the fragment
 * as the view model's listener, asks for data and observes reportListLiveData. Each result refills
 * newReportList in place and refreshes the adapter. Choosing another profile changes ProfileId and
 * calls getData again, and the listener callbacks show and hide a progress HUD around each
 * request.
 */
package gman.vedicastro.dashboard_fragment.reports.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dashboard_fragment.reports.adapter.ReportsDynamicAdapter
import gman.vedicastro.dashboard_fragment.reports.listener.ReportsListener
import gman.vedicastro.dashboard_fragment.reports.model.ReportsModel
import gman.vedicastro.dashboard_fragment.reports.viewmodel.NewReportsViewModel
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs

class NewResourceFragment : BaseFragment(), ReportsListener, IClickListener {

    companion object {
        fun newInstance() = NewResourceFragment()
    }

    private var reportList = ArrayList<ReportsModel.DetailsModel.Item.InnerItem>()
    /**
     * Passed to the adapter in onActivityCreated. The observer then clears and refills it in place
     * before calling notifyDataSetChanged, so the adapter and the observer work on one list.
     */
    private var newReportList = ArrayList<ReportsModel.DetailsModel.Item>()
    private lateinit var adapter: ReportsDynamicAdapter
    private var myinflater1: LayoutInflater? = null
    private var layoutContainer: LinearLayoutCompat? = null
    private var lay_name_dropdown: RelativeLayout? = null
    private lateinit var layout_main: LinearLayoutCompat
    var profile_name: AppCompatTextView? = null
    private var rv_reports: RecyclerView? = null
    private var inflatedView: View? = null
    /**
     * Every getData request uses the current value. It is set from prefs when the fragment is
     * built, read again in onViewCreated and replaced by the dialog's choice.
     */
    var ProfileId = prefs.masterProfileId
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this), so it
     * lasts beyond a single view.
     */
    val viewModel: NewReportsViewModel by lazy {
        ViewModelProvider(this).get(NewReportsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        inflatedView = inflater.inflate(R.layout.fragment_new_reports, container, false)
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            myinflater1 = activity?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // Read again here so the master profile in prefs is picked up each time the view is
            // created.
            ProfileId = prefs.masterProfileId
            profile_name = view.findViewById(R.id.profile_name)
            rv_reports = view.findViewById(R.id.rv_reports)
            layout_main = view.findViewById(R.id.layout_main)
            profile_name?.text = prefs.masterProfileName
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "resources"
            )

            // Only themes whose name does not contain "AppThemeGradient" get the solid background,
            // and the match ignores case. If selectedTheme is null, the !! throws and the catch
            // skips the rest of the setup, including the profile picker.
            if (!prefs.selectedTheme!!.contains("AppThemeGradient", true))
                layout_main.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColorReports))

            //Selection of Profile
            lay_name_dropdown = view.findViewById<RelativeLayout>(R.id.lay_name_dropdown)
            lay_name_dropdown?.setOnClickListener(View.OnClickListener {

                ProfileSelectDialog.show(
                    activity,
                    lay_name_dropdown!!,
                    (object : ProfileSelectDialog.Companion.OnProfileSelect {
                        // The choice changes only the local ProfileId and the label, not prefs,
                        // and then reloads the list.
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            profile_name?.text = item.profileName
                            getData()
                        }
                    })
                )


            })


        } catch (e: Exception) {
            L.error(e)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onViewCreated, so rv_reports is already bound when the observer sets its
        // layout manager and adapter.
        super.onActivityCreated(savedInstanceState)
        try {

            adapter = ReportsDynamicAdapter(
                newReportList,
                activity
            )

            viewModel.listener = this
            // The request starts before the observer is attached. LiveData gives its latest value
            // to an observer once it becomes active, so a result that arrives early is still
            // delivered.
            getData()

            // Each result replaces the whole list. The layout manager and adapter are set again on
            // every result.
            viewModel.reportListLiveData.observe(
                viewLifecycleOwner, { response: ReportsModel ->
                    newReportList.clear()
                    rv_reports?.layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    rv_reports?.adapter = adapter
                    newReportList.addAll(response.Details.Message)
                    adapter.notifyDataSetChanged()
                })

        } catch (e: Exception) {
            L.error(e)
        }

    }

    fun getData() {
        // Offline, no request is sent, so the old list stays and no progress HUD is shown.
        if (isNetworkAvailable(requireActivity())) {
            val apiParameters = HashMap<String, String>()
            // Sends the current ProfileId plus two fixed flag values.
            apiParameters["ProfileId"] = ProfileId
            apiParameters["UpdatedVersionFlag"] = "R"
            apiParameters["NewReferFriend"] = "Y"
            viewModel.getReports(apiParameters)
        }
    }

    override fun onStarted() {
        // The view model calls this through ReportsListener when a request begins. requireActivity
        // throws if the fragment is not attached.
        ProgressHUD.show(requireActivity() as Activity)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * The failure message is not shown; the HUD is only dismissed, as on success.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun itemClick(value: String, enabled: Boolean) {
        TODO("Not yet implemented")
    }

}
