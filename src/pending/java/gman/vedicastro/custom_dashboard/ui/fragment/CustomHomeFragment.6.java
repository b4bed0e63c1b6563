/*
 * A fragment that keeps, as per-instance state, a layout container, a location held as four
 * strings and a Calendar, and that can be passed wherever an ICustomDashboardListener is expected.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import static gman.vedicastro.utils.UtilsKt.getLocationPref;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.load;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.AscendantActivity;
import gman.vedicastro.activity.BhutaDetailsActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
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
import java.text.DateFormat;
import java.util.Calendar;

/**
 * Because it implements ICustomDashboardListener, this fragment can be handed to any code that
 * takes that listener type.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    /**
     * This field defaults to null until code assigns it, so any read before that assignment needs
     * a null check.
     */
    private LinearLayoutCompat linearLayoutContainer;

    /**
     * The location name, latitude, longitude and offset are all Strings, so any numeric use must
     * parse them first.
     */
    private String LocationName;
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    /**
     * A Calendar is mutable, so every holder of this same instance sees each change made to it.
     */
    private Calendar forwardBackwardCal;


}
