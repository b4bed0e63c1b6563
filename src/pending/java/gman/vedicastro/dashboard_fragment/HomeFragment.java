package gman.vedicastro.dashboard_fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.interfaces.DashboardFragmentInterface;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.signing.GetStartedActivity;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

public class HomeFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static boolean doPinnedProfileReferesh = false;
    public static String shortcutCacheVersion = "";
    public static boolean shortcutRefresh = false;
    /**
     * This is static, so the selected day is shared by every HomeFragment and outlives any single
     * instance until the midnight reset replaces it.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    private static IntentFilter s_intentFilter;

    static {

        // The filter is built once per class load and covers the per-minute tick, time-zone
        // changes and manual clock changes.
        s_intentFilter = new IntentFilter();
        s_intentFilter.addAction(Intent.ACTION_TIME_TICK);
        s_intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        s_intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
    }
    private boolean isServiceConnected = false;
    String selectHourFormat = "";
    Dialog t_dialog;
    RecyclerView recyclerView_Profiles;
    AppCompatTextView tv_title_transit_remedies;
    AppCompatTextView tv_title_transit_news;
    AppCompatTextView tv_title_TodayAtGlance;
    AppCompatTextView tv_updated_time;
    SwipeRefreshLayout swipeRefresh;
    ProfileListModel profileListModel;
    AppCompatTextView tv_title_HowToUse;
    LinearLayoutCompat llRootLayer;
    AppCompatTextView tvMemberExclusiveTitle;
    private final int PERMISSIONS_REQUEST_LOCATION = 5101;
    private OnHomeInteractionListener mListener;
    private String mParam1 = "";
    private String mParam2 = "";
    private String Latitude="", Longitude="", LocationOffset="", LocationName="", ShowWhiteListPopup = "";
    private ArrayList<String> PurchasedTokens = new ArrayList<>();
    private Integer profilePage = 1;
    private ProgressBar progress_bar;
    private AppCompatTextView tv_load_more;
    private NestedScrollView nestedScrollView;
    private SharedPreferences mUserRegPref;
    private MyLocation myLocation;
    private AppCompatTextView tv_confirmation_title;
    private AppCompatTextView tv_confirmation_content;
    private AppCompatTextView dateName;
    private AppCompatImageView img_search;
    private AppCompatImageView imgReorder;
    private AppCompatImageView imgChatBot;
    private AppCompatImageView imgVoiceOpen;
    private AppCompatImageView cal_backward;
    private AppCompatImageView cal_forward;
    private String horaDateformatted;
    private String horaTimeformatted;
    private Bundle skuSubsSubs;
    private SpeechRecognizer speechRecognizer;
    private boolean isLoading = false;
    private boolean isProfileLoading = false;
    private boolean isShortcutFetching = false;
    private boolean isDashboardDataFetching = false;

    private LayoutInflater layoutInflater;

    private boolean isShortcutLoaded = false;
    private JSONArray jsonOrder = new JSONArray();


    /**
     * Runs on the main thread. TIME_TICK arrives once a minute, so the midnight check below sees
     * each minute. TIME_CHANGED and TIMEZONE_CHANGED let a manual clock or zone change that lands
     * on 00:00 also trigger the reset.
     */
    private final BroadcastReceiver m_timeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            try {


                String action = intent.getAction();
                if (action == null) {
                    return;
                }

                if (action.equals(Intent.ACTION_TIME_TICK)
                        || action.equals(Intent.ACTION_TIME_CHANGED)
                        || action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {

                    Date currentLocalTime = Calendar.getInstance().getTime();
                    DateFormat date = NativeUtils.dateFormatter("HH:mm");

                    String localTime = date.format(currentLocalTime);

                    // The "HH:mm" pattern gives a 24-hour clock, so midnight reads "00:00" and
                    // parses to hours 0 and minutes 0. A 12-hour pattern would never yield hour 0.
                    String[] splitTime = localTime.split(":");
                    int hours = Integer.parseInt(splitTime[0]);
                    int minutes = Integer.parseInt(splitTime[1]);

                    // At midnight reset the selected day and reload
                    if (hours == 0 && minutes == 0) {
                        // A fresh instance is today's date and time, which drops whatever day was
                        // stepped to before the reload.
                        forwardBackwardCal = Calendar.getInstance();
                        System.out.println(":// call getdata 10 ");
                        getData(false);
                    }


                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    };
    LinearLayoutCompat llCustomDashboard;
    private AppCompatTextView notificationBadge;
    private AppCompatTextView locationName;
    private DashBoard activity;
    private LinearLayoutCompat lay_confirmation;
    public static boolean isRefresh = false;
    public static boolean isEdit = false;
    private LinearLayoutCompat lay_details;
    private LinearLayoutCompat lay_block_details;
    private LinearLayoutCompat linearLayoutContainer;
    private RelativeLayout upgrade_container;
    private LinearLayoutCompat layoutSwitchToOnline;
    private AppCompatImageView img_go_offline_forward;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("Home Fragment Called ");
        NativeUtils.event("CI_Home", true);
        NativeUtils.eventnew("Home", Pricing.hasSubscription(), true);


        NativeUtils.logAdustEventWithToken("v7zjnn");

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext());
        GetStartedActivity.isScreenEntered = false;
        // A retained instance keeps these fields across configuration changes, and onCreate is not
        // called again for it.
        setRetainInstance(true);
        // Purchased items are fetched only outside deeplink launches, with no settings version
        // stored and not just after login.
        if (!DashBoard.isFromDeeplink) {
            if (UtilsKt.getPrefs().getPrefsSettingsVersion().equals("") && !UtilsKt.getPrefs().isLoginNow()) {
                System.out.println(" GetPurchasedItems Called HomeFragment 464");
                new GetPurchasedItems(getActivity()).unlockedPackages(null);
            }
        }
        try {

            // Without arguments both params keep "". With arguments, getString returns null for a
            // missing key.
            if (getArguments() != null) {
                mParam1 = getArguments().getString(ARG_PARAM1);
                mParam2 = getArguments().getString(ARG_PARAM2);
            }


        } catch (Exception d) {
            d.printStackTrace();

        }

    }

    private BillingClient billingClient;

    PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
    };
    private boolean allowPermission = true;

    private String ProfileCacheVersion = "";
    private DashboardFragmentInterface scrollListener = null;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();
    private boolean isScrolling = false;
    private int lastScrollY = 0;
    /**
     * Clearing isScrolling first makes onScrollStoped fire once per scroll. scrollListener must be
     * set before isScrolling can become true.
     */
    private Runnable scrollEndRunnable = new Runnable() {
        @Override
        public void run() {
            if (isScrolling) {
                isScrolling = false;
                scrollListener.onScrollStoped();
            }
        }
    };

    /**
     * Registered in a field initializer because launchers must be registered before the fragment
     * reaches the created state.
     */
    private ActivityResultLauncher<String> mPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            if (result) {
                Log.e("Homefragment", "onActivityResult: PERMISSION GRANTED");
                NativeUtils.logAdustEventWithToken("aokly3");
            } else {
                Log.e("Homefragment", "onActivityResult: PERMISSION DENIED");
                NativeUtils.logAdustEventWithToken("1z23eu");
            }
        }
    });

    // Splits the list into consecutive chunks of at most 15 items
    private <T> ArrayList<ArrayList<T>> chopped(ArrayList<T> list) {
        ArrayList<ArrayList<T>> parts = new ArrayList<>();
        final int size = list.size();
        for (int start = 0; start < size; start += 15) {
            parts.add(new ArrayList<>(list.subList(start, Math.min(size, start + 15))));
        }
        return parts;
    }

    /**
     * Values go in the arguments Bundle so the framework restores them when it recreates the
     * fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnHomeInteractionListener {

        void onHomeInteraction(String ChosenTime);
    }
}
