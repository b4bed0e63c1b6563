/*
 * Hosts the add-modules screen. onCreate reads the dashboard name, content and id from intent
 * extras, and onStart places an AddModulesFragment in the container with those values as
 * arguments. Module items arriving through ICommunicatorListener.passData are forwarded to that
 * fragment's itemClick through the listener field, so onStart must run before passData. Pressing
 * back finishes the activity instead of popping the fragment.
 */
package gman.vedicastro.custom_dashboard.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.custom_dashboard.listener.ICommunicatorListener
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel
import gman.vedicastro.custom_dashboard.ui.fragment.AddModulesFragment
import gman.vedicastro.custom_dashboard.ui.fragment.CustomHomeFragment

class AddModuleActivity : BaseActivity(), CustomHomeFragment.OnHomeInteractionListener, ICommunicatorListener {
    private lateinit var listener: ICustomDashboardListener

    var dashboardName: String = ""
    var content: String = ""
    var dashboardId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_module)

        // A missing DASHBOARD_NAME falls back to the app name, while a missing content or id
        // becomes an empty string.
        dashboardName = intent.getStringExtra("DASHBOARD_NAME") ?: this@AddModuleActivity.getString(R.string.app_name)
        content = intent.getStringExtra("CONTENT") ?: ""
        dashboardId = intent.getStringExtra("DASHBOARD_ID") ?: ""
    }

    /**
     * This runs on every start, but a new fragment is only added when the container does not
     * already hold one; otherwise the existing fragment is kept.
     */
    override fun onStart() {
        super.onStart()
        val existingFragment = supportFragmentManager.findFragmentById(R.id.flCustomDashboard)
        if (existingFragment is AddModulesFragment) {
            // The lateinit listener must be rebound after recreation, because the restored
            // fragment is a new instance and the field starts uninitialized.
            listener = existingFragment
            return
        }
        val addModulesFragment = AddModulesFragment()
        listener = addModulesFragment
        val data = Bundle()
        data.putString("DASHBOARD_NAME", dashboardName)
        data.putString("CONTENT", content)
        data.putString("DASHBOARD_ID", dashboardId)
        addModulesFragment.arguments = data
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransition: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransition.replace(R.id.flCustomDashboard, addModulesFragment)
        // The back key does not pop this entry, because onBackPressed finishes the activity.
        fragmentTransition.addToBackStack(null)
        fragmentTransition.commit()
    }
    override fun passData(items: java.util.ArrayList<CustomModuleListModel.DetailsModule.Item>) {
        // Throws UninitializedPropertyAccessException if this runs before onStart has assigned
        // listener.
        listener.itemClick(items)
    }

    override fun passData(value: String) {
    }

    override fun onHomeInteraction(uri: String) {
    }
    override fun onBackPressed() {
        finish()
    }
}
