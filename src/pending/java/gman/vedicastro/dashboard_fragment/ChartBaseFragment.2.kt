package gman.vedicastro.dashboard_fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import gman.vedicastro.R
import gman.vedicastro.tablet.profile.FragmentOfflineProfileDetail
import gman.vedicastro.tablet.profile.FragmentProfileDetail_v4
import gman.vedicastro.utils.prefs

// This file holds the later portion of ChartBaseFragment. It covers the communicator callback
// that swaps the profile detail panel into the list container, the view setup that wires the
// navigation drawer and its toggle button, and the navigation item handler.
// Members from the other portion used here:
//   lateinit var rootView: View
//   lateinit var drawer: DrawerLayout
class ChartBaseFragment : Fragment(),
    ChartsFragment.ICommunicator,
    FragmentProfileDetail_v4.Companion.ICenterFragmentCommunicator,
    FragmentOfflineProfileDetail.Companion.ICenterFragmentCommunicator,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Swaps the detail panel in flListFragment for one built from this bundle. A null bundle
     * throws here.
     */
    override fun communicateWithValue(bundle: Bundle?) {
        println(":// communicator")
        // Only a profile selection closes the drawer. Other bundles go straight to the panel swap.
        if(bundle!!.getBoolean("SelectProfile",false)) {

            try {
               // drawer is set only on tablet layouts, so on other layouts the catch absorbs the
               // uninitialized access.
               if(drawer!= null)
                drawer.closeDrawer(Gravity.LEFT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Offline mode gets the offline detail panel. Both branches pass this fragment as
        // communicator and the same bundle as arguments.
        if (prefs.isAppInOfflineMode())
        {
            try
            {
                val tabsFragmentObj = FragmentOfflineProfileDetail(this);
                tabsFragmentObj.arguments = bundle

                // replace removes whatever panel sat in flListFragment. commit runs later, and a
                // commit after state is saved throws into the catch.
                activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.flListFragment, tabsFragmentObj as Fragment ).commit()
            }
            catch (ex: Exception)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            try
            {
                val tabsFragmentObj = FragmentProfileDetail_v4(this);
                tabsFragmentObj.arguments = bundle

                activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.flListFragment, tabsFragmentObj as Fragment).commit()
            }
            catch (ex: Exception)
            {
                ex.printStackTrace();
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_chart_base, container, false)

        // Only tablet layouts have the drawer, its toggle button and the navigation view.
        var mMode: Boolean = resources.getBoolean(R.bool.isTablet)
        if (mMode) {
            drawer = rootView.findViewById(R.id.drawer_layout) as DrawerLayout
            val navigationView = rootView.findViewById(R.id.nav_view) as NavigationView
            val imgNavigationMenu = rootView.findViewById<ImageView>(R.id.imgNavigationMenu)


            imgNavigationMenu!!.setOnClickListener { view ->
                if (drawer!!.isDrawerOpen(Gravity.LEFT)) {
                    drawer!!.closeDrawer(Gravity.LEFT)
                } else {
                    drawer!!.openDrawer(Gravity.LEFT)
                }

            }

            // Menu taps in the drawer are routed to onNavigationItemSelected.
            navigationView.setNavigationItemSelectedListener(this)

        }

        return rootView
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        TODO("not implemented")
    }





}
