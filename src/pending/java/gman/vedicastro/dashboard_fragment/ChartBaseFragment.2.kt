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






}
