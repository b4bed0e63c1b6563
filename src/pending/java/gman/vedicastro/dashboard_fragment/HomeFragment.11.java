/*
 * Holds the dashboard home fragment's state: a billing client handle, two host callbacks, a
 * location helper, the current place kept as strings beside the view that shows it, and progress
 * and dialog views. A calendar and two refresh flags are static, so every instance shares them.
 * The nested interface is how the fragment hands a string value back to its host.
 */
package gman.vedicastro.dashboard_fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.AnnouncementImageActivity;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.interfaces.DashboardFragmentInterface;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.DummyModel;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    /**
     * Play Billing client handle; it has no initializer, so it is null until assigned.
     */
    private BillingClient billingClient;
    /**
     * Typed as the interface rather than DashBoard, so only onHomeInteraction is reachable through
     * it; the activity field keeps the concrete host.
     */
    private OnHomeInteractionListener mListener;

    /**
     * A second callback with its own interface type, kept apart from mListener.
     */
    private DashboardFragmentInterface scrollListener;

    private MyLocation myLocation;
    private DashBoard activity;
    /**
     * Coordinates are kept as strings, so any numeric use needs parsing first.
     */
    private String Latitude, Longitude;
    /**
     * LocationName is the place text itself, distinct from the locationName view declared next,
     * which displays it.
     */
    private String LocationName, LocationOffset;
    private AppCompatTextView locationName;
    private ProgressBar progress_bar;
    /**
     * Package-private, unlike the private view fields above, so other classes in this package can
     * reach the dialog.
     */
    Dialog t_dialog;
    /**
     * This static calendar is shared by every HomeFragment instance. The Panchang and
     * Chandrashtama screens both take their date from it, formatted as yyyy-MM-dd.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();

    /**
     * Both flags are set only to true, and only after a successful resend-confirmation response.
     * Nothing in this class resets them.
     */
    public static boolean isRefresh = false;
    public static boolean shortcutRefresh = false;











    /**
     * The host activity must implement this interface, or onAttach throws.
     */
    public interface OnHomeInteractionListener {
        /**
         * The interface's only method, so the host receives a single string per interaction.
         */
        void onHomeInteraction(String value);
    }











}
