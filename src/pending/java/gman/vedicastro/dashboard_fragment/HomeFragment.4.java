/*
 * Holds the state of a fragment built on BaseFragment: references to an image, text labels, a
 * layout, a swipe-to-refresh container and a progress bar, three boolean flags, location strings,
 * and two static fields shared by every instance.
 */
package gman.vedicastro.dashboard_fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.syrerel.helpers.DashboardHelper;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.App;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.service.GetPlacesService;
import gman.vedicastro.startscreens.ui.CustomizeNotificationActivity;
import gman.vedicastro.startscreens.ui.GetUserFromActivity;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {
    /**
     * Static, so one value is shared by all instances of the fragment; it starts empty, not null.
     */
    public static String shortcutCacheVersion = "";
    /**
     * Created once when the class loads, holding that moment's time in the default time zone.
     * Calendar is mutable, so a change made through one instance is seen by the others.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    private DashBoard activity;
    private AppCompatImageView imgReorder;
    private AppCompatTextView dateName;
    private LinearLayoutCompat layoutSwitchToOnline;
    SwipeRefreshLayout swipeRefresh;
    private ProgressBar progress_bar;
    AppCompatTextView tv_updated_time;
    private String ProfileCacheVersion;
    private String ShowWhiteListPopup;
    /**
     * These flags start false until set.
     */
    private boolean isLoading;
    private boolean allowPermission;
    private boolean isDashboardDataFetching;
    /**
     * All four location strings start null until assigned.
     */
    private String Latitude, Longitude, LocationOffset, LocationName;





}
