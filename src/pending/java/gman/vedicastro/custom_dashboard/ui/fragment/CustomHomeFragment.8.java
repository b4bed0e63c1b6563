/*
 * Declares a home-screen fragment that also serves as the custom dashboard's listener. Its
 * location strings, dialog, calendar, billing client and two views are per-instance state. Only
 * the refresh flag is static, so every instance reads and writes the same value.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    private MyLocation myLocation;
    /**
     * Being static and public, this flag outlives any single fragment and can be changed from
     * other classes. It starts false when the class loads.
     */
    public static boolean isRefresh = false;


    /**
     * Latitude, longitude, offset and place name are stored as text rather than as numbers.
     */
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private String LocationName;
    Dialog t_dialog;
    private Calendar forwardBackwardCal;
    /**
     * Each fragment instance holds its own billing client rather than sharing one.
     */
    private BillingClient billingClient;

    private AppCompatTextView locationName;
    private ProgressBar progress_bar;















}
