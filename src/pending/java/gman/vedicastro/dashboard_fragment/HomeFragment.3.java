/*
 * Keeps the home dashboard's state for date selection, reload requests and location. Static fields
 * carry the reload flags and a broadcast filter across every fragment instance, while instance
 * fields hold the host activity, the billing client, the header views and the location strings. A
 * broadcast receiver sits alongside them, built as an anonymous subclass when each instance is
 * created.
 */
package gman.vedicastro.dashboard_fragment;
import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.UtilsKt.CIOPurchaseEvent;
import static gman.vedicastro.utils.UtilsKt.deleteFileCache;
import static gman.vedicastro.utils.UtilsKt.getAlertDialogTheme;
import static gman.vedicastro.utils.UtilsKt.getLocalprice;
import static gman.vedicastro.utils.UtilsKt.getLocationPref;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.getPricingPref;
import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class HomeFragment extends BaseFragment {

    /**
     * Static, so the selected dashboard date is shared by every HomeFragment instance. It is reset
     * to now whenever a reload is caused by staleness.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    /**
     * Set elsewhere to request a reload. onResume clears it once it is handled, after re-reading
     * the location from prefs.
     */
    static public boolean isRefresh = false;
    /**
     * Public and static, so any class can set it without a reference to this fragment. Once set,
     * every instance sees it as true until some code resets it.
     */
    static public boolean doPinnedProfileReferesh = false;  // for getting latest pinned profile data

    /**
     * Static, so one filter is shared by every instance. It starts as null until it is assigned.
     */
    private static IntentFilter s_intentFilter;
    /**
     * Typed as DashBoard rather than a plain Activity, so DashBoard-specific members can be
     * reached through it.
     */
    private DashBoard activity;
    /**
     * Google Play Billing client. Its connection must be set up before any product details are
     * queried through it.
     */
    private BillingClient billingClient;
    private AppCompatTextView dateName;
    private LinearLayoutCompat lay_block_details;
    private AppCompatTextView locationName;
    private RelativeLayout upgrade_container;
    /**
     * Package-private and starts as an empty string rather than null, so comparisons on it cannot
     * fail on null until it is reassigned.
     */
    String selectHourFormat = "";
    /**
     * These location values are stored as text rather than numbers, and each is null until
     * assigned, so any reader must cope with null.
     */
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private String LocationName;

    /**
     * Registered in onResume and unregistered in onPause. The two must stay paired.
     */
    private final BroadcastReceiver m_timeChangedReceiver = new BroadcastReceiver() {
        // Runs on the main thread for each matching broadcast, so any work placed here must stay
        // short.
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };




















}
