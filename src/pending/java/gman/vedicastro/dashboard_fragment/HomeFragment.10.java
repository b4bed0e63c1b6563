/*
 * Holds the state of a fragment built on BaseFragment: a location given as name, latitude,
 * longitude and offset strings, views for a location label, a date label, a container and a
 * profile list, plus paging and loading markers for profiles. Two fields are static, so their
 * values are shared by every instance and outlive any one of them.
 */
package gman.vedicastro.dashboard_fragment;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {
    /**
     * Created once when the class loads, so it starts at that moment's date and time rather than
     * when a fragment is made; being static, a change made through one instance is seen by every
     * later instance.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    private String LocationName;
    /**
     * Latitude and Longitude are kept as text rather than numbers, so any arithmetic on them needs
     * a parse first.
     */
    private String Latitude;
    private String Longitude;
    /**
     * Typed as the concrete DashBoard class, not the plain Activity that is also imported.
     */
    private DashBoard activity;
    private String LocationOffset;
    private AppCompatTextView locationName;
    private AppCompatTextView dateName;
    private LinearLayoutCompat linearLayoutContainer;

    /**
     * Public and static, so any class can set it; it starts false and keeps its value across
     * fragment instances until reassigned.
     */
    public static boolean doPinnedProfileReferesh = false;

    private String horaTimeformatted;
    private String horaDateformatted;
    RecyclerView recyclerView_Profiles;
    /**
     * A boxed Integer with no initializer, so it starts as null rather than 0, and unboxing it
     * before assignment throws a NullPointerException.
     */
    private Integer profilePage;
    ProfileListModel profileListModel;

    /**
     * Starts false for each new fragment, unlike the static fields, which carry over between
     * instances.
     */
    private boolean isProfileLoading = false;















}
