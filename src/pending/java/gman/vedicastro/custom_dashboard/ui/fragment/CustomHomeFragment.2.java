/*
 * Declares the home dashboard fragment's state and nothing else. It holds the place as four
 * strings, text views for the place and the date, a details block, the selected day, an hour
 * format choice, an upgrade banner container, two static refresh flags, a time-change receiver
 * with its filter, and a store billing client.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Home dashboard screen. It decides on resume whether to reload dashboard data, runs the first-use
 * location, biometric and time format prompts, and caches store prices by SKU.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
// ------------------------------ FIELDS ------------------------------


    private String Latitude, Longitude, LocationOffset, LocationName;
    /**
     * The lower-case locationName is a text view, not the LocationName string above. The two names
     * differ only in the case of the first letter.
     */
    private AppCompatTextView locationName, dateName;
    private LinearLayoutCompat lay_block_details;
    /**
     * Has no initializer, so it stays null until assigned. Anything that formats it needs a value
     * set first.
     */
    private Calendar forwardBackwardCal;
    /**
     * Starts as an empty string, not null, so string methods can be called on it before a format
     * is chosen. It has no access modifier, so other classes in this package can reach it.
     */
    String selectHourFormat = "";
    /**
     * The view that holds the upgrade prompt; it is null until bound from the layout.
     */
    private RelativeLayout upgrade_container;
    /**
     * Static so other screens can request a reload. onResume consumes and clears it.
     */
    public static boolean isRefresh = false;
    /**
     * Consumed and cleared in onResume, which then reloads profile data once.
     */
    public static boolean doPinnedProfileReferesh = false;

    /**
     * An anonymous inner class, so it keeps a reference to the fragment instance that created it
     * for as long as it is registered.
     */
    private final BroadcastReceiver m_timeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
    /**
     * Static and uninitialized, so one filter is shared by every instance and is null until some
     * code assigns it.
     */
    private static IntentFilter s_intentFilter;

    /**
     * Null until a client is built, so store queries must wait for that step.
     */
    private BillingClient billingClient;




















}
