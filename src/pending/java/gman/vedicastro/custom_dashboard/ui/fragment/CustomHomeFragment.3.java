/*
 * Declares the fields the dashboard loader works with. These are the selected day, the views for
 * the last-updated time, the date, the reorder icon and the online/offline switch, a progress bar,
 * and a swipe-to-refresh container. It also holds the place strings, a profile cache version, a
 * permission flag and a white-list popup setting.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.syrerel.helpers.DashboardHelper;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.App;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.service.GetPlacesService;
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

/**
 * This is the home dashboard fragment. In offline mode it builds the dashboard locally from the
 * master profile. Otherwise it loads it through the dashboard service.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    private Calendar forwardBackwardCal;
    /**
     * Has no access modifier, so other classes in this package can reach it. It shows when the
     * data was last updated.
     */
    AppCompatTextView tv_updated_time;
    private AppCompatTextView dateName;
    private AppCompatImageView imgReorder;
    private LinearLayoutCompat layoutSwitchToOnline;
    private AppCompatTextView tv_title_go_offline;
    private ProgressBar progress_bar;
    /**
     * Package-private like tv_updated_time, and null until bound from the layout.
     */
    SwipeRefreshLayout swipeRefresh;
    private String Latitude, Longitude, LocationName, LocationOffset;
    /**
     * A string, not a number, so comparing versions means comparing text. It is null until first
     * assigned.
     */
    private String ProfileCacheVersion;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean allowPermission;
    /**
     * Held as a String rather than a boolean, so a check on it compares text and must allow for
     * null.
     */
    private String ShowWhiteListPopup;





}
