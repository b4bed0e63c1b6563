/*
 * Holds the dashboard home fragment's state, and the class body contains only field declarations.
 * There are view references for the location, date, badge, search, reorder, chat and voice
 * controls, plus layout containers and a swipe-refresh layout. Non-view state covers a billing
 * client with its purchase listener, a speech recognizer and location strings. Every instance
 * field starts at its Java default (null or false) unless it has an initializer.
 */
package gman.vedicastro.dashboard_fragment;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.NotificationListActivity;
import gman.vedicastro.activity.ProductSearchActivity;
import gman.vedicastro.activity.ReorderDashboardActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.chatbot.activity.ChatGptActivity;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

public class HomeFragment extends BaseFragment {

    Dialog t_dialog;

    private boolean allowPermission;

    private String horaDateformatted;
    private String horaTimeformatted;
    /**
     * Static, so one value is shared by every HomeFragment instance and outlives any single
     * fragment; it starts false.
     */
    public static boolean shortcutRefresh = false;
    /**
     * Also static and shared across instances, starting as an empty string rather than null.
     */
    public static String shortcutCacheVersion = "";

    /**
     * Static Calendar created once when the class loads, holding the time at that moment; because
     * Calendar is mutable, a change made through one fragment instance is seen by every other and
     * survives fragment recreation.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    private DashBoard activity;
    private SharedPreferences mUserRegPref;
    private ProgressBar progress_bar;

    /**
     * Starts as an empty string, unlike the other instance String fields, which default to null.
     */
    String selectHourFormat = "";
    private AppCompatTextView locationName, dateName;
    private AppCompatImageView cal_forward, cal_backward;
    private AppCompatTextView notificationBadge;

    private String mParam1;
    private JSONArray jsonOrder;
    private BillingClient billingClient;
    PurchasesUpdatedListener purchasesUpdatedListener;

    private AppCompatImageView imgReorder;
    private AppCompatImageView img_search;

    private NestedScrollView nestedScrollView;

    private LinearLayoutCompat linearLayoutContainer;
    private LinearLayoutCompat lay_confirmation;
    private LinearLayoutCompat lay_details;
    private LayoutInflater layoutInflater;
    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;

    private LinearLayoutCompat lay_block_details;
    private LinearLayoutCompat layoutSwitchToOnline;

    private RelativeLayout upgrade_container;
    LinearLayoutCompat llRootLayer;
    AppCompatTextView tv_updated_time;
    SwipeRefreshLayout swipeRefresh;


    private SpeechRecognizer speechRecognizer;


    private AppCompatImageView img_go_offline_forward, imgChatBot, imgVoiceOpen;
    /**
     * Four location values kept as separate Strings, all null until assigned.
     */
    private String Latitude, Longitude, LocationName, LocationOffset;







}
