/*
 * A dashboard fragment built on BaseFragment, whose state is a container layout, four location
 * strings, a calendar shared across the class and a reference typed to the DashBoard activity.
 */
package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.AscendantActivity;
import gman.vedicastro.activity.BhutaDetailsActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NakshatraUpcomingActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.offline.dashboard.OfflineBhutaDetailsActivity;
import gman.vedicastro.offline.dashboard.OfflineNakshatraListActivity;
import gman.vedicastro.offline.panchapakshi.OfflinePanchapakshiActivity;
import gman.vedicastro.offline.profile.OfflineProfileDetailPanchakaRahitaActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.profile.PanchakaRahitaActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeFragment extends BaseFragment {
    private LinearLayoutCompat linearLayoutContainer;
    /**
     * All four location values are kept as strings, not numbers, and stay null until assigned.
     */
    private String Longitude, Latitude, LocationOffset, LocationName;
    /**
     * Being static, this single calendar is shared by every instance of the fragment and outlives
     * any one of them; it holds the time of class loading until changed.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    /**
     * Typed as DashBoard rather than a general activity, so members declared on that class can be
     * reached through it.
     */
    private DashBoard activity;


}
