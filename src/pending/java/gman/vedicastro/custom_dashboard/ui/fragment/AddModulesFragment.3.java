/*
 * Declares the state for a refreshable view: an updated-time label, a swipe-refresh layout and a
 * progress bar, plus location strings, a profile cache version, a popup flag kept as text, a date
 * Calendar and a permission flag.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that loads the custom dashboard and shows when it was last updated; it also receives
 * custom dashboard callbacks.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {
    /**
     * tv_updated_time and swipeRefresh have package access, while the remaining fields are private
     * to this fragment.
     */
    AppCompatTextView tv_updated_time;
    SwipeRefreshLayout swipeRefresh;
    private ProgressBar progress_bar;
    private String Latitude, Longitude, LocationOffset;
    /**
     * ShowWhiteListPopup is a String, not a boolean, so any yes/no check on it is a text
     * comparison, and a null value needs separate handling.
     */
    private String ProfileCacheVersion, ShowWhiteListPopup;
    private Calendar forwardBackwardCal;
    /**
     * A primitive boolean, so it reads false until assigned.
     */
    private boolean allowPermission;


}
