/*
 * Declares the state for building dashboard sections. This includes the place strings and the
 * selected day, the date and place text views, and the section container. It also holds a
 * reference typed as the custom dashboard select screen, an interaction listener, two formatted
 * hora strings, a profile list with its recycler view and page counter, and the listener interface
 * the host implements.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Fragment that builds the custom dashboard sections into linearLayoutContainer from
 * DashboardModel data. It also keeps the selected date in forwardBackwardCal and the selected
 * place in Latitude, Longitude, LocationName and LocationOffset.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    private String Latitude;
    private String Longitude;
    /**
     * Typed as CustomDashboardSelectActivity rather than a general Activity, so only that screen
     * can be stored here. It is null until assigned.
     */
    private CustomDashboardSelectActivity activity;
    /**
     * Null until the host supplies a listener, so any call on it needs one set first.
     */
    private OnHomeInteractionListener mListener;
    private String LocationName;
    private AppCompatTextView dateName;
    private AppCompatTextView locationName;
    private LinearLayoutCompat linearLayoutContainer;
    private Calendar forwardBackwardCal;
    private String LocationOffset;
    /**
     * The hora date and time are kept as separate preformatted strings. Callers read them as text
     * and do not format forwardBackwardCal again.
     */
    private String horaDateformatted;
    private String horaTimeformatted;
    /**
     * Package-private and null until bound.
     */
    RecyclerView recyclerView_Profiles;
    ProfileListModel profileListModel;
    /**
     * Boxed like any Integer field: it is null until set, and arithmetic on it before then throws
     * NullPointerException.
     */
    private Integer profilePage;















    /**
     * A host that wants home events implements this single callback and receives a string argument
     * named uri.
     */
    public interface OnHomeInteractionListener {
        void onHomeInteraction(String uri);
    }


}
