/*
 * Holds the state for building sections: four location strings, the container that sections are
 * appended to, the host AddModuleActivity and a date Calendar. The location strings and the
 * Calendar belong to each instance, so two fragments can hold different places and dates.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.ui.activity.AddModuleActivity;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;

/**
 * Builds dashboard sections by inflating one view per section and appending it to
 * linearLayoutContainer. The order of the set*Views calls is the order of the sections on screen.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * Four separate String fields in one declaration; the coordinates and offset are text and need
     * parsing before any arithmetic.
     */
    private String
            LocationName,
            Latitude,
            Longitude,
            LocationOffset;

    private LinearLayoutCompat linearLayoutContainer;
    /**
     * Typed as AddModuleActivity rather than as a general Activity, so that activity's own members
     * can be called without a cast; it stays null until assigned.
     */
    private AddModuleActivity activity;
    /**
     * Mutable Calendar, so a change made through it is visible wherever this reference is read.
     */
    private Calendar forwardBackwardCal;







}
