package gman.vedicastro.custom_dashboard.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NotificationListActivity;
import gman.vedicastro.activity.ProductSearchActivity;
import gman.vedicastro.activity.ReorderDashboardActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.signing.GetStartedActivity;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import gman.vedicastro.activity.BrahmaMuhurthaActivity;
import gman.vedicastro.activity.GaneshaNakshtraListActivity;
import gman.vedicastro.activity.MoonRiseMoonSetActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.RahuKalaActivity;
import gman.vedicastro.activity.SunRiseSunSetActiivty;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.activity.UpcomingTithiDatesActivity;
import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.offline.profile.OfflineProfileDetail;
import gman.vedicastro.pinnedprofile.ui.PinnedProfileListActivity;
import gman.vedicastro.profile.ProfileDetail_v4;
import androidx.recyclerview.widget.DividerItemDecoration;
import gman.vedicastro.activity.AspectsConjuctionActivity;
import gman.vedicastro.activity.AuspiciousDaysForPlanetsActivity;
import gman.vedicastro.activity.CanvasListActivity;
import gman.vedicastro.activity.CelebrityProfileListActivity;
import gman.vedicastro.activity.CommunityActivity;
import gman.vedicastro.activity.CompatibilityGetStartedActivity;
import gman.vedicastro.activity.CustomReminderListActivity;
import gman.vedicastro.activity.DashTransitDetail;
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity;
import gman.vedicastro.activity.EclipseActivity;
import gman.vedicastro.activity.EphemeisListActivity;
import gman.vedicastro.activity.ExaliationAndDebitlationActivity;
import gman.vedicastro.activity.ExploreTithiYogaActivity;
import gman.vedicastro.activity.ExploreYogaActivity;
import gman.vedicastro.activity.FindDatesListActivity;
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity;
import gman.vedicastro.activity.GandantaDatesActivity;
import gman.vedicastro.activity.GeneratedChartUsersListActivity;
import gman.vedicastro.activity.GoCharaCalendarActivity;
import gman.vedicastro.activity.HoraExplorerActivity;
import gman.vedicastro.activity.JyotishReferenceActivity;
import gman.vedicastro.activity.KeyTransitsOfMonthActivity;
import gman.vedicastro.activity.LunarMonthActivity;
import gman.vedicastro.activity.MonthlyDailyTihtiPreveshaActivity;
import gman.vedicastro.activity.MoonAmashaAndPurnimaActivity;
import gman.vedicastro.activity.MoonPhaseCalendarActivity;
import gman.vedicastro.activity.MuhurtaListActivity;
import gman.vedicastro.activity.NakshatraAdvancedActivity;
import gman.vedicastro.activity.NakshatraBookListActivity;
import gman.vedicastro.activity.NakshatraListActivity;
import gman.vedicastro.activity.NewArticleListActivity;
import gman.vedicastro.activity.NewJaiminiProfilesActivity;
import gman.vedicastro.activity.PersonalizedRitualsActivity;
import gman.vedicastro.activity.PersonalizedRitualsPurchaseActivity;
import gman.vedicastro.activity.PushKaraFinderActivity;
import gman.vedicastro.activity.RandomInsightsActivity;
import gman.vedicastro.activity.ReportActivity;
import gman.vedicastro.activity.RetrogradePlanetDatesActivity;
import gman.vedicastro.activity.SamvastrasActivity;
import gman.vedicastro.activity.SankrantiActivity;
import gman.vedicastro.activity.SenstivePointsActivity;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.TimeLineActivity;
import gman.vedicastro.activity.TransitFinderFilterActivity;
import gman.vedicastro.activity.TransitSummaryListNewActivity;
import gman.vedicastro.activity.UpComingNakshatraActivity;
import gman.vedicastro.activity.UpcomingConjuctionsActivity;
import gman.vedicastro.activity.UpcomingPartivartanActivity;
import gman.vedicastro.activity.UpcomingPlanetaryCombustionActivity;
import gman.vedicastro.activity.UpcomingSignTransitActivity;
import gman.vedicastro.activity.UpcomingYogasActivity;
import gman.vedicastro.activity.VargothamaActivity;
import gman.vedicastro.activity.VedicRitualsAndRemeidesActivity;
import gman.vedicastro.activity.VedicVastuListActivity;
import gman.vedicastro.activity.YogataraTransitsActivity;
import gman.vedicastro.activity.YoutubePlayerActivity;
import gman.vedicastro.karakas.KarakasActivity;
import gman.vedicastro.offline.dashboard.OfflineRetrogradePlanetDatesActivity;
import gman.vedicastro.offline.dashboard.OfflineSankrantiActivity;
import gman.vedicastro.offline.dashboard.OfflineTransitFinderFilterActivity;
import gman.vedicastro.offline.dashboard.OfflineUpComingNakshatraActivity;
import gman.vedicastro.offline.dashboard.OfflineUpcomingVedicBirthdayActivity;
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart;
import gman.vedicastro.offline.profile.eclipses.OfflineEclipseActivity;
import gman.vedicastro.prashna.core.PrashnaActivity;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.profile.VedicBirthdayActivity;
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara;
import gman.vedicastro.rectification.RectificationSystemActivity;
import gman.vedicastro.research.ResearchDashboardActivity;
import gman.vedicastro.stickers.StickersListActivity;
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity;
import gman.vedicastro.transitRemedies.TransitRemediesListActivity;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity;
import gman.vedicastro.activity.DailyNotesDescription;
import gman.vedicastro.activity.DinaNakshatraDetailsActivity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.products.Product;
import java.text.ParseException;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import android.annotation.SuppressLint;
import android.os.AsyncTask;
import com.syrerel.helpers.DashboardHelper;
import gman.vedicastro.App;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.service.GetPlacesService;
import gman.vedicastro.utils.GetUTC;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.animation.ObjectAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.WhatsNewPopup;
import org.json.JSONObject;
import android.widget.LinearLayout;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.utils.Models;
import static gman.vedicastro.utils.UtilsKt.getLocationPref;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.load;
import gman.vedicastro.activity.AscendantActivity;
import gman.vedicastro.activity.BhutaDetailsActivity;
import gman.vedicastro.offline.dashboard.OfflineBhutaDetailsActivity;
import gman.vedicastro.offline.dashboard.OfflineNakshatraListActivity;
import gman.vedicastro.offline.panchapakshi.OfflinePanchapakshiActivity;
import gman.vedicastro.offline.profile.OfflineProfileDetailPanchakaRahitaActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.profile.PanchakaRahitaActivity;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import java.lang.reflect.Type;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import com.android.billingclient.api.BillingClientStateListener;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.utils.PostHelper;

public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private CustomDashboardSelectActivity activity;
    Dialog t_dialog;
    private MyLocation myLocation;

    RecyclerView recyclerView_Profiles;

    AppCompatTextView tv_updated_time;

    private OnHomeInteractionListener mListener;

    private SharedPreferences mUserRegPref;
    /**
     * Static flags are shared by all instances and outlive any single fragment.
     */
    public static boolean doPinnedProfileReferesh = false;
    private RelativeLayout upgrade_container;
    private LinearLayoutCompat lay_block_details, lay_details;

    /**
     * One filter is shared by all instances. It covers the minute tick and both clock and time
     * zone changes that the receiver checks for.
     */
    private static IntentFilter s_intentFilter;

    /**
     * Permission results for location arrive with this request code.
     */
    private final int PERMISSIONS_REQUEST_LOCATION = 5101;

    static {
        s_intentFilter = new IntentFilter();
        s_intentFilter.addAction(Intent.ACTION_TIME_TICK);
        s_intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        s_intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
    }


    private LinearLayoutCompat lay_confirmation, layoutSwitchToOnline;
    private AppCompatTextView tv_confirmation_title, tv_confirmation_content;
    private LinearLayoutCompat llAddModules;
    private AppCompatImageView img_search;

    private ProgressBar progress_bar;
    private LinearLayoutCompat linearLayoutContainer, llCustomDashboard;
    private NestedScrollView nestedScrollView;

    private Calendar forwardBackwardCal;
    private LayoutInflater layoutInflater;
    SwipeRefreshLayout swipeRefresh;
    String selectHourFormat = "";
    private String mParam1 = "";
    private String mParam2 = "";

    private AppCompatImageView cal_forward, cal_backward, img_TodayAtGlance_chart_forward;

    private String Latitude = "";
    private String Longitude = "";
    private String LocationOffset = "";
    private String LocationName = "";
    private String ShowWhiteListPopup = "";
    private String horaDateformatted;
    private String horaTimeformatted;

    private AppCompatTextView tv_title_go_offline;

    private AppCompatTextView tv_load_more, dateName, locationName;
    private AppCompatTextView notificationBadge;

    private AppCompatImageView img_go_offline_forward, imgReorder;
    private JSONArray jsonOrder = new JSONArray();

    private BillingClient billingClient;
    private ArrayList<String> PurchasedTokens = new ArrayList<>();
    private Bundle skuSubsSubs;
    /**
     * Profile paging starts at page 1.
     */
    private Integer profilePage = 1;

    private boolean allowPermission = true;

    public static boolean isEdit = false;
    public static boolean isRefresh = false;
    private String ProfileCacheVersion = "";
    private String custom = "";
    private boolean isServiceConnected = false;

    // Reloads the dashboard for the new day when the clock reaches midnight
    private final BroadcastReceiver m_timeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // A time tick arrives every minute, and a clock or time zone change can arrive at
                // any time. Only an event handled at 00:00 reloads the dashboard. Any other moment
                // is ignored.
                if (action != null && (action.equals(Intent.ACTION_TIME_TICK)
                        || action.equals(Intent.ACTION_TIME_CHANGED)
                        || action.equals(Intent.ACTION_TIMEZONE_CHANGED))) {
                    Date now = Calendar.getInstance().getTime();
                    // The "HH:mm" pattern gives a 24-hour value, so midnight reads "00:00" and
                    // splits into hour 0 and minute 0. With a 12-hour pattern midnight would read
                    // as 12.
                    String[] hourMinute = NativeUtils.dateFormatter("HH:mm").format(now).split(":");
                    int hour = Integer.parseInt(hourMinute[0]);
                    int minute = Integer.parseInt(hourMinute[1]);
                    if (hour == 0 && minute == 0) {
                        // This resets the calendar to today, so any day the user had paged to with
                        // the arrows or the picker is dropped at midnight.
                        forwardBackwardCal = Calendar.getInstance();
                        getData(false);
                    }
                }
            } catch (Exception e) {
                // A failure here is logged and never passed on, so a bad clock reading cannot
                // crash the app inside the broadcast.
                L.error(e);
            }
        }
    };

    // Purchase updates are not handled on this screen
    PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        }
    };

    public CustomHomeFragment() {
    }

    /**
     * Splits a list into consecutive pieces of at most 15 items. For example, 32 items give pieces
     * of 15, 15 and 2, and an empty list gives no pieces. Each piece is copied into its own
     * ArrayList, so later changes to the source list do not show through.
     */
    private <T> ArrayList<ArrayList<T>> chopped(ArrayList<T> list) {
        int L = 15;
        ArrayList<ArrayList<T>> parts = new ArrayList<ArrayList<T>>();
        final int N = list.size();
        for (int i = 0; i < N; i += L) {
            parts.add(new ArrayList<T>(
                    list.subList(i, Math.min(N, i + L)))
            );
        }
        return parts;
    }

    ProfileListModel profileListModel;

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeUtils.event("CI_Home", true);
        GetStartedActivity.isScreenEntered = false;
        // The instance survives configuration changes, so its fields, such as the calendar, are
        // kept when the view is rebuilt.
        setRetainInstance(true);
        // Unlocked packages are fetched on every creation except when the dashboard was opened
        // from a deep link.
        if (!DashBoard.isFromDeeplink)
            new GetPurchasedItems(getActivity()).unlockedPackages(null);

        try {
            // Missing arguments leave both params as "". A bundle without the keys can set them to
            // null, which is why the parameter check below tests for null first.
            if (getArguments() != null) {
                mParam1 = getArguments().getString(ARG_PARAM1);
                mParam2 = getArguments().getString(ARG_PARAM2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_home_custom, container, false);
        tv_updated_time = view.findViewById(R.id.tv_updated_time);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        lay_confirmation = view.findViewById(R.id.lay_confirmaion);
        View llBlockLayer = view.findViewById(R.id.llBlockLayer);
        // Setting even a null listener makes the layer clickable, so it takes in touches meant for
        // the views underneath it.
        llBlockLayer.setOnClickListener(null);
        lay_details = view.findViewById(R.id.lay_details);
        lay_block_details = view.findViewById(R.id.lay_block_details);
        tv_confirmation_title = view.findViewById(R.id.tv_confirmation_title);
        tv_confirmation_content = view.findViewById(R.id.tv_confirmation_content);
        progress_bar = view.findViewById(R.id.progress_bar);
        layoutInflater = getLayoutInflater();


        AppCompatTextView tv_account_disabled = view.findViewById(R.id.tv_account_disabled);
        tv_account_disabled.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_account_disabled());

        AppCompatTextView tv_account_disabled_1 = view.findViewById(R.id.tv_account_disabled_1);
        tv_account_disabled_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_account_disabled_content_1());

        AppCompatTextView tv_account_disabled_2 = view.findViewById(R.id.tv_account_disabled_2);
        tv_account_disabled_2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_account_disabled_content_2());

        AppCompatTextView tv_account_queries = view.findViewById(R.id.tv_account_queries);
        tv_account_queries.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_account_queries());

        AppCompatTextView tv_resend_confirmation = view.findViewById(R.id.tv_resend_confirmation);
        tv_resend_confirmation.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_resend());

        AppCompatTextView tv_upgrade_premium = view.findViewById(R.id.tv_upgrade_premium);
        tv_upgrade_premium.setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_upgrade_premium(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        AppCompatTextView upgrade = view.findViewById(R.id.upgrade);
        upgrade.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upgrade_now_small());

        AppCompatTextView tvSwitchToOnline = view.findViewById(R.id.tvSwitchToOnline);
        tvSwitchToOnline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

        // The builder needs the listener and pending purchases enabled before build(). The
        // connection is started right after, on every view creation.
        billingClient = BillingClient.newBuilder(requireContext()).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        startConnection();

        mUserRegPref = requireActivity().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
        forwardBackwardCal = Calendar.getInstance();
        Latitude = UtilsKt.getLocationPref().getLatitude();
        Longitude = UtilsKt.getLocationPref().getLongitude();
        LocationOffset = UtilsKt.getLocationPref().getLocationOffset();
        LocationName = UtilsKt.getLocationPref().getLocationName();
        upgrade_container = view.findViewById(R.id.upgrade_container);
        img_search = view.findViewById(R.id.img_search);

        setUpdateContainerView();

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setRefreshing(false);
        // Pull-to-refresh starts disabled. When it is used, it refreshes only if the app is not in
        // offline mode.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                if (!UtilsKt.getPrefs().isAppInOfflineMode())
                    callDashboardAPI(true);
            }
        });

        view.findViewById(R.id.img_gps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored location update time is set to 0 before the current location is
                // requested.
                UtilsKt.getLocationPref().setUpdateTimeStamp(0L);
                setCurrentLocation();
            }
        });

        view.findViewById(R.id.tv_resend_confirmation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getResendConfirmationData();
            }
        });

        notificationBadge = view.findViewById(R.id.view_notification_badge);
        notificationBadge.setVisibility(View.INVISIBLE);

        View imgNotification = view.findViewById(R.id.img_notification);
        imgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("Notifications", false);
                    Intent i = new Intent(requireActivity(), NotificationListActivity.class);
                    startActivity(i);
                    // The badge is cleared only after the list is actually opened. When there is
                    // no connection it stays as it was.
                    notificationBadge.setVisibility(View.INVISIBLE);
                } else {
                    L.t(
                            UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device()
                    );
                }
            }
        });


        view.findViewById(R.id.img_close_confirmation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close choice is saved in preferences, so it outlasts this view.
                UtilsKt.getPrefs().setConfirmationPopup("close");
                lay_confirmation.setVisibility(View.GONE);
            }
        });

        locationName = (AppCompatTextView) view.findViewById(R.id.tv_location);
        locationName.setText(LocationName);
        locationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
                        // The picked location comes back as an activity result with request code
                        // 1.
                        startActivityForResult(intent, 1);
                    } else {
                        L.t(
                                UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device()
                        );
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(getActivity(), ProductSearchActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        dateName = (AppCompatTextView) view.findViewById(R.id.tv_date); // get the reference of TextView//
        dateName.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardCal.getTime()));
        dateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDatePickerDialog();
            }
        });

        view.findViewById(R.id.img_calendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });

        cal_forward = (AppCompatImageView) view.findViewById(R.id.img_calc_forward);
        cal_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Calendar.add rolls over month and year ends. For example, Jan 31 plus one
                    // day gives Feb 1, and Jan 1 minus one day gives Dec 31 of the previous year.
                    // The offset update then runs for the new date.
                    forwardBackwardCal.add(Calendar.DAY_OF_MONTH, 1);
                    updateLocationOffset();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        cal_backward = (AppCompatImageView) view.findViewById(R.id.img_calc_back);
        cal_backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    forwardBackwardCal.add(Calendar.DAY_OF_MONTH, -1);
                    updateLocationOffset();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });


        linearLayoutContainer = view.findViewById(R.id.container);

        // The first param is either empty, a Hora notification marker, or a Chandrashtama marker.
        // Each marker is handled only once.
        if (mParam1 != null && mParam1.length() > 0) //--- Urban airship ---/
        {
            if (mParam1.contains("IsFromHoraLocalNotification")) {
                // The expected form is the marker, then the date, then the time, separated by "~".
                // The date and time are taken only when there are exactly three parts. Otherwise
                // Hora opens without them.
                String[] dateTime = mParam1.split("~");
                if (dateTime.length == 3) {
                    horaDateformatted = dateTime[1];
                    horaTimeformatted = dateTime[2];
                }
                openHora(UtilsKt.getPrefs().getHoraType());
                // The param and the date and time are cleared only after openHora has run, so it
                // can read them. Clearing them keeps a rebuilt view from opening Hora again.
                mParam1 = "";
                horaDateformatted = null;
                horaTimeformatted = null;
            } else if (mParam1.contains("IsFromUrbanAirshipChandrashtamaNotification")) {
                mParam1 = "";
                openChandrashtama();
            }
        }


        img_TodayAtGlance_chart_forward = view.findViewById(R.id.img_TodayAtGlance_chart_forward);

        progress_bar.setVisibility(View.GONE);

        llCustomDashboard = view.findViewById(R.id.llCustomDashboard);
        llAddModules = view.findViewById(R.id.llAddModules);
        // Both stay hidden until a dashboard response decides what to show.
        llCustomDashboard.setVisibility(View.GONE);
        llAddModules.setVisibility(View.GONE);

        llAddModules.setOnClickListener(v -> {
            AddmodulesBottomSheet bottomSheetFragment = new AddmodulesBottomSheet();
            bottomSheetFragment.setArguments(new Bundle());
            bottomSheetFragment.show(
                    requireActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());
        });

        tv_title_go_offline = view.findViewById(R.id.tv_title_go_offline);
        img_go_offline_forward = view.findViewById(R.id.img_go_offline_forward);

        // On tablets only, the offline arrow is shown when there is a subscription with offline
        // charts, and a lock icon is shown otherwise.
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (Pricing.hasSubscription() && Pricing.getOfflineCharts()) {
                img_go_offline_forward.setImageResource(R.drawable.ic_calc_forward);
            } else {
                img_go_offline_forward.setImageResource(R.drawable.ic_lock);
            }
        }

        imgReorder = view.findViewById(R.id.img_rearranage);
        imgReorder.setOnClickListener(
                v -> {
                    try {
                        // Reordering needs a non-empty saved order and a connection. The order is
                        // handed over as a JSON string under the "json" extra.
                        if (jsonOrder != null && jsonOrder.length() > 0) {
                            if (NativeUtils.isDeveiceConnected()) {
                                if (jsonOrder.length() > 0) {
                                    Intent i = new Intent(requireActivity(), ReorderDashboardActivity.class);
                                    i.putExtra("json", jsonOrder.toString());
                                    startActivity(i);
                                } else {
                                    L.m("error", "json empty");
                                }
                            } else {
                                L.t(
                                        UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device()
                                );
                            }
                        } else
                            L.t(
                                    UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong()
                            );
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
        );


        layoutSwitchToOnline = view.findViewById(R.id.layoutSwitchToOnline);
        layoutSwitchToOnline.setVisibility(View.GONE);
        layoutSwitchToOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchOnlineAndOffline();
            }
        });

        updateNewPriceDetails();
        updateNewPriceSubsDetails();

        try {
            // Only one of these runs per view creation. The location request goes first when
            // location is enabled. Otherwise a "DEV BIO" build asks once about biometrics.
            // Otherwise the hour format dialog appears while no format has been chosen yet.
            if (UtilsKt.getLocationPref().isEnabled()) {
                if (checkPermission())
                    setCurrentLocation();
                else
                    requestPermissions(new String[]{
                                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                                    android.Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSIONS_REQUEST_LOCATION);
            } else if (UtilsKt.getVersionName(requireActivity()).equals("DEV BIO") && !UtilsKt.getPrefs().isAskBioMetricEnabledFlag()) {
                showBioMetricDialog();
                // The flag is set right after the dialog is shown, so the biometric prompt appears
                // at most once.
                UtilsKt.getPrefs().setAskBioMetricEnabledFlag(true);
            } else {
                //Asking user to update the hour format
                if (UtilsKt.getPrefs().getSelectedTimeFormat().isEmpty()) {
                    L.m("time Format dialog-1 ", "show-1");
                    // This stays false while the format dialog is waiting and turns true as soon
                    // as either format is picked.
                    allowPermission = false;
                    t_dialog = new Dialog(requireContext(), UtilsKt.getAlertDialogTheme());
                    t_dialog.setContentView(R.layout.choose_hour_format);

                    AppCompatTextView tv_choose_time_format = t_dialog.findViewById(R.id.tv_choose_time_format);
                    tv_choose_time_format.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_the_timeformat());
                    RadioButton radioTwelveFormat = t_dialog.findViewById(R.id.radioTwelveForamt);
                    RadioButton radioTwentyFourFormat = t_dialog.findViewById(R.id.radioTwentyFourForamt);
                    radioTwelveFormat.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_twelve_format());
                    radioTwentyFourFormat.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_twentyfour_format());

                    RadioGroup rgTimeFormat = t_dialog.findViewById(R.id.rgTimeFormat);
                    AppCompatTextView save = t_dialog.findViewById(R.id.btn_save);
                    save.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save());

                    rgTimeFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                            // checkedId is the RadioButton selected
                            if (checkedId == R.id.radioTwelveForamt) {
                                // The 12-hour choice saves only the "12_HOUR" flag. The 24-hour
                                // choice also saves its pattern as the selected time format.
                                selectHourFormat = "hh:mm:ss a";
                                UtilsKt.getPrefs().setTimeFormat("12_HOUR");
                            } else if (checkedId == R.id.radioTwentyFourForamt) {
                                selectHourFormat = "HH:mm:ss";
                                UtilsKt.getPrefs().setSelectedTimeFormat(selectHourFormat);
                                UtilsKt.getPrefs().setTimeFormat("24_HOUR");
                            }
                            allowPermission = true;
                        }
                    });
                    save.setOnClickListener(v -> {
                        // The dialog is closed before the update task starts, and the task runs
                        // whether or not an option was picked.
                        t_dialog.dismiss();
                        new UpdateTimeFormatTask().execute();
                    });
                    t_dialog.show();
                }
            }
        } catch (Exception e) {
            L.error(e);
        }

        try {
            if (getArguments() != null) {
                // "CUSTOM" holds a DashboardModel as JSON. It is rendered straight away with a
                // false flag, without waiting for the API.
                custom = getArguments().getString("CUSTOM");
                Gson gson = new Gson();
                System.out.println(":// customdash custom-0 " + custom);

                dashboardResponseHandle(false,
                        gson.fromJson(custom, DashboardModel.class));
            }
        } catch (Exception e) {
            // Bad or missing JSON is only printed, so the view is still returned.
            e.printStackTrace();
        }

        return view;
    }

    public interface OnHomeInteractionListener {
        void onHomeInteraction(String from);
    }


    private void allowBackgroud() {
        try {

            System.out.println(":// allowBackgroud " + UtilsKt.getPrefs().getShowWhiteListPopup());
            Intent intent = new Intent();
            String packageName = getContext().getPackageName();
            PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            // Opens the battery optimization request only when the app is not already exempt. A
            // null PowerManager skips it, and any launch failure is logged.
            if (pm != null && !pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:gman.vedicastro"));
                startActivity(intent);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Each call handles one step. A location request comes first. Once the ask flag is set, a time
     * format prompt appears if none is stored. Otherwise the flag is set so a later call reaches
     * the prompt.
     */
    private void chkShowsDialog() {
        try {
            if (UtilsKt.getLocationPref().isEnabled()) {
                if (!checkPermission()) {
                    String[] PERMISSIONS = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
                    // 5101 is the request code the permission result arrives with.
                    requestPermissions(PERMISSIONS, 5101);
                } else {
                    setCurrentLocation();
                }
            } else if (UtilsKt.getPrefs().isAskBioMetricEnabledFlag()) {
                if (UtilsKt.getPrefs().getSelectedTimeFormat().isEmpty()) {
                    L.m("time Format dialog ","show-2");
                    // Shown only while no time format has been chosen, so later calls skip it.
                    final Dialog dialog = new Dialog(requireActivity(), UtilsKt.getAlertDialogTheme());
                    dialog.setContentView(R.layout.choose_hour_format);
                    AppCompatTextView tvChoose = dialog.findViewById(R.id.tv_choose_time_format);
                    tvChoose.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_the_timeformat());
                    RadioButton radioTwelveForamt = dialog.findViewById(R.id.radioTwelveForamt);
                    RadioButton radioTwentyFourForamt = dialog.findViewById(R.id.radioTwentyFourForamt);
                    radioTwelveForamt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_twelve_format());
                    radioTwentyFourForamt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_twentyfour_format());
                    RadioGroup radioGroup = dialog.findViewById(R.id.rgTimeFormat);
                    AppCompatTextView btnSave = dialog.findViewById(R.id.btn_save);
                    btnSave.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save());


                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // The choice is written to prefs as soon as a radio button is picked.
                            // Save only dismisses the dialog and starts the update task.
                            switch (checkedId) {
                                case R.id.radioTwelveForamt:
                                    selectHourFormat = "hh:mm:ss a";
                                    UtilsKt.getPrefs().setTimeFormat("12_HOUR");
                                    break;

                                case R.id.radioTwentyFourForamt:
                                    selectHourFormat = "HH:mm:ss";
                                    UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                                    UtilsKt.getPrefs().setTimeFormat("24_HOUR");
                                    break;
                            }

                        }
                    });


                    btnSave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                            UpdateTimeFormatTask createUserTask = new UpdateTimeFormatTask();
                            createUserTask.execute();

                        }
                    });


                    dialog.show();

                }


            } else {


                UtilsKt.getPrefs().setAskBioMetricEnabledFlag(true);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Both buttons store the choice and then continue into chkShowsDialog. Without a fingerprint
     * service the chain continues directly.
     */
    public void showBioMetricDialog() {

        try{
            FingerprintManager fingerprintManager;
            fingerprintManager = (FingerprintManager) requireActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {

                final Dialog dialog = new Dialog(requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so the dialog closes only through Yes or No.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_bio_metric);

                AppCompatTextView tvTitle = dialog.findViewById(R.id.tvTitle);
                tvTitle.setText("title");
                tvTitle.setVisibility(View.GONE);
                AppCompatTextView tvMessage = dialog.findViewById(R.id.tvMessage);
                tvMessage.setText("Would you like to login via FaceID ot TouchId next time?");

                AppCompatButton btnAccept = dialog.findViewById(R.id.ButtonYes);


                btnAccept.setOnClickListener(v -> {
                UtilsKt.getPrefs().setBioMetricEnabledFlag(true);
                    dialog.dismiss();
                    chkShowsDialog();
                });

                // if button is clicked, close the custom dialog
                AppCompatButton btnNo = dialog.findViewById(R.id.ButtonNo);
                // if decline button is clicked, close the custom dialog
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UtilsKt.getPrefs().setBioMetricEnabledFlag(false);
                        // Close dialog
                        dialog.dismiss();
                        chkShowsDialog();
                    }
                });

                dialog.setCancelable(false);
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // Dims the screen behind the dialog to half.
                lp.dimAmount = 0.5f;
                dialog.getWindow().setAttributes(lp);

                dialog.show();

            } else
                chkShowsDialog();
        }catch (Exception e){
            L.error(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (requireActivity() instanceof DashBoard) {
                // A gone details block makes the dashboard activity refresh the home content.
                if (lay_block_details != null && lay_block_details.getVisibility() == View.GONE)
                    ((DashBoard) requireActivity()).updateHome();
            }
            if (doPinnedProfileReferesh) {
                System.out.println(":// doPinnedProfileReferesh " + doPinnedProfileReferesh);
                doPinnedProfileReferesh = false;
                getProfileData(null);
            }
        } catch (Exception e) {
            L.error(e);
        }

        try {
            requireActivity().registerReceiver(m_timeChangedReceiver, s_intentFilter);
            Calendar cal = Calendar.getInstance();
            int day = cal.get(Calendar.DAY_OF_MONTH);
            long GetForegroundTime = cal.getTimeInMillis();
            // Defaults to 0 when nothing was saved at a previous pause, so on a first resume the
            // five-minute check below always passes and the dashboard loads.
            long LastBackgroundTime = Long.parseLong("0");
            if (UtilsKt.getPrefs().getPrefs_Dash_Pause_Date().length() > 0) {
                LastBackgroundTime = Long.parseLong(UtilsKt.getPrefs().getPrefs_Dash_Pause_Time());

            }
            int lastFetchDate = 0;
            if (UtilsKt.getPrefs().getPrefs_Dash_Pause_Date().length() > 0) {
                lastFetchDate = Integer.parseInt(UtilsKt.getPrefs().getPrefs_Dash_Pause_Date());
            }


            L.m("lastFetchDate==>", lastFetchDate + "");
            L.m("LastBackgroundTime==>", LastBackgroundTime + "");
            L.m("GetForegroundTime==>", GetForegroundTime + "");
            if (!UtilsKt.getPrefs().isLoginNow()) {
                // onPause stores only the day of the month, so this reloads whenever the current
                // day of the month differs from the one saved at the last pause.
                if (UtilsKt.getPrefs().getPrefs_Dash_Pause_Date().length() > 0 && lastFetchDate != day) {
                    L.m("Load Now Data", "condition");
                    forwardBackwardCal = Calendar.getInstance();
                    callDashboardAPI(true);
                } else if (GetForegroundTime - 300000 >= LastBackgroundTime) {
                    // more than 5 minutes since the last pause
                    L.m("Load Now Data", "condition");
                    forwardBackwardCal = Calendar.getInstance();
                    callDashboardAPI(true);
                } else if (isRefresh) {
                    // Cleared before reloading so the refresh runs once per request. Location
                    // fields come back from the location prefs, and the dashboard file cache is
                    // removed so the call fetches fresh data.
                    isRefresh = false;

                    Latitude = UtilsKt.getLocationPref().getLatitude();
                    Longitude = UtilsKt.getLocationPref().getLongitude();
                    LocationOffset = UtilsKt.getLocationPref().getLocationOffset();
                    LocationName = UtilsKt.getLocationPref().getLocationName();
                    locationName.setText(LocationName);
                    UtilsKt.deleteFileCache(getContext().getCacheDir(), "dashboard");
                    callDashboardAPI(true);
                } else if (!UtilsKt.getPrefs().getPrefs_dash_LocationName().equals(locationName.getText().toString()) || !UtilsKt.getPrefs().getPrefs_Dash_Date().equals(dateName.getText().toString())) {
                    callDashboardAPI(true);
                }
            } else {
                // A login-driven resume skips every reload check once, then clears the flag so the
                // next resume runs them.
                UtilsKt.getPrefs().setLoginNow(false);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // These labels, the pause time in milliseconds and the day of the month are stored as
        // strings. onResume parses them back with Long.parseLong and Integer.parseInt, so they
        // must stay numeric.
        UtilsKt.getPrefs().setPrefs_dash_LocationName(locationName.getText().toString());
        UtilsKt.getPrefs().setPrefs_Dash_Date(dateName.getText().toString());

        Calendar cal = Calendar.getInstance();
        Integer day = cal.get(Calendar.DAY_OF_MONTH);
        UtilsKt.getPrefs().setPrefs_Dash_Pause_Time(String.valueOf(cal.getTimeInMillis()));
        L.m("pause Date", day.toString());
        UtilsKt.getPrefs().setPrefs_Dash_Pause_Date(day.toString());
        try {
            // Registered in onResume. Unregistering a receiver that is not registered throws, so
            // the call is wrapped.
            requireActivity().unregisterReceiver(m_timeChangedReceiver);
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            long timeStamp = System.currentTimeMillis();
            // PURCHASE_FREQUENCY holds the earliest time of the next update. Once passed, it moves
            // 15 minutes ahead: 1000 * 60 * 15 = 900,000 ms.
            if (timeStamp > UtilsKt.getPricingPref().getLongValue("PURCHASE_FREQUENCY", 0)){
                L.m(":// frequency called ", timeStamp + "");
                long frequency = timeStamp + (1000 * 60 * 15);
                UtilsKt.getPricingPref().setLongValue("PURCHASE_FREQUENCY", frequency);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void switchOnlineAndOffline() {
        try {
            // Toggling offline mode needs both an active subscription and the offline charts
            // entitlement. Otherwise the matching purchase screen opens.
            if (Pricing.hasSubscription()) {
                if (Pricing.getOfflineCharts()) {
                    // Flips the current mode, so each call switches between online and offline,
                    // then reloads for the location offset.
                    UtilsKt.getPrefs().setAppInOfflineMode(!UtilsKt.getPrefs().isAppInOfflineMode());
                    updateLocationOffset();
                } else {
                    Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                    intent.putExtra("productId", "1213");
                    startActivity(intent);
                }
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_need_active_subscription());
                Intent intent = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                intent.putExtra("SHOW_InDASBOARD", "HOME");
                startActivity(intent);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void updatePriceDetails(String pType, Bundle querySubsSkus) {

        try {
            L.m("://LOCAL_PRICE", "CONVERSION STARTED");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateNewPriceSubsDetails() {
        try {

            // Fixed SKU ids are queried together with every premium product id.
            List<String> skuList = new ArrayList<>();

            skuList.add("1084");
            skuList.add("1085");
            skuList.add("1274");

            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList("ITEM_ID_LIST", (ArrayList<String>) skuList);

            Product product = new Product();
            List<Product.Model> premiumProductList = product.getPremiumProducts();
            for (Product.Model model : premiumProductList) {

                skuList.add(model.getProductId());
            }

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // Queried as subscriptions. updateNewPriceDetails queries one-time products.
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult,
                                                 List<SkuDetails> skuDetailsList) {
                    try {

                        // A null or empty result stores nothing and leaves any previously cached
                        // prices in place.
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {

                            for (int i = 0; i < skuDetailsList.size(); i++) {
                                SkuDetails skuDetails = skuDetailsList.get(i);
                                String sku = skuDetails.getSku();
                                String price = skuDetails.getPrice();
                                String description = skuDetails.getDescription();
                                String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
                                String title = skuDetails.getTitle();
                                // Caches the store's formatted price in pricing prefs, keyed by
                                // SKU id.
                                UtilsKt.getPricingPref().setStringValue(sku, price);

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateNewPriceDetails() {
        try {
            List<String> skuList = new ArrayList<>();

            skuList.add("108003udhrnc");

            skuList.add("1228");
            skuList.add("1229");
            skuList.add("1230");
            skuList.add("1231");

            skuList.add("1275");


            Product product = new Product();
            List<Product.Model> premiumProductList = product.getPremiumProducts();
            for (Product.Model model : premiumProductList) {

                skuList.add(model.getProductId());
            }


            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // Queried as one-time in-app products, and each price is stored by SKU id the same way
            // as for subscriptions.
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult,
                                                 List<SkuDetails> skuDetailsList) {
                    try {

                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            for (int i = 0; i < skuDetailsList.size(); i++) {
                                SkuDetails skuDetails = skuDetailsList.get(i);
                                String sku = skuDetails.getSku();
                                String price = skuDetails.getPrice();
                                String description = skuDetails.getDescription();
                                String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
                                String title = skuDetails.getTitle();
                                UtilsKt.getPricingPref().setStringValue(sku, price);

                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpdateContainerView() {
        // The upgrade banner and its purchase link appear only without a subscription.
        if (Pricing.hasSubscription()) {
            upgrade_container.setVisibility(View.GONE);
        } else {
            upgrade_container.setVisibility(View.VISIBLE);
            upgrade_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                    intent.putExtra("SHOW_InDASBOARD", "HOME");
                    startActivity(intent);
                }
            });
        }
    }

    private void showDatePickerDialog() {
        NativeUtils.event("Calendar", false);
        DateDialog dateDialog = new DateDialog(requireActivity());
        // Opens on the day, month and year currently held in forwardBackwardCal.
        dateDialog.DisplayDialog("", forwardBackwardCal.get(Calendar.DAY_OF_MONTH), forwardBackwardCal.get(Calendar.MONTH), forwardBackwardCal.get(Calendar.YEAR), new DateDialog.DateListener() {
            @Override
            public void onDateSet(String sDay, String sMonth, String sYear, int iDay, int iMonth, int iYear) {
                try {
                    Date date = new Date();
                    // Keeps the current hour and minute with seconds set to 0, so only the chosen
                    // date changes.
                    Date date_ = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(iYear + "-" + iMonth + "-" + iDay + " " + date.getHours() + ":" + date.getMinutes() + ":" + "00");
                    forwardBackwardCal.setTime(date_);
                    // Reloads only when the chosen date, formatted like the label, differs from
                    // the date already shown.
                    if (!NativeUtils.dateFormatter("MMM dd, yyyy").format(forwardBackwardCal.getTime()).equals(dateName.getText().toString()))
                        updateLocationOffset();
                } catch (ParseException e) {
                    // An unparseable date leaves forwardBackwardCal unchanged.
                    L.error(e);
                }

            }
        });
    }

    private boolean checkPermission() {

        // Either fine or coarse location permission is enough to count as granted.
        return (ContextCompat.checkSelfPermission(requireActivity(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireActivity(), ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);

    }

    /**
     * The anonymous AsyncTask holds a reference to this fragment, which is what the lint
     * suppression covers.
     */
    @SuppressLint("StaticFieldLeak")
    private void getData(boolean isFromPull) {
        try {
            // The date label follows forwardBackwardCal and is set before the online/offline
            // branch, so both paths show it.
            dateName.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardCal.getTime()));
            try {
                // A validation failure is logged and does not stop the dashboard load.
                UtilsKt.userValidation(requireActivity());
            } catch (Exception e) {
                L.error(e);
            }

            // In offline mode the dashboard is computed on the device, reordering is hidden, and
            // the button offers to go online.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                imgReorder.setVisibility(View.GONE);
                UtilsKt.getPrefs().setAppInOfflineMode(true);
                tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());
                layoutSwitchToOnline.setVisibility(View.VISIBLE);

                // DashboardHelper runs off the main thread. Results and UI updates happen in
                // onPostExecute on the main thread.
                new AsyncTask<Void, Void, DashboardModel>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected DashboardModel doInBackground(Void... voids) {
                        try {
                            // The stored DOB must match "yyyy-MM-dd HH:mm:ss". A parse failure is
                            // logged and yields null, so onPostExecute only stops the refresh
                            // spinner.
                            Date myDob = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(UtilsKt.getPrefs().getMasterProfileDOB());
                            String myLatitude = UtilsKt.getPrefs().getMasterProfileLatitude();
                            String myLongitude = UtilsKt.getPrefs().getMasterProfileLongitude();
                            String myOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();
                            // A stored "12_HOUR" gives "hh:mm a", for example "03:30 PM". Any
                            // other value gives 24-hour "HH:mm".
                            String TimeFormatPattern = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";

                            // The chart location is the fragment's current
                            // Latitude/Longitude/LocationOffset. The birth data comes from the
                            // master profile stored in prefs.
                            DashboardHelper dashboardHelper = new DashboardHelper(getContext(), forwardBackwardCal.getTime(), Latitude, Longitude, LocationOffset,
                                    myDob, myLatitude, myLongitude, myOffset, NativeUtils.getTrueNode(),
                                    UtilsKt.getPrefs().getHoraType(), Pricing.getPanchapakshi(), TimeFormatPattern);
                            return dashboardHelper.getDashboard();
                        } catch (Exception e) {
                            L.error(e);
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(DashboardModel baseModel) {
                        super.onPostExecute(baseModel);
                        try {
                            // The spinner is stopped whether or not the local computation
                            // succeeded.
                            swipeRefresh.setRefreshing(false);
                            if (baseModel != null) {
                                // add pinned
                                DashboardModel.DetailsModel.ItemModel itemCategory = new DashboardModel.DetailsModel.ItemModel();
                                itemCategory.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                itemCategory.setSection("PROFILES");
                                List<DashboardModel.DetailsModel.ItemModel.DetailModel> details = new ArrayList<>();
                                DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = new DashboardModel.DetailsModel.ItemModel.DetailModel();
                                detailModel.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                detailModel.setDisplayType("Square");
                                detailModel.setSubType("PINNED_PROFILES");
                                details.add(detailModel);
                                itemCategory.setDetails(details);
                                // Index 1 places the pinned-profiles section right after the first
                                // item. An empty item list throws IndexOutOfBoundsException, which
                                // the catch below logs.
                                baseModel.getDetails().getItems().add(1, itemCategory);

                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                }.execute();
            } else {
                try {
                    imgReorder.setVisibility(View.VISIBLE);
                    UtilsKt.getPrefs().setAppInOfflineMode(false);
                    tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_offline());
                    layoutSwitchToOnline.setVisibility(View.GONE);

                    // Without a connection only a toast is shown; the online path has no local
                    // fallback.
                    if (NativeUtils.isDeveiceConnected()) {
                        // This is 6 hours in milliseconds: 60000 * 60 * 6 = 21,600,000. That fits
                        // in an int before widening to long. Offsets stamped before this cutoff
                        // are treated as stale.
                        long newUpdatedLocationPref = System.currentTimeMillis() - (60000 * 60 * 6);
                        Gson gson = new Gson();
                        // Pull-to-refresh bypasses the 6-hour offset staleness check.
                        if (isFromPull) {// pull to refresh directly hit the url call
                            callDashboardAPI(isFromPull);
                        } else {
                            if (UtilsKt.getLocationPref().getLocationOffsetUpdateTimeStamp() < newUpdatedLocationPref) {// check if the offset is more than 6 hrs old
                                new GetUTC(true, requireActivity(), forwardBackwardCal.getTime(), Latitude, Longitude, LocationName, (gmtName, id, defaultTimeZoneId, LocationOffset, displayTimeZoneName) -> {
                                    // The timestamp is stored before the request. Later non-pull
                                    // loads within 6 hours skip the GetUTC lookup.
                                    UtilsKt.getLocationPref().setLocationOffsetUpdateTimeStamp(System.currentTimeMillis());
                                    // The lambda parameter LocationOffset shadows the field, so
                                    // `this.` is needed. The field must be set before
                                    // callDashboardAPI, which reads it into the request map.
                                    this.LocationOffset = LocationOffset;
                                    callDashboardAPI(isFromPull);
                                }).execute();
                            }
                        }
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                } catch (Exception exception) {
                    L.error(exception);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * This builds the dashboard request from the current date and location. On a normal load it
     * checks server cache/version flags first. isFromPull selects the pull-to-refresh path, which
     * clears the cache and shows the progress bar.
     */
    private void callDashboardAPI(boolean isFromPull) {
        try {
            String Date = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
            String Time = NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime());
            HashMap clientData1 = new HashMap();
            clientData1.put("Latitude", Latitude);
            clientData1.put("Longitude", Longitude);
            clientData1.put("LocationOffset", LocationOffset);
            clientData1.put("Date", Date);
            clientData1.put("UpdatedVersionFlag", "AD");
            clientData1.put("ReorderFlag", "Y");

            HashMap<String, String> clientDataNew1 = new HashMap<>();
            clientDataNew1.put("UpdatedVersionFlag", "Y");
            // The progress bar is shown only for pull-to-refresh. Every failure callback below
            // hides it again.
            if (requireActivity() != null && isFromPull) {
                progress_bar.setVisibility(View.VISIBLE);
            }

            GetDashboardRetrofit getDashboardRetrofit = new GetDashboardRetrofit();
            // A normal load first asks the server for cache/version flags and then loads the
            // dashboard. Pull-to-refresh clears the cache and calls the dashboard directly.
            if (!isFromPull) {
                try {
                    long newUpdatedLocationPref = System.currentTimeMillis() - (60000 * 60 * 6);
                    GetRetrofit.getServiceWithoutLocation()
                            .getCacheFlag(clientDataNew1)
                            .enqueue(new Callback<BaseModel<CacheModel>>() {
                                @Override
                                public void onResponse(Call<BaseModel<CacheModel>> call, Response<BaseModel<CacheModel>> response) {
                                    if (response.isSuccessful()) {
                                        BaseModel<CacheModel> baseModel = response.body();
                                        ProfileCacheVersion = baseModel.getDetails().getItems().getProfileVersion();
                                        String offlineLocationVersionUpdatedPref = baseModel.getDetails().getItems().getOfflineLocationVersion();
                                        // An empty stored version or one that differs from the
                                        // server's triggers a refresh of the offline places data.
                                        if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty() || !UtilsKt.getPrefs().getPrefsLocationVersion_8().equals(offlineLocationVersionUpdatedPref)) {
                                            try {
                                                requireActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                                                // The new location version is stored only after
                                                // startService succeeds. A failed start leaves the
                                                // old value, so the service is retried on the next
                                                // load.
                                                UtilsKt.getPrefs().setPrefsLocationVersion_8(offlineLocationVersionUpdatedPref);
                                            } catch (Exception exception) {
                                                System.out.println(" error " + exception.toString());
                                                exception.printStackTrace();
                                            }
                                        }

                                        if (!baseModel
                                                .getDetails()
                                                .getItems()
                                                .getSettingVersion().equals(UtilsKt.getPrefs().getPrefsSettingsVersion())) {
                                            try {
                                                // The settings version is saved before the cache is
                                                // cleared and the request is made. A failed request
                                                // will not clear the cache again until the version
                                                // changes.
                                                UtilsKt.getPrefs().setPrefsSettingsVersion(baseModel.getDetails().getItems().getSettingVersion());
                                                if (getContext() != null) {
                                                    //clear cache
                                                    UtilsKt.deleteFileCache(getContext().getCacheDir(), "dashboard");
                                                }

                                                // This uses the same "dashboard" name as the file
                                                // cache deleted just above.
                                                getDashboardRetrofit.getServiceWithoutLocation("dashboard")
                                                        .callDashboard(clientData1)
                                                        .enqueue(new Callback<DashboardModel>() {
                                                            @Override
                                                            public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                                                                Gson gson = new Gson();

                                                                if (response.isSuccessful()) {
                                                                    System.out.println(":// customdash custom-3 ");
                                                                    // What gets rendered is the custom dashboard JSON
                                                                    // kept in prefs, not the response body. Gson returns
                                                                    // null for an empty string, and
                                                                    // dashboardResponseHandle then skips binding.
                                                                    dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class));
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(Call<DashboardModel> call, Throwable t) {
                                                                progress_bar.setVisibility(View.GONE);
                                                                L.error(t);
                                                            }
                                                        });
                                            } catch (Exception exception) {
                                                L.error(exception);
                                            }
                                        } else {
                                            getDashboardRetrofit.getServiceWithoutLocation()
                                                    .callDashboard(clientData1)
                                                    .enqueue(new Callback<DashboardModel>() {
                                                        @Override
                                                        public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                                                            Gson gson = new Gson();

                                                            if (response.isSuccessful()) {
                                                                System.out.println(":// customdash custom-4 ");
                                                                dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class));
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Call<DashboardModel> call, Throwable t) {
                                                            progress_bar.setVisibility(View.GONE);
                                                            L.error(t);
                                                        }
                                                    });
                                        }
                                    }
                                    // This runs for any HTTP response, including unsuccessful
                                    // ones. The progress bar is not touched here because this
                                    // branch never shows it; only the pull path does.
                                    swipeRefresh.setRefreshing(false);
                                }

                                @Override
                                public void onFailure(Call<BaseModel<CacheModel>> call, Throwable t) {
                                    swipeRefresh.setRefreshing(false);
                                    progress_bar.setVisibility(View.GONE);
                                    L.error(t);
                                }
                            });

                } catch (Exception e) {
                    L.error(e);
                }
            } else {// call from pull refresh
                //clear cache
                UtilsKt.deleteCache(requireContext());
                // On pull, the places service starts only when no location version has ever been
                // stored. Unlike the non-pull path, the version is neither compared nor saved
                // here.
                if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty()) {
                    try {
                        requireActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                    } catch (Exception exception) {
                        System.out.println(" error " + exception.toString());
                        exception.printStackTrace();
                    }
                }
                getDashboardRetrofit.getServiceWithoutLocation()
                        .callDashboard(clientData1)
                        .enqueue(new Callback<DashboardModel>() {
                            @Override
                            public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                                Gson gson = new Gson();

                                if (response.isSuccessful()) {
                                    System.out.println(":// customdash custom-5 ");
                                    dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class));
                                }
                            }

                            @Override
                            public void onFailure(Call<DashboardModel> call, Throwable t) {
                                progress_bar.setVisibility(View.GONE);
                                L.error(t);
                            }
                        });
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * This binds a successful model, runs one-shot follow-ups (analytics, deferred deep link,
     * launch count), and shows the server time in local form. It always stops both refresh
     * indicators first. isFromPref is passed through to bindData.
     */
    private void dashboardResponseHandle(boolean isFromPref, DashboardModel baseModel) {
        try {
            swipeRefresh.setRefreshing(false);
            progress_bar.setVisibility(View.GONE);
            // The update timestamp is recorded even when the model is null or not successful.
            UtilsKt.getPrefs().setLastDashboardUpdateTimeStamp(System.currentTimeMillis());
            String TimeFormatPattern = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";
            System.out.println(":// dashboardResponseHandle called " + baseModel);
            if (baseModel != null) {
                System.out.println(":// base model not null " + baseModel.getSuccessFlag().equalsIgnoreCase("Y"));
                // The flag is compared case-insensitively. A null flag throws and lands in the
                // outer catch, which hides the progress bar.
                if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                    bindData(true, baseModel.getDetails(), isFromPref);

                    // send branch analytics
                    try {
                        // The AppOpen analytics event is sent only while App reports the branch
                        // JSON as not yet uploaded.
                        if (requireActivity() != null && !App.Companion.isBranchJsonUploaded()) {
                            NativeUtils.sendBranchJson("AppOpen", null);
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }

                    try {
                        if (!UtilsKt.getPrefs().getDeferredDeeplink().isEmpty()) {
                            String url = UtilsKt.getPrefs().getDeferredDeeplink();
                            // The deep link is cleared before it is opened, so it is consumed once
                            // even if opening throws.
                            UtilsKt.getPrefs().setDeferredDeeplink("");
                            UtilsKt.canOpenUrl(requireActivity(), url);
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }

                    try {
                        // The launch count is bumped from 3 to 4 in both prefs and App memory.
                        // This keeps the check from matching again in this run or after a restart.
                        if (App.getAppLaunchCount() == 3) {
                            UtilsKt.getPrefs().setAppLaunchCount(4);
                            App.setAppLaunchCount(4);
                        }
                        UtilsKt.getPrefs().getSelectlangversion();
                        baseModel.getDetails().getAndroidLanguageVersion();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(baseModel.getTz()));
                // The server time is parsed in the server's zone (getTz) and reformatted in the
                // device's default zone. For example, 10:00:00 in UTC becomes 15:30:00 on a
                // UTC+05:30 device. A parse failure here is outside the inner try. It skips both
                // the label update and the whitelist popup check.
                Date dateServerTimezoneDateTime = simpleDateFormat.parse(baseModel.getServerCurrentTime());
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                String localTime = simpleDateFormat.format(dateServerTimezoneDateTime);

                @SuppressLint("SimpleDateFormat")
                DateFormat dfDateTime = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");

                try {
                    @SuppressLint("SimpleDateFormat")
                    DateFormat outputtemplate = NativeUtils.dateFormatter("dd MMM yyyy ".concat(TimeFormatPattern));
                    Date Date2 = dfDateTime.parse(localTime);
                    String formattedTime = outputtemplate.format(Date2);

                    tv_updated_time.setText(formattedTime);
                } catch (Exception e) {
                    // The label shows "error" instead of keeping a stale time when formatting
                    // fails.
                    tv_updated_time.setText("error");
                    L.error(e);
                }
            }
            if (allowPermission && !UtilsKt.getPrefs().getShowWhiteListPopup().equalsIgnoreCase("N")) {
                if (ShowWhiteListPopup != null && ShowWhiteListPopup.equalsIgnoreCase("Y")) {
                    // The pref is set to "N" before the dialog opens, so the popup appears at most
                    // once. The outer check then fails on later loads.
                    UtilsKt.getPrefs().setShowWhiteListPopup("N");
                    allowBackgroud();
                }
            }

        } catch (Exception exception) {
            progress_bar.setVisibility(View.GONE);
            L.error(exception);
        }
    }

    /**
     * Rebuilds the whole dashboard on the UI thread. When isOnline is true, server settings are
     * saved to prefs before the views are rebuilt. isFromPref is passed through to the profile,
     * shortcut and special-event sections.
     */
    private void bindData(boolean isOnline, final DashboardModel.DetailsModel dashboardDetailModelData, boolean isFromPref) {
        try {
            // requireActivity() throws IllegalStateException when the fragment is detached instead
            // of returning null, so that case ends in the outer catch.
            if (requireActivity() != null) {
                System.out.println(":// requireActivity() is not null ");

                if (!requireActivity().isFinishing()) {
                    requireActivity().runOnUiThread(() -> {

                        try {

                            // Clear first so that binding again, for example from prefs and then
                            // online, does not stack duplicate sections.
                            linearLayoutContainer.removeAllViews();

                            if (isOnline) {


                                try {
                                    if (!dashboardDetailModelData.getCurrentTheme().isEmpty()) {
                                        // Compare before saving, because after setSelectedTheme
                                        // the comparison would always be equal and no restart
                                        // would happen.
                                        boolean isThemeChanged = !dashboardDetailModelData.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());

                                        UtilsKt.getPrefs().setSelectedTheme(dashboardDetailModelData.getCurrentTheme());

                                        if (isThemeChanged) {

                                            // Restart the activity so the new theme is applied

                                            Intent intent = requireActivity().getIntent();
                                            // Finish, then relaunch the same intent with no
                                            // animation so the new theme is applied without a
                                            // visible transition. The rest of this bind still runs
                                            // on the finishing activity.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            requireActivity().finish();
                                            startActivity(intent);
                                        }

                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }


                                try {


                                    // This exact version string selects the What's New path
                                    // further down. Any other value goes to the update popup.
                                    if (!dashboardDetailModelData.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3")) {

                                        if (!dashboardDetailModelData.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())) {


                                            try {
                                                // The version is stored before the popup is shown,
                                                // so each distinct version triggers the popup once,
                                                // even if showing it throws.
                                                UtilsKt.getPrefs().setLastUpdateVersion(dashboardDetailModelData.getUpdateAppVersion());
                                                new AppUpdatePopup(requireActivity()).showDialog(requireActivity(), dashboardDetailModelData.getUpdatePopupHeader(), dashboardDetailModelData.getUpdatePopupText(), dashboardDetailModelData.getUpdateButtonText(), dashboardDetailModelData.getUpdatePopupLink());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    }

                                    if (dashboardDetailModelData.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y")) {
                                        UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                                    } else {
                                        UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);
                                    }


                                    if (dashboardDetailModelData.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3")) {

                                        if (!dashboardDetailModelData.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())) {
                                            // Stored before showing, for the same reason: What's
                                            // New appears once per version value.
                                            UtilsKt.getPrefs().setCanDisplayedWhatsNew(dashboardDetailModelData.getUpdateAppVersion());
                                            new WhatsNewPopup(requireActivity()).showDialog(requireActivity(), dashboardDetailModelData.getWhatsNewTitle(), dashboardDetailModelData.getWhatsNewDiscription(), dashboardDetailModelData.getWhatsNewContent(), dashboardDetailModelData.getWhatsNewButtonText());
                                        }
                                    }

                                    UtilsKt.getPrefs().setNickName(dashboardDetailModelData.getNickName());
                                    UtilsKt.getPrefs().setNickImage(dashboardDetailModelData.getNickImage());
                                    UtilsKt.getPrefs().setRedeemUrl(dashboardDetailModelData.getRedeemUrl());
                                    UtilsKt.getPrefs().setMasterProfileId(dashboardDetailModelData.getMasterProfileId());
                                    UtilsKt.getPrefs().setMasterProfileName(dashboardDetailModelData.getMasterProfileName());
                                    UtilsKt.getPrefs().setMasterProfileLocationName(dashboardDetailModelData.getMasterProfilePlace());
                                    UtilsKt.getPrefs().setMasterProfileLatitude(dashboardDetailModelData.getMasterProfileLatitude());
                                    UtilsKt.getPrefs().setMasterProfileLongitude(dashboardDetailModelData.getMasterProfileLongitude());
                                    UtilsKt.getPrefs().setMasterProfileLocationOffset(dashboardDetailModelData.getMasterProfileDeviceOffset());
                                    UtilsKt.getPrefs().setMasterProfileDOB(dashboardDetailModelData.getMasterProfileDateofBirth());
                                    UtilsKt.getPrefs().setProfileCount(dashboardDetailModelData.getProfileCount());
                                    UtilsKt.getPrefs().setEmailId(dashboardDetailModelData.getUserEmail());
                                    UtilsKt.getPrefs().setNeedChartAnalysis(dashboardDetailModelData.getChartAnalysisFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedD10ChartAnalysis(dashboardDetailModelData.getD10ChartAnalysisFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedVedicVastu(dashboardDetailModelData.getVedicVastuFlag().equals("Y"));
                                    UtilsKt.getPrefs().setPlaSecKey(dashboardDetailModelData.getAndroidPlaceAPIKey());
                                    UtilsKt.getPrefs().setNeedPrashnaMargaFlaw(dashboardDetailModelData.getPrashnaMargaFlawShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedPrashnaMargaSphuta(dashboardDetailModelData.getPrashnaMargaSphutaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedShadbalaTable(dashboardDetailModelData.getShadbalaShownFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedCustomReminder(dashboardDetailModelData.getCustomReminderShownFlag().equals("Y"));
                                    UtilsKt.getPrefs().setStr_custom_reminder_empty_text(dashboardDetailModelData.getCustomReminderEmptyText());
                                    UtilsKt.getPrefs().setBodyPartsTableShowFlag(dashboardDetailModelData.getBodyPartsTableShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAstronomicalDataShowFlag(dashboardDetailModelData.getAstronomicalDataShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setSarvatoBhadraChakraShowFlag(dashboardDetailModelData.getSarvatoBhadraChakraShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setGocharaFromMoonShowFlag(dashboardDetailModelData.getGocharaFromMoonShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAshtakavargaKakshayaShowFlag(dashboardDetailModelData.getAshtakavargaKakshayaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setDinamTarabalaShowFlag(dashboardDetailModelData.getDinamTarabalaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setRectifyTimeShowFlag(dashboardDetailModelData.getRectifyTimeShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAWSBucketName(dashboardDetailModelData.getBucketName());
                                    UtilsKt.getPrefs().setAWSAccessKey(dashboardDetailModelData.getAccessKey());
                                    UtilsKt.getPrefs().setAWSSecretKey(dashboardDetailModelData.getSecretKey());

                                    ShowWhiteListPopup = dashboardDetailModelData.getShowWhiteListPopup();

                                    // Only a "Y" turns editing on. Any other value leaves the
                                    // previous state, which may already be true.
                                    if (dashboardDetailModelData.getEditOverRideFlag().equalsIgnoreCase("Y")) {
                                        isEdit = true;
                                    }

                                    // Anything other than exactly "MeanNode", including an empty
                                    // string, selects the true node.
                                    NativeUtils.setTrueNode(!dashboardDetailModelData.getRahuNode().equals("MeanNode"));
                                    NativeUtils.setOuterPlanets(dashboardDetailModelData.getOuterPlanets().equals("Y"));
                                    NativeUtils.setNorthOrSouth(dashboardDetailModelData.getDefaultChartTab());


                                    if (dashboardDetailModelData.getConfirmationTitle() != null && dashboardDetailModelData.getConfirmationTitle().length() > 0) {


                                        // If the saved state is neither "open" nor "close", the
                                        // confirmation and details visibility are left unchanged.
                                        if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {
                                            lay_confirmation.setVisibility(View.VISIBLE);
                                            tv_confirmation_title.setText(dashboardDetailModelData.getConfirmationTitle());
                                            tv_confirmation_content.setText(dashboardDetailModelData.getConfirmationText());
                                        } else if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {
                                            lay_confirmation.setVisibility(View.GONE);
                                            lay_details.setVisibility(View.VISIBLE);
                                        }

                                    } else {

                                        lay_confirmation.setVisibility(View.GONE);
                                        lay_details.setVisibility(View.VISIBLE);

                                    }

                                    // Runs after the confirmation block and always sets
                                    // lay_details, so its result wins. When not deactivated,
                                    // lay_details ends up VISIBLE even while the confirmation is
                                    // open.
                                    if (dashboardDetailModelData.getDeActivatedFlag().equalsIgnoreCase("Y")) {
                                        lay_details.setVisibility(View.GONE);
                                        lay_block_details.setVisibility(View.VISIBLE);
                                        UtilsKt.getPrefs().setDeActive(true);
                                    } else {
                                        lay_details.setVisibility(View.VISIBLE);
                                        lay_block_details.setVisibility(View.GONE);
                                        UtilsKt.getPrefs().setDeActive(false);
                                    }

                                    // parseInt throws on an empty or non-numeric count. The catch
                                    // below then returns from the lambda, so no sections are
                                    // built. Settings saved above that point stay saved.
                                    if (Integer.parseInt(dashboardDetailModelData.getNotificationCount()) > 0) {
                                        notificationBadge.setVisibility(View.VISIBLE);
                                        notificationBadge.setText(dashboardDetailModelData.getNotificationCount());
                                    } else {
                                        notificationBadge.setVisibility(View.INVISIBLE);
                                    }


                                    UtilsKt.getPrefs().setTimeFormat(dashboardDetailModelData.getTimeFormat());

                                    // Only the exact value "24_HOUR" gives a 24-hour pattern.
                                    // Every other value falls back to 12-hour with AM/PM.
                                    if (dashboardDetailModelData.getTimeFormat().equals("24_HOUR")) {
                                        UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                                    } else {
                                        UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                                    }

                                    System.out.println(":// timeformat " + UtilsKt.getPrefs().getTimeFormat());

                                } catch (Exception e) {
                                    L.error(e);
                                    // Returning here skips the section-building block below as
                                    // well, leaving the container empty after removeAllViews.
                                    return;
                                }


                            }
                        } catch (Exception e) {
                            L.error(e);
                            return;
                        }


                        try {
                            // Checked again because the activity may have been detached, or
                            // finished by the theme restart, before this runnable ran.
                            if (getActivity() == null) {
                                return;
                            }

                            // The tablet layout shows a forward arrow when Today at a Glance is
                            // unlocked and a lock icon otherwise.
                            if (getResources().getBoolean(R.bool.isTablet)) {
                                if (Pricing.getTodayAtGlance()) {
                                    img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_calc_forward);
                                } else {
                                    img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_lock);
                                }
                            }


                            setUpdateContainerView();

                            //Iterate Items
                            List<DashboardModel.DetailsModel.ItemModel> items = dashboardDetailModelData.getItems();

                            // A local push is enabled only when the pricing entitlement and the
                            // server flag are both set. Otherwise it is written as false, so a
                            // stale true is cleared.
                            if (Pricing.getPanchapakshi() && dashboardDetailModelData.getPanchaPakshiNotificationFlag().equalsIgnoreCase("Y")) {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply();
                            } else {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply();
                            }


                            if (Pricing.getPanchakaRahita() && dashboardDetailModelData.getPanchakaRahitaNotificationFlag().equalsIgnoreCase("Y")) {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", true).apply();
                            } else {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false).apply();
                            }

                            // Recreated on each bind. It holds only items whose ReorderFlag is
                            // "Y", in server order. For example, items A(Y), B(N), C(Y) give [{A},
                            // {C}].
                            jsonOrder = new JSONArray();

                            for (int i = 0; i < items.size(); i++) {


                                DashboardModel.DetailsModel.ItemModel mod = items.get(i);

                                try {

                                    if (mod.getReorderFlag().equals("Y")) {

                                        JSONObject object = new JSONObject();
                                        object.put("Section", mod.getSection());
                                        object.put("Title", mod.getTitle());
                                        // Putting at index length() appends to the end.
                                        jsonOrder.put(jsonOrder.length(), object);

                                    }

                                } catch (Exception e) {
                                    L.error(e);
                                }


                                // Sections not listed here are skipped. A null section throws, and
                                // the outer catch then stops the loop, so later sections are not
                                // added.
                                switch (mod.getSection()) {
                                    case "NOW":
                                        setNowViews(mod);
                                        break;

                                    case "TODAY_GLANCE":
                                        setLayoutTodayAtGlance(mod);
                                        break;

                                    // These five sections share setTodayViews.
                                    case "TODAY_PANCHANG":
                                        //Both Sections using Same Adapter
                                    case "TIME":
                                        //Both Sections using Same Adapter
                                    case "TODAY":
                                        //Both Sections using Same Adapter
                                    case "TITHI_YOGA":
                                        //Both Sections using Same Adapter
                                    case "TIMINGS_TODAY":
                                        setTodayViews(mod);
                                        break;

                                    case "BANNER":
                                        setBannerViews(mod);
                                        break;

                                    case "PROFILES":
                                        setProfileView(mod, isFromPref);
                                        break;

                                    case "SHORTCUTS":
                                        setShortCutsView(mod, isFromPref);
                                        break;

                                    case "SPECIAL_EVENTS_LIST":
                                        setTodaySpecialEventViews(mod, isFromPref);
                                        break;

                                    case "HORA":
                                        setHoraViews(mod, false);
                                        break;

                                    case "HORA_ANOTHER":
                                        setHoraViews(mod, true);
                                        break;

                                    // These three sections share the tools adapter, so the
                                    // flashcard check below runs for each of them.
                                    case "FEATURED_TOOLS":
                                        //Both Sections using Same Adapter
                                    case "TRANSITS":
                                        //Both Sections using Same Adapter
                                    case "TOOLS":
                                        setToolsAndTransitViews(mod, dashboardDetailModelData.getSpecialEventDateTime());

                                        try {
                                            // Deep link for flash cards: it searches every item's
                                            // details for the first FLASH_CARDS entry.
                                            if (mParam1 != null && mParam1.length() > 0 && mParam1.contains("flashcard")) {


                                                for (DashboardModel.DetailsModel.ItemModel models : dashboardDetailModelData.getItems()) {
                                                    for (DashboardModel.DetailsModel.ItemModel.DetailModel detail : models.getDetails()) {
                                                        if (detail.getSubType().equals("FLASH_CARDS")) {
                                                            // Cleared before opening, so the following tool
                                                            // sections in this bind, and later binds, no longer
                                                            // match the check above.
                                                            mParam1 = "";
                                                            openFlashCardsActivity(detail);
                                                            break;
                                                        }
                                                    }
                                                }

                                            }
                                        } catch (Exception e) {
                                            L.error(e);
                                        }


                                        break;
                                    case "NAKSHATRA":
                                        setNakshatraViews(mod);
                                        break;
                                    case "UPDATES":
                                        setUpdatesViews(mod);
                                        break;
                                    case "ADVANCED_PANCHANG":
                                        setAdvancedPanchangViews(mod);
                                        break;
                                }
                            }




                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                }
            }
        } catch (Exception exception) {
            L.error(exception);
        }
    }

    /**
     * Opens FlashCardsActivity with the detail's link and nakshatra id. The title is fixed to
     * "Flash Cards".
     */
    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel detail) {
        try {
            Intent flashCardsIntent = new Intent(requireActivity(), FlashCardsActivity.class);
            flashCardsIntent.putExtra("Url", detail.getLink());
            flashCardsIntent.putExtra("Title", "Flash Cards");
            flashCardsIntent.putExtra("NakshatraId", detail.getNakshatraId());
            startActivity(flashCardsIntent);
        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * mParam2 is cleared so the requested scroll is one-shot. post() defers the scroll until after
     * layout, when getTop() is valid. The animation runs over 1000 ms.
     */
    private void smoothScrollTo(View view) {
        try {
            mParam2 = "";
            nestedScrollView.post(() -> {
                try {
                    ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop()).setDuration(1000).start();
                } catch (Exception e) {
                    L.error(e);
                }

            });
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Inflates one tool or transit section as a two-column grid and, if mParam2 asks for this
     * section, scrolls to it.
     */
    private void setToolsAndTransitViews(final DashboardModel.DetailsModel.ItemModel mod, String specialEventDateTime) {

        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_featured, null);
            //Setting View Data
            ((AppCompatTextView) view.findViewById(R.id.tv_title)).setText(mod.getTitle());

            RecyclerView recyclerView = view.findViewById(R.id.recylerView);
            // Nested scrolling is off so the outer NestedScrollView does all scrolling and the
            // grid lays out at full height.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Two columns. TRANSIT_UPDATES cells span both columns, and every other cell takes
            // one.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions are read straight from mod.getDetails(). The adapter must
                    // therefore show the details in the same order and count, or this indexes the
                    // wrong item or out of range.
                    String subtype = mod.getDetails().get(position).getSubType();
                    if (subtype.equals("TRANSIT_UPDATES")) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            DashboardToolsAdapter dashboardToolsAdapter = new DashboardToolsAdapter(mod, specialEventDateTime);
            recyclerView.setAdapter(dashboardToolsAdapter);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is a 4 px top gap, not dp.
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);

            try {

                // Checked here to avoid posting for unrelated requests, then checked again inside,
                // because another section's post may have cleared mParam2 first.
                if (mParam2 != null && (mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") || mParam2.equalsIgnoreCase("SHOW_TRANSITS"))) {
                    // Posted so the view is laid out and getTop() gives its real position in the
                    // container.
                    nestedScrollView.post(() -> {
                        try {
                            if ((mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") && mod.getSection().equals("FEATURED_TOOLS")) ||
                                    (mParam2.equalsIgnoreCase("SHOW_TRANSITS") && mod.getSection().equals("TRANSITS"))) {
                                ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop()).setDuration(1000).start();
                                // Cleared after the first matching section scrolls, so later
                                // sections do not scroll again.
                                mParam2 = "";
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }

                    });
                }

            } catch (Exception e) {
                L.error(e);
            }


        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the profile card and appends it to the dashboard. Offline it shows the stored profile
     * list filtered to pinned entries. Online it defers to checkProfileCache and wires load-more
     * paging.
     */
    private void setProfileView(final DashboardModel.DetailsModel.ItemModel item, boolean isFrompref) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_profiles, null);

            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);

            // These are fields, so each call replaces them. Only the most recently built profile
            // card is reachable from the rest of the fragment.
            recyclerView_Profiles = view.findViewById(R.id.recylerView);
            tv_load_more = view.findViewById(R.id.tv_load_more);

            recyclerView_Profiles.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
            recyclerView_Profiles.setLayoutManager(linearLayoutManager);
            // With nested scrolling off, the horizontal list does not take part in the dashboard's
            // nested scrolling.
            recyclerView_Profiles.setNestedScrollingEnabled(false);

            tv_load_more.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so the 4-pixel top gap between cards is not scaled by
            // screen density.
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);

            // The card is added before its data is loaded, so it appears even when the list stays
            // empty or loading throws later.
            linearLayoutContainer.addView(view);

            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                ProfileListModel pModel = UtilsKt.getPrefs().getProfileListModel();
                if (pModel != null) {
                    List<ProfileListModel.Item> pItems = new ArrayList<>();
                    for (ProfileListModel.Item profile : pModel.getItems()) {
                        // Only profiles whose pinned flag is exactly "Y" are kept. The comparison
                        // is case-sensitive, so any other value leaves the profile out.
                        if (profile.getPinnedFlag().equals("Y")) {
                            profile.setProfileName(profile.getProfileName());
                            String[] nameParts = profile.getProfileName().trim().split("\\s+");
                            pItems.add(profile);
                        }
                    }
                    // From here on profileListModel holds only the pinned items, so the online
                    // reuse check in checkProfileCache sees this filtered list.
                    pModel.setItems(pItems);
                    profileListModel = pModel;

                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                }
            } else {
                checkProfileCache(progressView, isFrompref);

                // Paging exists only online. Each tap advances profilePage by one before fetching,
                // so the fetch asks for the next page.
                tv_load_more.setOnClickListener(view12 -> {
                    profilePage++;
                    getProfileData(progressView);
                });
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Decides whether the profile list can be reused or must be fetched again. When not coming
     * from prefs, the server's ProfileCacheVersion is compared with the stored one. On a mismatch
     * the "profileList" cache file is deleted, the new version is stored, and then data is
     * fetched. Storing the version first makes the next call take the matching branch.
     */
    private void checkProfileCache(AVLoadingIndicatorView progressView, boolean isFromPref) {
        HashMap<String, String> records = new HashMap<>();
        records.put("UpdatedVersionFlag", "Y");

        if (!isFromPref) {
            if (!ProfileCacheVersion.equals(UtilsKt.getPrefs().getPrefsProfileVersion())) {
                try {
                    // When the fragment is detached, nothing runs: the cache is not cleared and
                    // the version is not stored, so the mismatch is seen again on the next call.
                    if (getContext() != null) {
                        UtilsKt.deleteFileCache(getContext().getCacheDir(), "profileList");
                        UtilsKt.getPrefs().setPrefsProfileVersion(ProfileCacheVersion);
                        getProfileData(progressView);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            } else {
                // With a matching version, the in-memory list is reused only if it has at least
                // one item. A null or empty list falls back to a fetch.
                if (profileListModel != null && profileListModel.getItems().size() > 0) {
                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                } else {
                    getProfileData(progressView);
                }
            }
        } else {
            // Coming from prefs skips the version check entirely. Reuse-or-fetch follows the same
            // rule as the matching-version branch.
            if (profileListModel != null && profileListModel.getItems().size() > 0) {
                recyclerView_Profiles.setVisibility(View.VISIBLE);
                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
            } else {
                getProfileData(progressView);
            }
        }
    }

    /**
     * Adds a vertical banner list with dividers. Failures here are logged by message only, and the
     * card is then not added.
     */
    private void setBannerViews(final DashboardModel.DetailsModel.ItemModel items) {
        try {
            View view = View.inflate(requireActivity(), R.layout.layout_dashboard_banner, null);
            RecyclerView listView = view.findViewById(R.id.recylerView);
            listView.setHasFixedSize(true);
            listView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            listView.addItemDecoration(new DividerItemDecoration(listView.getContext(), DividerItemDecoration.VERTICAL));
            listView.setAdapter(new BannerAdapter(items));
            listView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);

            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    /**
     * Builds the shortcuts card from the shortcuts stored in prefs and wires the add-profile
     * button.
     */
    private void setShortCutsView(final DashboardModel.DetailsModel.ItemModel items, boolean isFromPref) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_shortcuts, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayout llAddProfiles = view.findViewById(R.id.llAddProfiles);
            tv_title.setText(items.getTitle());
            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);

            RecyclerView listView = view.findViewById(R.id.recylerView);
            listView.setHasFixedSize(true);
            listView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            listView.setNestedScrollingEnabled(false);
            listView.setVisibility(View.VISIBLE);


            llAddProfiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creating a profile needs a subscription. Without one, the purchase screen
                    // opens with the SHOW_Profile extra instead.
                    if (Pricing.hasSubscription()) {
                        NativeUtils.event("HomeCreateProfile", true);
                        Intent i = new Intent(requireActivity(), CreateProfileNew.class);
                        i.putExtra("PinnedFlag","Y");
                        startActivity(i);
                    } else {
                        Intent i = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                        i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(i);
                    }

                }
            });
            try {
                progressView.setVisibility(View.VISIBLE);
                // An empty shortcuts string only hides the progress view. No adapter is set, yet
                // the card is still added to the container below.
                if (UtilsKt.getPrefs().getShortcuts().length() > 0) {
                    String shortcuts = UtilsKt.getPrefs().getShortcuts();
                    ArrayList<ShortcutLocalModel> shortcutModelArryList = new Gson().fromJson(shortcuts, new TypeToken<List<ShortcutLocalModel>>() {
                    }.getType());
                    ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                    shortcutLocalModel.setKeyword("add_shortcut");
                    // A synthetic "add_shortcut" entry is always put at index 0, so the adapter's
                    // first row is that entry and the size check below always sees at least one
                    // item.
                    shortcutModelArryList.add(0, shortcutLocalModel);
                    if (shortcutModelArryList.size() > 0) {
                        view.setVisibility(View.VISIBLE);
                        // The location strings are passed as they are now, so reassigning those
                        // fields later does not reach this adapter. forwardBackwardCal is passed
                        // as the same Calendar object.
                        listView.setAdapter(new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, shortcutModelArryList,
                                getActivity(), (BaseActivity) getActivity(), Latitude, Longitude, LocationOffset,
                                LocationName, forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(), UtilsKt.getPrefs().getMasterProfileName()));
                        progressView.setVisibility(View.GONE);
                    }
                } else {
                    progressView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                L.error(e);
            }

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);

            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the special events card from the JSON stored in prefs. It adds one inner block per
     * group and one tappable row per event inside it.
     */
    private void setTodaySpecialEventViews(final DashboardModel.DetailsModel.ItemModel itemModel, boolean isFromPref) {
        try {

            View view = View.inflate(requireActivity(), R.layout.item_dashboard_special_events, null);

            LinearLayoutCompat main_layout = view.findViewById(R.id.main_layout);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            AppCompatTextView tv_readmore = view.findViewById(R.id.tv_readmore);
            tv_readmore.setVisibility(View.VISIBLE);
            tv_title.setText(itemModel.getTitle());
            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);
            LinearLayoutCompat parentContainer = view.findViewById(R.id.container);
            parentContainer.removeAllViews();
            try {
                progressView.setVisibility(View.GONE);

                String specialEventsJson = UtilsKt.getPrefs().getSpecialEvents();

                Models.SpecialEventModel mSpecialEventModel = new Gson().fromJson(specialEventsJson, Models.SpecialEventModel.class);
                List<Models.SpecialEventModel.Details.Item> mainList = mSpecialEventModel.getDetails().getItems();

                // Only the first group's detail count decides whether main_layout is shown. Later
                // groups still get their rows built, but they stay hidden when the first group is
                // empty.
                if (mainList != null && mainList.size() > 0) {
                    if (mainList.get(0).getDetails().size() > 0) {
                        main_layout.setVisibility(View.VISIBLE);
                    } else {
                        main_layout.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < mainList.size(); i++) {
                        Models.SpecialEventModel.Details.Item mModel = mainList.get(i);

                        // Inflating with a null parent drops the layout root's XML layout params.
                        // The lint warning for this is suppressed on purpose.
                        @SuppressLint("InflateParams") View mView = layoutInflater.inflate(R.layout.item_special_events_inner_dahboard, null);

                        AppCompatTextView title = mView.findViewById(R.id.title);
                        View divider = mView.findViewById(R.id.divider);
                        title.setText(mModel.getTitle());
                        // Group titles and dividers are always hidden, so all groups read as one
                        // continuous list of events.
                        title.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);

                        LinearLayoutCompat container = mView.findViewById(R.id.container);

                        List<Models.SpecialEventModel.Details.Item.DetailsItem> detailsItems = mModel.getDetails();

                        // Each row's start time is parsed once per formatter. The date view gets
                        // the two-digit day of the month and the day view the abbreviated weekday
                        // name.
                        SimpleDateFormat mInput = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat mDate = NativeUtils.dateFormatter("dd");
                        SimpleDateFormat mDay = NativeUtils.dateFormatter("EEE");

                        for (int j = 0; j < detailsItems.size(); j++) {

                            // Each row has its own try, so a row whose start time fails to parse
                            // is dropped before addView while the other rows still render.
                            try {
                                Models.SpecialEventModel.Details.Item.DetailsItem dModel = detailsItems.get(j);
                                @SuppressLint("InflateParams") View dView = layoutInflater.inflate(R.layout.item_inner_special_events_dashboard, null);

                                View itemDivider1 = dView.findViewById(R.id.itemDivider);
                                View itemDivider2 = dView.findViewById(R.id.itemDivider2);

                                // Odd indexes show the second divider and even ones hide it: j =
                                // 0, 2, 4 hide it, j = 1, 3 show it.
                                int counter = j % 2;

                                if (counter == 1) {
                                    itemDivider2.setVisibility(View.VISIBLE);
                                } else {
                                    itemDivider2.setVisibility(View.GONE);
                                }

                                AppCompatTextView date = dView.findViewById(R.id.date);
                                AppCompatTextView day = dView.findViewById(R.id.day);
                                AppCompatTextView titles = dView.findViewById(R.id.title);
                                AppCompatTextView desc = dView.findViewById(R.id.dec);
                                AppCompatImageView forwardImage = dView.findViewById(R.id.forward_image);

                                AppCompatTextView viewChart = dView.findViewById(R.id.viewChart);

                                viewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));

                                date.setText(mDate.format(mInput.parse(dModel.getStartTime())));

                                day.setText(mDay.format(mInput.parse(dModel.getStartTime())));
                                titles.setText(dModel.getDescription());
                                desc.setText(dModel.getTitle());

                                // The lambda captures this row's dModel, so each row opens the
                                // chart for its own start time. Latitude, Longitude, LocationName
                                // and LocationOffset are fields, so they are read at click time,
                                // not when the row is built.
                                dView.setOnClickListener(view12 -> {
                                    Intent intent = new Intent(requireContext(), CurrentTransitChart.class);
                                    intent.putExtra("formatedDate", dModel.getStartTime());
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    startActivity(intent);
                                });

                                container.addView(dView);

                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        parentContainer.addView(mView);
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);

            linearLayoutContainer.addView(view);

            // Read more opens the full events screen. The location fields are read when tapped, so
            // it uses whatever location is current then.
            tv_readmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeUtils.event("SpecialEvents", false);
                    Intent intent = new Intent(requireActivity(), SpecialEventsActivity.class);
                    intent.putExtra("latitude", Latitude);
                    intent.putExtra("longitude", Longitude);
                    intent.putExtra("locationOffset", LocationOffset);
                    intent.putExtra("placeName", LocationName);
                    startActivity(intent);
                }
            });

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the today-at-a-glance card. Pricing.getTodayAtGlance only chooses between the forward
     * arrow and the lock icon. This method sets no click handlers.
     */
    private void setLayoutTodayAtGlance(final DashboardModel.DetailsModel.ItemModel items) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_today_glance, null);
            LinearLayoutCompat llOfflineRow = view.findViewById(R.id.llOfflineRow);
            LinearLayoutCompat llTransitRow = view.findViewById(R.id.llTransitRow);
            LinearLayoutCompat llTransitRemedies = view.findViewById(R.id.layoutTransitRemedies);
            LinearLayoutCompat llTransitNews = view.findViewById(R.id.layoutTransitNews);

            RelativeLayout llGoOffline = view.findViewById(R.id.layoutGoOffline);
            RelativeLayout layoutTodayAtGlance = view.findViewById(R.id.layoutTodayAtGlance);
            RelativeLayout layoutHowtoUse = view.findViewById(R.id.layoutHowtoUse);

            AppCompatTextView tvtrasitNews = view.findViewById(R.id.tv_title_transit_news);
            AppCompatTextView tvGoOfflineTitle = view.findViewById(R.id.tv_title_go_offline);
            AppCompatTextView tvTodayAtGlanceTitle = view.findViewById(R.id.tv_title_TodayAtGlance);
            AppCompatTextView tvHowToUseTitle = view.findViewById(R.id.tv_title_HowToUse);
            AppCompatImageView imgTodayGlanceChartforward = view.findViewById(R.id.img_TodayAtGlance_chart_forward);
            if (Pricing.getTodayAtGlance()) {

                imgTodayGlanceChartforward.setImageResource(R.drawable.ic_calc_forward);
            } else {
                imgTodayGlanceChartforward.setImageResource(R.drawable.ic_lock);
            }

            //---------------------------------lang_prefs----------------------------------//
            tvGoOfflineTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());
            tvtrasitNews.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_news());
            tvTodayAtGlanceTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_today_glance());
            tvHowToUseTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_how_to_use());

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one "now" card from items and appends it to the container. Details are matched by
     * subType into fixed slots. An unknown subType is ignored. A repeated subType overwrites the
     * earlier one's texts and click listener, so the last one wins.
     */
    private void setNowViews(final DashboardModel.DetailsModel.ItemModel items) {

        try {
            // Inflated with no parent, so the root's layout params from XML are dropped; they are
            // set again before the view is added.
            View view1 = View.inflate(requireActivity(), R.layout.item_dashboard_now_section, null);
            final AppCompatTextView tvText1 = view1.findViewById(R.id.tvText1);
            final AppCompatTextView tvText11 = view1.findViewById(R.id.tvText11);
            final AppCompatTextView tvText12 = view1.findViewById(R.id.tvText12);

            final AppCompatTextView tvText2 = view1.findViewById(R.id.tvText2);
            final AppCompatTextView tvText22 = view1.findViewById(R.id.tvText22);
            final AppCompatTextView tvText23 = view1.findViewById(R.id.tvText23);

            final AppCompatTextView tvText3 = view1.findViewById(R.id.tvText3);
            final AppCompatTextView tvText33 = view1.findViewById(R.id.tvText33);
            final AppCompatTextView tvText34 = view1.findViewById(R.id.tvText34);

            final AppCompatTextView tvText4 = view1.findViewById(R.id.tvText4);
            final AppCompatTextView tvText44 = view1.findViewById(R.id.tvText44);
            final AppCompatTextView tvText45 = view1.findViewById(R.id.tvText45);

            final AppCompatTextView tvText5 = view1.findViewById(R.id.tvText5);
            final AppCompatTextView tvText55 = view1.findViewById(R.id.tvText55);
            final AppCompatTextView tvText56 = view1.findViewById(R.id.tvText56);

            final AppCompatTextView tvText6 = view1.findViewById(R.id.tvText6);
            final AppCompatTextView tvText66 = view1.findViewById(R.id.tvText66);
            final AppCompatTextView tvText67 = view1.findViewById(R.id.tvText67);

            final AppCompatTextView tvText7 = view1.findViewById(R.id.tvText7);

            final AppCompatImageView sign_image = view1.findViewById(R.id.sign_image);
            final AppCompatTextView tvText77 = view1.findViewById(R.id.tvText77);
            final AppCompatTextView tvText78 = view1.findViewById(R.id.tvText78);

            // These look up the same ids as tvText7, tvText77 and tvText78, so each pair is one
            // view; writing through either name changes the same text.
            final AppCompatTextView text7 = view1.findViewById(R.id.tvText7);
            final AppCompatTextView text77 = view1.findViewById(R.id.tvText77);
            final AppCompatTextView text78 = view1.findViewById(R.id.tvText78);

            final RelativeLayout layoutHora = view1.findViewById(R.id.layoutHora);
            final RelativeLayout layoutPanchapakshi = view1.findViewById(R.id.layoutPanchapakshi);
            final RelativeLayout layoutNaks = view1.findViewById(R.id.layoutNaks);
            final RelativeLayout layoutPanchak = view1.findViewById(R.id.layoutPanchak);
            final RelativeLayout layoutBhuta = view1.findViewById(R.id.layoutBhuta);
            final RelativeLayout layoutVela = view1.findViewById(R.id.layoutVela);
            final LinearLayoutCompat layBhutasVelas = view1.findViewById(R.id.lay_bhutas_velas);
            final LinearLayoutCompat layAscendant = view1.findViewById(R.id.lay_ascendant);
            final RelativeLayout layoutDinaNaks = view1.findViewById(R.id.layoutDinaNaks);
            final AppCompatTextView tvTitle = view1.findViewById(R.id.tv_title);

            tvTitle.setText(getPrefs().getLanguagePrefs().getStr_now());
            // Both modes show the ascendant row. Only offline mode hides the bhutas/velas row.
            if (getPrefs().isAppInOfflineMode()) {
                layAscendant.setVisibility(View.VISIBLE);
                layBhutasVelas.setVisibility(View.GONE);

            } else {
                layBhutasVelas.setVisibility(View.VISIBLE);
                layAscendant.setVisibility(View.VISIBLE);
            }
            System.out.println(":// now sections size "+items.getDetails().size());

            for (int i = 0; i < items.getDetails().size(); i++) {
                // a failing item is logged and skipped, the others are still shown
                try {
                    final DashboardModel.DetailsModel.ItemModel.DetailModel detail = items.getDetails().get(i);
                    // A null subType throws here; the per-item catch logs it and moves on to the
                    // next detail.
                    switch (detail.getSubType()) {
                        case "HORA":
                            tvText1.setText(detail.getHeader());
                            tvText11.setText(detail.getTitle());
                            tvText12.setText(detail.getCaption());
                            // The hora type is read from prefs at tap time, so a setting changed
                            // after binding still applies.
                            layoutHora.setOnClickListener(view -> openHoraListActivity(getPrefs().getHoraType()));
                            break;
                        // Fills the same hora slot as "HORA". If both arrive, whichever comes
                        // later in the list is shown.
                        case "HORA_ANOTHER":
                            tvText1.setText(detail.getHeader());
                            tvText11.setText(detail.getTitle());
                            tvText12.setText(detail.getCaption());
                            layoutHora.setOnClickListener(view -> openHoraListActivity(getPrefs().getHoraType()));
                            break;
                        case "PANCHAPAKSHI":
                            tvText2.setText(detail.getHeader());
                            tvText22.setText(detail.getTitle());
                            tvText23.setText(detail.getSubTitle());

                            // Everything in this handler, including a failed date parse or a
                            // detached fragment in requireActivity, is caught and logged instead
                            // of crashing the tap.
                            layoutPanchapakshi.setOnClickListener(view -> {
                                try {
                                    if (getPrefs().isAppInOfflineMode()) {
                                        // Purchase state is checked at tap time. A purchase made
                                        // after the card was bound opens the full screen without
                                        // rebuilding the card.
                                        if (Pricing.getPanchapakshi()) {
                                            // The stored DOB must be in "yyyy-MM-dd HH:mm:ss" or
                                            // parse throws. For example, "1990-05-14 06:30:00"
                                            // becomes "Mon, May 14 1990, 06:30 AM" with an English
                                            // locale.
                                            DateFormat sdfOlds = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                            DateFormat dateFormatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a");
                                            String birthDate = dateFormatter.format(sdfOlds.parse(getPrefs().getMasterProfileDOB()));

                                            NativeUtils.event("OfflinePanchapakshi", true);

                                            Intent intent = new Intent(requireActivity(), OfflinePanchapakshiActivity.class);
                                            intent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                            intent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                            intent.putExtra("formatedDate", dateFormatter.format(forwardBackwardCal.getTime()));
                                            // The offline path takes the current location from the
                                            // location preference, not from the fragment's
                                            // Latitude/Longitude fields. The birth location comes
                                            // from the master profile.
                                            intent.putExtra("lat", getLocationPref().getLatitude());
                                            intent.putExtra("lon", getLocationPref().getLongitude());
                                            intent.putExtra("locationOffset", getLocationPref().getLocationOffset());
                                            intent.putExtra("lName", getLocationPref().getLocationName());
                                            intent.putExtra("birthDate", birthDate);
                                            intent.putExtra("birthlat", getPrefs().getMasterProfileLatitude());
                                            intent.putExtra("birthlon", getPrefs().getMasterProfileLongitude());
                                            intent.putExtra("birthlocationOffset", getPrefs().getMasterProfileLocationOffset());

                                            startActivity(intent);
                                        } else if (NativeUtils.isDeveiceConnected()) {
                                            Intent intent = new Intent(requireActivity(), PanchapakshiFreeUserActivity.class);
                                            intent.putExtra("productId", "1200");
                                            intent.putExtra("Latitude", Latitude);
                                            intent.putExtra("Longitude", Longitude);
                                            intent.putExtra("LocationOffset", LocationOffset);
                                            startActivity(intent);
                                        } else {
                                            L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }
                                    } else {
                                        // Online, neither branch checks connectivity before
                                        // starting the activity.
                                        if (Pricing.getPanchapakshi()) {
                                            NativeUtils.event("PanchapakshiDetail", true);

                                            Intent intent = new Intent(requireActivity(), PanchapakshiActivity.class);
                                            // Date and time go in separate extras, e.g.
                                            // "2024-03-05" and "14:07:00" from the same calendar
                                            // value.
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("lName", LocationName);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(requireActivity(), PanchapakshiFreeUserActivity.class);
                                            intent.putExtra("productId", "1200");
                                            intent.putExtra("Latitude", Latitude);
                                            intent.putExtra("Longitude", Longitude);
                                            intent.putExtra("LocationOffset", LocationOffset);
                                            startActivity(intent);
                                        }
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            });
                            break;
                        case "NAKSHATRA":
                            tvText3.setText(detail.getHeader());
                            tvText33.setText(detail.getTitle());
                            tvText34.setText(detail.getCaption());
                            // The tap only does something in offline mode; online it does nothing.
                            layoutNaks.setOnClickListener(view -> {
                                if (getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(requireActivity(), OfflineNakshatraListActivity.class);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "PANCHAK":
                            tvText4.setText(detail.getHeader());
                            // The unlock text is chosen once, at bind time. The click handler
                            // checks the purchase again, so the text may be stale until the card
                            // is rebuilt.
                            if (Pricing.getPanchakaRahita()) {
                                tvText44.setText(detail.getTitle());
                                tvText45.setText(detail.getSubTitle());
                            } else {
                                tvText44.setText(getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                                // The subtitle is cleared so no earlier value shows next to the
                                // unlock prompt.
                                tvText45.setText("");
                            }
                            layoutPanchak.setOnClickListener(view -> {
                                if (Pricing.getPanchakaRahita()) {
                                    // Purchased users get the offline screen with no connectivity
                                    // check. The online screen needs a connection.
                                    if (getPrefs().isAppInOfflineMode()) {
                                        NativeUtils.event("OfflinePanchakaRahita", true);

                                        Intent intent = new Intent(requireActivity(), OfflineProfileDetailPanchakaRahitaActivity.class);
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("lName", LocationName);
                                        startActivity(intent);
                                    } else {
                                        if (NativeUtils.isDeveiceConnected()) {
                                            Intent intent = new Intent(requireActivity(), PanchakaRahitaActivity.class);
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("lName", LocationName);
                                            startActivity(intent);
                                        } else {
                                            L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }

                                    }
                                } else {
                                    // IsFromPush is set to true on this path as well, even though
                                    // it is opened from a dashboard tap.
                                    Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                    intent.putExtra("productId", "1030");
                                    intent.putExtra("IsFromPush", true);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "BHUTA":
                            tvText5.setText(detail.getHeader());
                            tvText55.setText(detail.getTitle());
                            tvText56.setText(detail.getCaption());
                            layoutBhuta.setOnClickListener(view -> {
                                // In offline mode the screen opens without a purchase check.
                                // Online, opening it requires getBhutaVelaGunas.
                                if (getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(requireActivity(), OfflineBhutaDetailsActivity.class);
                                    intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // BHUTA and VELA open the same activities; only the "type"
                                    // extra ("Bhuta" or "Vela") tells them apart.
                                    intent.putExtra("type", "Bhuta");
                                    startActivity(intent);
                                } else {
                                    if (Pricing.getBhutaVelaGunas()) {
                                        Intent intent = new Intent(requireActivity(), BhutaDetailsActivity.class);
                                        intent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                        intent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Bhuta");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                        // Bhuta and Vela share product "1289"; the type and
                                        // deeplink extras select the section.
                                        intent.putExtra("productId", "1289");
                                        intent.putExtra("type", "Bhuta");
                                        intent.putExtra("deeplink","bhuta");
                                        startActivity(intent);
                                    }
                                }
                            });
                            break;
                        case "VELA":
                            tvText6.setText(detail.getHeader());
                            tvText66.setText(detail.getTitle());
                            tvText67.setText(detail.getCaption());
                            layoutVela.setOnClickListener(view -> {
                                if (getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(requireActivity(), OfflineBhutaDetailsActivity.class);
                                    intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("type", "Vela");
                                    startActivity(intent);
                                } else {
                                    if (Pricing.getBhutaVelaGunas()) {
                                        Intent intent = new Intent(requireActivity(), BhutaDetailsActivity.class);
                                        intent.putExtra("ProfileId", getPrefs().getMasterProfileId());
                                        intent.putExtra("ProfileName", getPrefs().getMasterProfileName());
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Vela");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                        intent.putExtra("productId", "1289");
                                        intent.putExtra("type", "Vela");
                                        intent.putExtra("deeplink","vela");
                                        startActivity(intent);
                                    }
                                }
                            });
                            break;
                        case "ASCENDANT":
                            // Offline without the ascendant purchase, the title slot shows the
                            // unlock prompt, the header still shows, and the sign image is hidden.
                            if (getPrefs().isAppInOfflineMode()) {
                                if (!Pricing.getAscendant()) {
                                    text7.setText(getPrefs().getLanguagePrefs().getStr_tap_to_unlock());
                                    tvText77.setText(detail.getHeader());
                                    tvText78.setText("");
                                    sign_image.setVisibility(View.GONE);
                                } else {
                                    text7.setText(detail.getTitle());
                                    tvText77.setText(detail.getHeader());
                                    // A null caption throws here and the rest of the ascendant
                                    // detail is skipped. An empty caption leaves tvText78 with
                                    // whatever text it already had.
                                    if (detail.getCaption().length() > 0) {
                                        tvText78.setText("- " + detail.getCaption());
                                    }
                                    sign_image.setVisibility(View.VISIBLE);
                                    // Offline with the purchase, the sign image is loaded even
                                    // when the title is empty. Online, an empty title hides the
                                    // image instead.
                                    load(sign_image, getSignImage(detail.getTitle()));
                                }
                            } else {
                                text7.setText(detail.getTitle());
                                tvText77.setText(detail.getHeader());
                                if (detail.getCaption().length() > 0) {
                                    tvText78.setText("- " + detail.getCaption());
                                }
                                if (detail.getTitle().length() == 0) {
                                    sign_image.setVisibility(View.GONE);
                                } else {
                                    sign_image.setVisibility(View.VISIBLE);
                                    load(sign_image, getSignImage(detail.getTitle()));
                                }
                            }
                            // The listener is set on the whole ascendant row. Since the row is
                            // visible in both modes, it is tappable in both.
                            layAscendant.setOnClickListener(view -> {
                                if (Pricing.getAscendant()) {
                                    if (getPrefs().isAppInOfflineMode()) {
                                        final Intent intent = new Intent(requireActivity(), AscendantActivity.class);
                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        startActivity(intent);
                                    } else {
                                        final Intent intent = new Intent(requireActivity(), AscendantActivity.class);
                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                    intent.putExtra("productId", "1326");
                                    intent.putExtra("type","Ascendant");
                                    startActivity(intent);
                                }
                            });
                            break;
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }

            // Width fills the container and height wraps the content. The 4 in setMargins is in
            // pixels, not dp.
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view1.setLayoutParams(lp);
            // The card is added last, so any failure earlier in the method leaves nothing in the
            // container. Only per-detail failures still let the card be added.
            linearLayoutContainer.addView(view1);
        }catch (Exception e){
            // On failure only the exception message is logged, and the card is left out.
            L.m("Error",e.getMessage());
        }
    }

    /**
     * Loads the place either from the one-hour location cache or from a fresh fix. Exceptions are
     * logged and never thrown.
     */
    private void afterPermission() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // One hour in milliseconds is 1000 * 60 * 60 = 3,600,000, so a stored location
                // younger than an hour is reused instead of asking for a new fix.
                long cuttOffTimeStamp = System.currentTimeMillis() - 1000 * 60 * 60L;

                // The stored location is older than the cutoff, so a fresh fix is requested;
                // otherwise the cached values are loaded in the else branch below.
                if (UtilsKt.getLocationPref().getUpdateTimeStamp() < cuttOffTimeStamp) {

                    if (requireActivity() != null) {
                        progress_bar.setVisibility(View.VISIBLE);
                    }

                    MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                        @Override
                        public void gotLocation(final Location location) {

                            // The spinner is hidden before the null check, so it clears even when
                            // no fix arrives.
                            progress_bar.setVisibility(View.GONE);

                            if (location != null) {
                                if (requireActivity() != null && !requireActivity().isFinishing()) {
                                    try {
                                        // Field and view writes are posted to the UI thread,
                                        // whichever thread delivers the location.
                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Latitude = String.valueOf(location.getLatitude());
                                                    Longitude = String.valueOf(location.getLongitude());
                                                    LocationName = NativeUtils.getLocationName(requireActivity(), Latitude, Longitude);
                                                    LocationOffset = NativeUtils.getDeviceOffset();

                                                    // Storing the current time here restarts the
                                                    // one-hour window checked above.
                                                    UtilsKt.getLocationPref().setUpdateTimeStamp(System.currentTimeMillis());
                                                    UtilsKt.getLocationPref().setEnabled(true);
                                                    UtilsKt.getLocationPref().setLatitude(Latitude);
                                                    UtilsKt.getLocationPref().setLongitude(Longitude);
                                                    UtilsKt.getLocationPref().setLocationOffset(LocationOffset);
                                                    UtilsKt.getLocationPref().setLocationName(LocationName);
                                                    // The stored time zone is the device default, not
                                                    // one derived from the fix.
                                                    UtilsKt.getLocationPref().setTimeZone(TimeZone.getDefault().getID());

                                                    locationName.setText(LocationName);
                                                } catch (Exception e) {
                                                    L.error(e);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                }
                            }
                        }
                    };
                    myLocation = new MyLocation();
                    // A false result means no fetch was started and gotLocation will not run, so
                    // the spinner must be hidden here.
                    boolean isLocationFetching = myLocation.getLocation(requireActivity(), locationResult);
                    if (!isLocationFetching) {
                        progress_bar.setVisibility(View.GONE);
                        if (requireActivity() != null) {
                            final LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
                            // The settings prompt is offered only when the GPS provider is off.
                            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                try {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity(), UtilsKt.getAlertDialogTheme());
                                    alertDialogBuilder
                                            .setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enable_gps())
                                            .setCancelable(false)
                                            .setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_yes(),
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(
                                                                final DialogInterface dialog,
                                                                final int id) {
                                                            startActivity(new Intent(
                                                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                                        }
                                                    })
                                            .setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_no(),
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(
                                                                final DialogInterface dialog,
                                                                final int id) {
                                                            try {
                                                                dialog.cancel();
                                                                // Cached values are used only when a latitude was
                                                                // stored before; otherwise the fields keep their
                                                                // current values.
                                                                if (!UtilsKt.getLocationPref().getLatitude().isEmpty()) {
                                                                    Latitude = UtilsKt.getLocationPref().getLatitude();
                                                                    Longitude = UtilsKt.getLocationPref().getLongitude();
                                                                    LocationName = UtilsKt.getLocationPref().getLocationName();
                                                                    LocationOffset = UtilsKt.getLocationPref().getLocationOffset();

                                                                    locationName.setText(LocationName);
                                                                }
                                                            } catch (Exception e) {
                                                                L.error(e);
                                                            }
                                                        }
                                                    });
                                    final AlertDialog alert = alertDialogBuilder.create();
                                    alert.show();
                                } catch (Exception e) {
                                    L.error(e);
                                    // If the dialog cannot be built or shown, cached values are
                                    // loaded without checking whether any exist.
                                    try {
                                        Latitude = UtilsKt.getLocationPref().getLatitude();
                                        Longitude = UtilsKt.getLocationPref().getLongitude();
                                        LocationName = UtilsKt.getLocationPref().getLocationName();
                                        LocationOffset = UtilsKt.getLocationPref().getLocationOffset();

                                        locationName.setText(LocationName);
                                    } catch (Exception e1) {
                                        L.error(e1);
                                    }
                                }
                            } else {
                                // GPS is on but no fetch could be started; the user gets the same
                                // enable-GPS message.
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enable_gps());
                            }
                        }
                    }
                } else {
                    // The cache is still within the hour, so it is used without touching location
                    // services.
                    Latitude = UtilsKt.getLocationPref().getLatitude();
                    Longitude = UtilsKt.getLocationPref().getLongitude();
                    LocationName = UtilsKt.getLocationPref().getLocationName();
                    LocationOffset = UtilsKt.getLocationPref().getLocationOffset();

                    locationName.setText(LocationName);
                }
            } else {
                // Without a connection, no location is loaded and the fields keep whatever they
                // held.
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Opens the offline or online panchang calendar for the date in forwardBackwardCal, using the
     * current place.
     */
    private void openPanchangCalendarActivity() {
        try {
            // Offline mode is checked first, so the offline calendar opens without any
            // connectivity check.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                NativeUtils.event("OfflinePanchangCalender", false);
                Intent intent = new Intent(requireActivity(), OfflinePanchangCalendarActivity.class);
                // A null forwardBackwardCal throws here; the catch below logs it and nothing
                // opens.
                intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                intent.putExtra("place", LocationName);
                intent.putExtra("lat", Latitude);
                intent.putExtra("lon", Longitude);
                intent.putExtra("locationOffset", LocationOffset);
                startActivity(intent);
            } else {
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("PanchangDetail", false);
                    Intent intent = new Intent(requireActivity(), PanchangCalendarDetailActivity.class);
                    intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                    intent.putExtra("place", LocationName);
                    intent.putExtra("lat", Latitude);
                    intent.putExtra("lon", Longitude);
                    intent.putExtra("locationOffset", LocationOffset);
                    startActivity(intent);
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The location timer is cancelled when the fragment stops, so a result cannot arrive while
        // it is hidden; afterPermission creates a new MyLocation.
        if (myLocation != null) {
            myLocation.cancelTimer();
            myLocation = null;
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (myLocation != null) {
                myLocation.cancelTimer();
                myLocation = null;
            }

            // The dialog is dismissed so it does not stay attached to a window that is going away.
            if (t_dialog != null && t_dialog.isShowing()) {
                t_dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getResendConfirmationData() {
        // Without a connection nothing happens and no message is shown.
        if (NativeUtils.isDeveiceConnected()) {
            if (requireActivity() != null) {
                progress_bar.setVisibility(View.VISIBLE);
            }

            GetRetrofit.getServiceWithLocation().callResendConfirmation().enqueue(new Callback<BaseModel<ResendConfirmationModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ResendConfirmationModel>> call, Response<BaseModel<ResendConfirmationModel>> response) {

                    progress_bar.setVisibility(View.GONE);

                    try {
                        if (response.isSuccessful()) {
                            // A null body or details throws, which is caught below, and isRefresh
                            // stays unchanged.
                            L.t(response.body().getDetails().getMessage());
                            isRefresh = true;
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<ResendConfirmationModel>> call, Throwable t) {
                    progress_bar.setVisibility(View.GONE);
                    L.error(t);
                }
            });
        }
    }

    private void sendDeepLinkKeyIntent(String deeplLinkKey) {
        // DashBoard receives the deep-link key along with SHOW_InDASBOARD set to "SHOW_Profile".
        Intent dashBoardIntent = new Intent(requireActivity(), DashBoard.class);
        dashBoardIntent.putExtra("DeepLinkKey", deeplLinkKey);
        dashBoardIntent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
        startActivity(dashBoardIntent);
    }

    private static String hasStringForKey(JSONObject jsonObject, String key) {
        try {
            // Returns "" for a missing key, an empty string or JSON null; any other value is
            // turned into a trimmed string, for example 42 becomes "42".
            if (jsonObject.has(key) && jsonObject.get(key) != null && !jsonObject.get(key).equals("") && !jsonObject.get(key).equals(JSONObject.NULL)) {
                return ("" + jsonObject.get(key)).trim();
            } else return "";
        } catch (Exception e) {
            L.error(e);
            return "";
        }
    }

    private void openChandrashtama(String productId) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                Intent intent = new Intent(requireActivity(), ChandrastamaActivity.class);
                // This screen takes the date under "dateformated", not the "firstDate" key used by
                // the calendar screens.
                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                intent.putExtra("place", LocationName);
                intent.putExtra("lat", Latitude);
                intent.putExtra("lon", Longitude);
                intent.putExtra("locationOffset", LocationOffset);
                startActivity(intent);
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Returns text with each highlight's first match in bold.
     */
    private SpannableStringBuilder setSpan2(String text, List<DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel> highlights) {

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(text);

        for (DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel highlight : highlights) {
            // Blank highlights are skipped. Only the first occurrence of each highlight is bolded:
            // in "Good day today", "day" gives start 5 and end 8.
            if (highlight.getText().trim().length() > 0) {

                int start = text.indexOf(highlight.getText());
                int end = start + highlight.getText().length();

                // indexOf returns -1 when the highlight is absent from the text, and that
                // highlight is then ignored.
                if (start >= 0 && end >= 0)
                    sb.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

            }
        }

        return sb;

    }

    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Both price refreshes run whatever response code billingResult carries.
                updateNewPriceDetails();
                updateNewPriceSubsDetails();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private int getSignImage(String input) {
        // Matching is exact and case-sensitive on the English sign names; a null input throws
        // NullPointerException from the switch.
        switch (input) {
            case "Aries":
                return R.drawable.ic_ascendant_aries;
            case "Taurus":
                return R.drawable.ic_ascendant_tarus;
            case "Gemini":
                return R.drawable.ic_ascendant_gemini;
            case "Cancer":
                return R.drawable.ic_ascendant_cancer;
            case "Leo":
                return R.drawable.ic_ascendant_leo;
            case "Virgo":
                return R.drawable.ic_ascendant_virgo;
            case "Libra":
                return R.drawable.ic_ascendant_libra;
            case "Scorpio":
                return R.drawable.ic_ascendant_scorpio;
            case "Sagittarius":
                return R.drawable.ic_ascendant_sagitarrus;
            case "Capricorn":
                return R.drawable.ic_ascendant_capricorn;
            case "Aquarius":
                return R.drawable.ic_ascendant_aquarius;
            case "Pisces":
                return R.drawable.ic_ascendant_pices;
        }

        // Any unrecognised name falls back to the Aries image.
        return R.drawable.ic_ascendant_aries;
    }

    /**
     * Hands details to showContent on the UI thread.
     */
    private void updateContent(final boolean isFragmentFirstCall, final DashboardModel response, boolean isCallFromStartPrefs, ArrayList<CustomModuleListModel.DetailsModule.Item> cardList) {
        // A null response does nothing.
        if (response != null) {
            try {
                final DashboardModel.DetailsModel details = response.getDetails();
                // requireActivity throws IllegalStateException when the fragment is detached; the
                // catch below logs it.
                if (requireActivity() != null) {
                    System.out.println(":// requireActivity() is not null ");
                    if (!requireActivity().isFinishing()) {
                        // showContent runs on the UI thread and only while the activity is not
                        // finishing.
                        requireActivity().runOnUiThread(() -> {
                            showContent(isFragmentFirstCall, details, cardList, isCallFromStartPrefs);
                        });
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Each set*Views method adds one section. If anything throws before addView, that section is
     * skipped and the others still appear.
     */
    private void setUpdatesViews(DashboardModel.DetailsModel.ItemModel itemModel) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_updates, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayoutCompat lay_header = view.findViewById(R.id.lay_header);

            // A null title throws here, so the whole section is skipped rather than shown without
            // a header.
            if (itemModel.getTitle().length() > 0) {
                lay_header.setVisibility(View.VISIBLE);
                tv_title.setText(itemModel.getTitle());
            } else {
                lay_header.setVisibility(View.GONE);
            }

            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            recylerView.addItemDecoration(new DividerItemDecoration(recylerView.getContext(), DividerItemDecoration.VERTICAL));
            recylerView.setAdapter(new UpdatesAdapter(itemModel));
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, so the 4 px gap between sections varies with screen density.
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setTodayViews(final DashboardModel.DetailsModel.ItemModel itemModel) {
        try {
            System.out.println("Offline Today ==> Entered ");
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_today, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayoutCompat layoutTitleWithLine = view.findViewById(R.id.layoutTitleWithLine);
            tv_title.setText(itemModel.getTitle());

            // An empty title hides the whole title row, line included.
            if (itemModel.getTitle().isEmpty())
                layoutTitleWithLine.setVisibility(View.GONE);
            else
                layoutTitleWithLine.setVisibility(View.VISIBLE);


            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);

            // Panchang, tithi/yoga and chandrabala cards span the full width
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // This lookup runs later, during layout, outside the surrounding try. A null
                    // subType or a short details list throws there and is not caught by this
                    // method.
                    if (itemModel.getDetails().get(position).getSubType().equals("PANCHANG")
                            || itemModel.getDetails().get(position).getSubType().equals("TITHIYOGA") || itemModel.getDetails().get(position).getSubType().equals("CHANDRABALA")) {
                        return 2;

                    } else {
                        return 1;
                    }
                }
            });

            recylerView.setLayoutManager(gridLayoutManager);
            recylerView.setAdapter(new TodayAdapter(itemModel));
            recylerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setNakshatraViews(DashboardModel.DetailsModel.ItemModel itemModel) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_nakshatra, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(itemModel.getTitle());

            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            // The adapter receives the selected date at the time the section is built. Later date
            // changes need a rebuild.
            recylerView.setAdapter(new NakshatraAdapter(activity, false, forwardBackwardCal.getTime(), itemModel));
            recylerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.error(e);
        }
    }

    private void setAdvancedPanchangViews(final DashboardModel.DetailsModel.ItemModel itemModel) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_advanced_panchang, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(itemModel.getTitle());

            LinearLayoutCompat layoutAdvancedPanchang = view.findViewById(R.id.layoutAdvancedPanchang);
            // This tappable row shows only when there are no detail items, so a filled section has
            // no entry point here.
            layoutAdvancedPanchang.setVisibility(itemModel.getDetails().isEmpty() ? View.VISIBLE : View.GONE);

            AppCompatImageView img_lock = view.findViewById(R.id.img_lock);
            // The lock icon mirrors the same Pricing flag that decides the tap target below.
            img_lock.setVisibility(!Pricing.getAdvancedPanchang() ? View.VISIBLE : View.GONE);

            // The gate is checked again at tap time, so a purchase made after the view was built
            // takes effect without a rebuild.
            layoutAdvancedPanchang.setOnClickListener(v -> {
                if (Pricing.getAdvancedPanchang()) {
                    NativeUtils.event("AdvancedPanchang", true);
                    Intent advancedPanchangIntent = new Intent(requireActivity(), AdvancedPanchangActivity.class);
                    // The chosen date goes as yyyy-MM-dd only, and its time of day is dropped.
                    advancedPanchangIntent.putExtra("firstDate", (String) android.text.format.DateFormat.format("yyyy-MM-dd", forwardBackwardCal.getTime()));
                    advancedPanchangIntent.putExtra("place", LocationName);
                    advancedPanchangIntent.putExtra("lat", Latitude);
                    advancedPanchangIntent.putExtra("lon", Longitude);
                    advancedPanchangIntent.putExtra("locationOffset", LocationOffset);
                    startActivity(advancedPanchangIntent);
                } else {
                    Intent dashboardint = new Intent(requireActivity(), NewInAppPopUp.class);
                    dashboardint.putExtra("productId", "1257");
                    startActivity(dashboardint);
                }
            });

            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Only DINA_NAKSHATRA cells span both columns. The same layout-time rule
                    // applies as in the Today grid.
                    if (itemModel.getDetails().get(position).getSubType().equals("DINA_NAKSHATRA")) {
                        return 2;

                    } else {
                        return 1;
                    }
                }
            });
            recylerView.setLayoutManager(gridLayoutManager);
            recylerView.setAdapter(new AdvancedPanchangItemAdapter(itemModel));
            recylerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setHoraViews(DashboardModel.DetailsModel.ItemModel itemModel, boolean horaList) {
        try {
            System.out.println("Offline Hora ==> Entered ");
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_hora, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(itemModel.getTitle());

            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            recylerView.setAdapter(new HoraAdapter(itemModel, horaList));
            recylerView.setNestedScrollingEnabled(false);
            // The pager indicator is only added when there is more than one hora card to page
            // through.
            if (itemModel.getDetails().size() > 1) {
                recylerView.addItemDecoration(new LinePagerIndicatorDecoration());
            }
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.error(e);
        }
    }

    private void openHoraListActivity(boolean isAnotherHora) {
        // Offline mode passes date and time together as "yyyy-MM-dd HH:mm:ss" under formatedDate.
        // Online mode splits them into formatedDate and timeformatted, and it opens only with a
        // connection.
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            Intent horaCalclistIntent = new Intent(requireActivity(), OfflineHoraListActivity.class);
            horaCalclistIntent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
            horaCalclistIntent.putExtra("lat", Latitude);
            horaCalclistIntent.putExtra("lon", Longitude);
            horaCalclistIntent.putExtra("locationOffset", LocationOffset);
            horaCalclistIntent.putExtra("lName", LocationName);
            horaCalclistIntent.putExtra("isAnotherHora", isAnotherHora);
            startActivity(horaCalclistIntent);
        } else {
            if (NativeUtils.isDeveiceConnected()) {
                Intent horaCalclistIntent = new Intent(requireActivity(), HoraListActivity.class);
                // The date and time are sent separately here, unlike the combined offline format
                // above.
                horaCalclistIntent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                horaCalclistIntent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                horaCalclistIntent.putExtra("lat", Latitude);
                horaCalclistIntent.putExtra("lon", Longitude);
                horaCalclistIntent.putExtra("locationOffset", LocationOffset);
                horaCalclistIntent.putExtra("lName", LocationName);
                horaCalclistIntent.putExtra("isAnotherHora", isAnotherHora);
                startActivity(horaCalclistIntent);
            } else
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    private void openHora(boolean isAnotherHora) {
        Intent playhora = new Intent(requireActivity(), PlayHora.class);
        playhora.putExtra("isAnotherHora", isAnotherHora);
        playhora.putExtra("fromDash", true);
        playhora.putExtra("playNow", true);
        // A stored hora date and time are used only when both are set. Otherwise both come from
        // the selected calendar, so the two values are never mixed.
        if (horaDateformatted != null && horaTimeformatted != null) {
            playhora.putExtra("dateformatted", horaDateformatted);
            playhora.putExtra("timeformatted", horaTimeformatted);

        } else {
            playhora.putExtra("dateformatted", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            playhora.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
        }
        startActivity(playhora);
    }

    /**
     * Opens Chandrashtama for the selected day at the current place. Without a connection, only a
     * message is shown.
     */
    private void openChandrashtama() {
        if (NativeUtils.isDeveiceConnected()) {
            Intent i = new Intent(requireActivity(), ChandrastamaActivity.class);
            i.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            i.putExtra("place", LocationName);
            i.putExtra("lat", Latitude);
            i.putExtra("lon", Longitude);
            i.putExtra("locationOffset", LocationOffset);
            startActivity(i);
        } else
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
    }

    /**
     * Builds the profile list from the cached pinned-profile JSON. Any parse or number failure is
     * logged, and the current list and adapter are left as they were.
     */
    private void getProfileData(final AVLoadingIndicatorView progress) {
        try {
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }

            System.out.println(":// cache pinneprofile " + UtilsKt.getPrefs().getPinnedProfileData());
            Gson gson = new Gson();
            // The TypeToken keeps the generic type, so Gson builds ProfileListModel details
            // instead of a plain map.
            Type type = new TypeToken<BaseModel<ProfileListModel>>() {
            }.getType();
            BaseModel<ProfileListModel> baseModel = gson.fromJson(UtilsKt.getPrefs().getPinnedProfileData(), type);

            if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                // Page 1 always starts a fresh list, so old pages are never merged with a new
                // first page.
                if (profilePage == 1) {
                    profileListModel = null;
                }

                System.out.println(":// cache pinneprofile -1 " + baseModel.getDetails());

                if (profileListModel == null) {
                    profileListModel = baseModel.getDetails();
                    // Every new list starts with an empty Item at index 0, ahead of the real
                    // profiles.
                    profileListModel.getItems().add(0, new ProfileListModel.Item());
                } else {
                    // drop the trailing "load more" placeholder before appending the next page
                    profileListModel.getItems().remove(profileListModel.getItems().size() - 1);
                    // This assumes the previous page ended with the "loadmore" item added below.
                    // Otherwise a real profile is dropped.
                    profileListModel.getItems().addAll(baseModel.getDetails().getItems());
                }
                // getCount is the total across all pages. A non-numeric value throws here and
                // skips the rest.
                final int collectionSize = Integer.parseInt(profileListModel.getCount());
                recyclerView_Profiles.setVisibility(View.VISIBLE);

                // A "loadmore" item is appended only while this page's End is short of the total.
                // For example, End 20 of Count 45 adds it, and End 45 of 45 does not.
                if (!(Integer.parseInt(baseModel.getDetails().getEnd()) == collectionSize)) {
                    ProfileListModel.Item item = new ProfileListModel.Item();
                    item.setProfileId("loadmore");
                    profileListModel.getItems().add(item);
                }

                // A new adapter is set on every page, so the list is rebound from the start.
                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                recyclerView_Profiles.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Only request code 1, the location search started from the permission dialog, is handled
     * here. A result without PLACE is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == 1 && data.hasExtra("PLACE")) {
                LocationName = data.getStringExtra("PLACE");
                Latitude = data.getStringExtra("LATITUDE");
                Longitude = data.getStringExtra("LONGITUDE");
                locationName.setText(LocationName);
                // The offset depends on both place and date, so it is recomputed after every place
                // change.
                updateLocationOffset();
            }
    }

    /**
     * Rebuilds LocationOffset for the selected date and the current place. Online, GetUTC may also
     * replace the coordinates and the place name. Offline, the offset is computed locally only on
     * API 26 and above. In every other case LocationOffset keeps its previous value.
     */
    private void updateLocationOffset() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        final java.util.Calendar cal = Calendar.getInstance();
        SimpleDateFormat utctransform = new SimpleDateFormat("yyyy-MM-dd");
        utctransform.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The day is taken in the device zone and parsed back as UTC midnight. In UTC+05:30, 02:00
        // on day 10 becomes 00:00 UTC on day 10, not 20:30 UTC on day 9. If parsing fails, cal
        // keeps the current time.
        String selectedDateStr = simpleDateFormat.format(forwardBackwardCal.getTime());
        try {
            cal.setTime(utctransform.parse(selectedDateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (NativeUtils.isDeveiceConnected()) {
            // With an empty latitude no lookup runs, so the place and offset stay unchanged.
            if (Latitude.length() != 0) {
                new GetUTC(requireActivity(), cal.getTime(), Latitude, Longitude, LocationName, new GetUTC.CompletionHandler() {

                    @Override
                    public void Success(String cLat, String cLong, String cLName, String cLocoffset, String TimeZoneId) {
                        CustomHomeFragment.this.Latitude = cLat;
                        CustomHomeFragment.this.Longitude = cLong;
                        CustomHomeFragment.this.LocationName = cLName;
                        LocationOffset = cLocoffset;
                        locationName.setText(LocationName);
                        // The 500 ms delay means the prefs save whatever the two labels show at
                        // that moment, not the values passed to Success.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UtilsKt.getPrefs().setPrefs_dash_LocationName(locationName.getText().toString());
                                UtilsKt.getPrefs().setPrefs_Dash_Date(dateName.getText().toString());
                            }
                        }, 500);
                    }
                }).execute();
            }
        } else {
            // The offline calculation needs API 26 or higher. Below that, the old offset stays in
            // place.
            if (UtilsKt.getPrefs().isAppInOfflineMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocationOffset = UtilsKt.calcLocationOffset(Latitude, Longitude, cal);
                System.out.println("OfflineLocationOffset==> " + LocationOffset);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 5101 matches the request made in setCurrentLocation.
        if (requestCode == 5101) {
            // The dialog appears only when both fine and coarse location are denied. Either grant
            // alone is enough to continue.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                final AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity(), UtilsKt.getAlertDialogTheme());
                alert.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_set_location());
                // The dialog cannot be cancelled, so the user can only proceed to the manual
                // location search.
                alert.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_your_location()).setCancelable(false).setNeutralButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        try {
                            Intent i = new Intent(getActivity(), LocationSearchActivity.class);
                            startActivityForResult(i, 1);
                        } catch (Exception e) {
                            L.m("Error", e.getMessage());
                        }
                    }
                });
                AlertDialog alert11 = alert.create();
                alert11.show();
            } else {
                // Even with permission granted, afterPermission runs only while the location
                // preference is enabled.
                if (UtilsKt.getLocationPref().isEnabled())
                    afterPermission();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a CustomDashboardSelectActivity, or that lacks the listener, is
        // only logged here. The fragment still attaches, with activity or mListener left null.
        try {
            activity = (CustomDashboardSelectActivity) context;
            if (context instanceof OnHomeInteractionListener) {
                mListener = (OnHomeInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // These references are cleared so the detached fragment does not keep the activity alive.
        activity = null;
        mListener = null;
    }

    /**
     * Rebuilds the dashboard from the cached dashboard JSON whenever modules are picked.
     */
    @Override
    public void itemClick(ArrayList<CustomModuleListModel.DetailsModule.Item> detailList) {
        System.out.println(":// CustomHomeFragment items " + detailList.size());
        // An empty detailList throws here, before anything is rebuilt.
        System.out.println(":// CustomHomeFragment items " + detailList.get(0));
        System.out.println(":// CustomHomeFragment items " + UtilsKt.getPrefs().getCustomDashboardData());
        Gson gson = new Gson();
        DashboardModel flist = gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(),
                DashboardModel.class);
        updateContent(true, flist, false, detailList);
    }

    /**
     * Both permissions are requested together, and afterPermission runs at once if either one is
     * already granted.
     */
    private void setCurrentLocation() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 5101);
        } else {
            afterPermission();
        }
    }

    // Stores the loaded dashboard settings in the preferences and builds the dashboard sections.
    private void showContent(boolean isApiCalled, DashboardModel.DetailsModel finalUpdates, ArrayList<CustomModuleListModel.DetailsModule.Item> items, boolean isFromPref) {
        try {
            // Clear the container first so repeated calls, from cached preferences and then from
            // the API, do not stack duplicate sections.
            linearLayoutContainer.removeAllViews();

            // Server settings are written to preferences only for an API result. Otherwise only
            // the sections are rebuilt from finalUpdates.
            if (isApiCalled) {

                progress_bar.setVisibility(View.GONE);
                try {

                    if (!finalUpdates.getCurrentTheme().isEmpty()) {

                        // Compare before storing, so the activity restarts only when the server
                        // theme differs from the stored one. If it restarted on every load it
                        // would never settle. An empty theme leaves the stored theme unchanged.
                        boolean isNewTheme = !finalUpdates.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());
                        UtilsKt.getPrefs().setSelectedTheme(finalUpdates.getCurrentTheme());
                        if (isNewTheme) {
                            // Relaunches the same intent without animation so the new theme is
                            // applied on recreate; this fragment's activity is finished first.
                            Intent intent = requireActivity().getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            requireActivity().finish();
                            startActivity(intent);
                        }
                    }
                } catch (Exception r) {
                    L.error(r);
                }

                // The update popup shows only when the server version differs from the literal
                // "7.9.9.9.3" and from the last stored version. The version is stored before the
                // dialog opens, so each version prompts once even if showing the dialog throws.
                if (!finalUpdates.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !finalUpdates.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())) {

                    try {
                        UtilsKt.getPrefs().setLastUpdateVersion(finalUpdates.getUpdateAppVersion());

                        AppUpdatePopup appUpdatePopup = new AppUpdatePopup(requireActivity());
                        appUpdatePopup.showDialog(requireActivity()
                                , finalUpdates.getUpdatePopupHeader()
                                , finalUpdates.getUpdatePopupText()
                                , finalUpdates.getUpdateButtonText()
                                , finalUpdates.getUpdatePopupLink());

                    } catch (Exception eea) {
                        eea.printStackTrace();
                    }
                }

                if (finalUpdates.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y")) {
                    UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                } else {
                    UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);
                }

                // The What's New popup uses the opposite test: only the literal "7.9.9.9.3", and
                // only once per stored value.
                if (finalUpdates.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !finalUpdates.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())) {
                    UtilsKt.getPrefs().setCanDisplayedWhatsNew(finalUpdates.getUpdateAppVersion());
                    WhatsNewPopup whatsNewPopup = new WhatsNewPopup(requireActivity());

                    whatsNewPopup.showDialog(requireActivity(),
                            finalUpdates.getWhatsNewTitle(),
                            finalUpdates.getWhatsNewDiscription(),
                            finalUpdates.getWhatsNewContent(),
                            finalUpdates.getWhatsNewButtonText());
                }

                UtilsKt.getPrefs().setNickName(finalUpdates.getNickName());
                UtilsKt.getPrefs().setNickImage(finalUpdates.getNickImage());
                UtilsKt.getPrefs().setRedeemUrl(finalUpdates.getRedeemUrl());
                UtilsKt.getPrefs().setMasterProfileId(finalUpdates.getMasterProfileId());
                UtilsKt.getPrefs().setMasterProfileName(finalUpdates.getMasterProfileName());
                UtilsKt.getPrefs().setMasterProfileLocationName(finalUpdates.getMasterProfilePlace());
                UtilsKt.getPrefs().setMasterProfileLatitude(finalUpdates.getMasterProfileLatitude());
                UtilsKt.getPrefs().setMasterProfileLongitude(finalUpdates.getMasterProfileLongitude());
                UtilsKt.getPrefs().setMasterProfileLocationOffset(finalUpdates.getMasterProfileDeviceOffset());
                UtilsKt.getPrefs().setMasterProfileDOB(finalUpdates.getMasterProfileDateofBirth());
                UtilsKt.getPrefs().setProfileCount(finalUpdates.getProfileCount());
                UtilsKt.getPrefs().setEmailId(finalUpdates.getUserEmail());
                // These flags match "Y" exactly and case-sensitively, unlike the equalsIgnoreCase
                // checks elsewhere in this method.
                UtilsKt.getPrefs().setNeedChartAnalysis(finalUpdates.getChartAnalysisFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedD10ChartAnalysis(finalUpdates.getD10ChartAnalysisFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedVedicVastu(finalUpdates.getVedicVastuFlag().equals("Y"));
                UtilsKt.getPrefs().setPlaSecKey(finalUpdates.getAndroidPlaceAPIKey());
                UtilsKt.getPrefs().setNeedPrashnaMargaFlaw(finalUpdates.getPrashnaMargaFlawShowFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedPrashnaMargaSphuta(finalUpdates.getPrashnaMargaSphutaShowFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedShadbalaTable(finalUpdates.getShadbalaShownFlag().equals("Y"));
                UtilsKt.getPrefs().setNeedCustomReminder(finalUpdates.getCustomReminderShownFlag().equals("Y"));
                UtilsKt.getPrefs().setStr_custom_reminder_empty_text(finalUpdates.getCustomReminderEmptyText());
                UtilsKt.getPrefs().setBodyPartsTableShowFlag(finalUpdates.getBodyPartsTableShowFlag().equals("Y"));
                UtilsKt.getPrefs().setAstronomicalDataShowFlag(finalUpdates.getAstronomicalDataShowFlag().equals("Y"));
                UtilsKt.getPrefs().setSarvatoBhadraChakraShowFlag(finalUpdates.getSarvatoBhadraChakraShowFlag().equals("Y"));
                UtilsKt.getPrefs().setGocharaFromMoonShowFlag(finalUpdates.getGocharaFromMoonShowFlag().equals("Y"));
                UtilsKt.getPrefs().setAshtakavargaKakshayaShowFlag(finalUpdates.getAshtakavargaKakshayaShowFlag().equals("Y"));
                UtilsKt.getPrefs().setDinamTarabalaShowFlag(finalUpdates.getDinamTarabalaShowFlag().equals("Y"));
                UtilsKt.getPrefs().setRectifyTimeShowFlag(finalUpdates.getRectifyTimeShowFlag().equals("Y"));

                // Storage bucket name and access keys come from the server response and are kept
                // in preferences.
                UtilsKt.getPrefs().setAWSBucketName(finalUpdates.getBucketName());
                UtilsKt.getPrefs().setAWSAccessKey(finalUpdates.getAccessKey());
                UtilsKt.getPrefs().setAWSSecretKey(finalUpdates.getSecretKey());

                // Stored as received. It may be null if the model allows it.
                ShowWhiteListPopup = finalUpdates.getShowWhiteListPopup();


                // isEdit is static and is only ever set to true here. A later response with the
                // flag off does not clear it.
                if (finalUpdates.getEditOverRideFlag().equalsIgnoreCase("Y"))
                    isEdit = true;

                // Any value other than "MeanNode" selects the true node. Outer planets are enabled
                // only for "Y".
                NativeUtils.setTrueNode(!finalUpdates.getRahuNode().equals("MeanNode"));
                NativeUtils.setOuterPlanets(finalUpdates.getOuterPlanets().equals("Y"));
                NativeUtils.setNorthOrSouth(finalUpdates.getDefaultChartTab());

                if (finalUpdates.getConfirmationTitle() != null && finalUpdates.getConfirmationTitle().length() > 0) {

                    // If the stored popup state is neither "open" nor "close", visibility is left
                    // as it was.
                    if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {
                        lay_confirmation.setVisibility(View.VISIBLE);
                        tv_confirmation_title.setText(finalUpdates.getConfirmationTitle());
                        tv_confirmation_content.setText(finalUpdates.getConfirmationText());
                    } else if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {
                        lay_confirmation.setVisibility(View.GONE);
                        lay_details.setVisibility(View.VISIBLE);
                    }
                } else {
                    lay_confirmation.setVisibility(View.GONE);
                    lay_details.setVisibility(View.VISIBLE);
                }

                // This runs after the confirmation block and decides lay_details last. A
                // deactivated account hides details even if the confirmation branch made them
                // visible. Otherwise details are shown even while the confirmation layout is
                // visible.
                if (finalUpdates.getDeActivatedFlag().equalsIgnoreCase("Y")) {
                    lay_details.setVisibility(View.GONE);
                    lay_block_details.setVisibility(View.VISIBLE);
                    UtilsKt.getPrefs().setDeActive(true);
                } else {
                    lay_details.setVisibility(View.VISIBLE);
                    lay_block_details.setVisibility(View.GONE);
                    UtilsKt.getPrefs().setDeActive(false);
                }
                UtilsKt.getPrefs().setTimeFormat(finalUpdates.getTimeFormat());
                // Any value other than "24_HOUR" gives the 12-hour pattern with an AM/PM marker.
                if (finalUpdates.getTimeFormat().equals("24_HOUR")) {
                    UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                }else{
                    UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                }
                System.out.println(":// timeformat " + UtilsKt.getPrefs().getTimeFormat());
            }

            // Preferences are already saved at this point. The remaining steps need resources and
            // views, so stop if the fragment is detached.
            if (getActivity() == null)
                return;


            // Only tablet layouts have this icon. It shows a forward arrow when the feature is
            // purchased and a lock otherwise.
            if (getResources().getBoolean(R.bool.isTablet)) {

                if (Pricing.getTodayAtGlance()) {
                    img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_calc_forward);
                } else {
                    img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_lock);
                }


            }

            setUpdateContainerView();

            // finalUpdates is read here even when isApiCalled is false. A null model ends in the
            // outer catch with no sections built.
            List<DashboardModel.DetailsModel.ItemModel> updates = finalUpdates.getItems();

            // Local push is enabled only when the feature is purchased and the server flag is "Y".
            // Every other case writes false, so a stale true cannot remain.
            if (Pricing.getPanchapakshi() && finalUpdates.getPanchaPakshiNotificationFlag().equalsIgnoreCase("Y")) {
                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply();
            } else {
                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply();
            }
            if (Pricing.getPanchakaRahita() && finalUpdates.getPanchakaRahitaNotificationFlag().equalsIgnoreCase("Y")) {
                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", true).apply();
            } else {
                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false).apply();
            }

            // Rebuilt on every call. It holds only sections with ReorderFlag "Y", in server order,
            // and put at length() appends.
            jsonOrder = new JSONArray();
            for (int i = 0; i < updates.size(); i++) {

                DashboardModel.DetailsModel.ItemModel item = updates.get(i);

                try {

                    if (item.getReorderFlag().equals("Y")) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Section", item.getSection());
                        jsonObject.put("Title", item.getTitle());

                        jsonOrder.put(jsonOrder.length(), jsonObject);
                    }
                } catch (Exception e) {
                    L.error(e);
                }


                // Unknown sections build no view, but a reorder entry recorded above is still
                // kept.
                switch (item.getSection()) {

                    case "NOW":
                        setNowViews(item);
                        break;

                    case "TOOLS":
                    case "FEATURED_TOOLS":
                    case "TRANSITS":
                        setToolsAndTransitViews(item, finalUpdates.getSpecialEventDateTime());
                        // The search covers every item's details, not only this section. Clearing
                        // mParam1 before opening stops later TOOLS/TRANSITS sections from
                        // searching again.
                        if (mParam1 != null && mParam1.length() > 0 && mParam1.contains("flashcard")) {

                            try {

                                for (DashboardModel.DetailsModel.ItemModel mainItem : finalUpdates.getItems()) {
                                    for (DashboardModel.DetailsModel.ItemModel.DetailModel detailModel : mainItem.getDetails()) {

                                        if (detailModel.getSubType().equals("FLASH_CARDS")) {
                                            mParam1 = "";
                                            openFlashCardsActivity(detailModel);
                                            // Exits only the inner loop over details.
                                            break;
                                        }
                                    }

                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        }
                        break;

                    case "TODAY_GLANCE":
                        setLayoutTodayAtGlance(item);
                        break;

                    case "UPDATES":
                        setUpdatesViews(item);
                        break;

                    case "TODAY_PANCHANG":
                    case "TIME":
                    case "TIMINGS_TODAY":
                    case "TODAY":
                    case "TITHI_YOGA":
                        setTodayViews(item);
                        break;

                    case "NAKSHATRA":
                        setNakshatraViews(item);
                        break;

                    case "HORA":
                        // false selects the primary hora view and true the alternate one for
                        // HORA_ANOTHER.
                        setHoraViews(item, false);
                        break;

                    case "HORA_ANOTHER":
                        setHoraViews(item, true);
                        break;

                    case "ADVANCED_PANCHANG":
                        setAdvancedPanchangViews(item);
                        break;

                    case "SHORTCUTS":
                        setShortCutsView(item, isFromPref);
                        break;

                    case "PROFILES":
                        setProfileView(item, isFromPref);
                        break;

                    case "BANNER":
                        setBannerViews(item);
                        break;

                    case "SPECIAL_EVENTS_LIST":
                        setTodaySpecialEventViews(item, isFromPref);
                        break;
                }
            }


        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * The listener callbacks are implemented with no action in this fragment.
     */
    @Override
    public void itemClick(HashMap<String, String> hashMapClickValues) {

    }

    @Override
    public void itemClick(CustomModuleListModel.DetailsModule.Item item) {

    }

    @Override
    public void itemClick(String hashMapClickValues) {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String failureMessage) {

    }

    @Override
    public void onShowToast(String message) {

    }

    /**
     * One row per detail of a single dashboard item. Each row shows its title and subtitle, and a
     * view is hidden when its text is empty.
     */
    private class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.ViewHolder> {


        private DashboardModel.DetailsModel.ItemModel mDataset;

        UpdatesAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            this.mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public UpdatesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dashboard_updates_inner, parent, false);
            return new UpdatesAdapter.ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final UpdatesAdapter.ViewHolder holder, int position) {


            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);


            // Both branches set visibility because holders are recycled. A hidden title from an
            // earlier row must become visible again.
            if (item.getTitle().length() > 0) {
                holder.mTitle.setText(item.getTitle());
                holder.mTitle.setVisibility(View.VISIBLE);

            } else {
                holder.mTitle.setVisibility(View.GONE);
            }
            if (item.getSubTitle().length() > 0) {
                holder.mBody.setText(item.getSubTitle());
                holder.mBody.setVisibility(View.VISIBLE);

            } else {
                holder.mBody.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row opens its own detail's URL.
                    UtilsKt.canOpenUrl(requireActivity(),item.getUrl());
                }
            });

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {

            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView mTitle;
            AppCompatTextView mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);

            }

        }
    }

    /**
     * Maps detail subtypes to view types 1–5. Unlisted subtypes fall back to the default type from
     * super (0).
     * Inner, non-static adapter. Its holders reach the enclosing fragment through
     * requireActivity().
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        private final int LAYOUT_PANCHANG = 1;
        private final int LAYOUT_TITHIYOGA = 2;
        private final int LAYOUT_CHANDRABALA = 3;
        private final int LAYOUT_SUN_MOON_RISE = 4;
        private final int LAYOUT_TIMINGS = 5;
        private DashboardModel.DetailsModel.ItemModel mDataset;

        TodayAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            this.mDataset = myDataset;
        }


        @Override
        public int getItemViewType(int position) {
            DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(position);
            switch (model.getSubType()) {

                case "PANCHANG":
                    return LAYOUT_PANCHANG;
                case "TITHIYOGA":
                    return LAYOUT_TITHIYOGA;
                case "CHANDRABALA":
                    return LAYOUT_CHANDRABALA;
                // These four timing subtypes share one layout.
                case "RAHUKAAL":
                case "ABHIJIT":
                case "GULIKAAL":
                case "YAMAGANDAM":
                    return LAYOUT_TIMINGS;
                case "SUNRISE":
                case "MOONRISE":
                    return LAYOUT_SUN_MOON_RISE;
            }
            return super.getItemViewType(position);
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {

            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View itemView) {
                super(itemView);
                Title = itemView.findViewById(R.id.tv_title);
                mRecyclerView = itemView.findViewById(R.id.recylerView);
                // This assumes the inflated layout has R.id.recylerView. If it does not,
                // findViewById returns null and this call throws a NullPointerException.
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so these holders may only be created while the fragment has an
                // activity.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
                // Turning off nested scrolling lets the inner list move with the outer list
                // instead of taking the scroll gesture itself.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {

            AppCompatTextView Title;
            AppCompatTextView Body;

            ViewHolder2(View itemView) {
                super(itemView);
                Title = itemView.findViewById(R.id.tv_title);
                Body = itemView.findViewById(R.id.tv_body);

            }
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {

            AppCompatTextView mTitle;
            AppCompatTextView mTime;
            AppCompatImageView mImageView;
            AppCompatTextView mBody;

            ViewHolder3(View itemView) {
                super(itemView);
                mTime = itemView.findViewById(R.id.tv_time);
                mTitle = itemView.findViewById(R.id.tv_title);
                mImageView = itemView.findViewById(R.id.img_icon);
                mBody = itemView.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder4 extends RecyclerView.ViewHolder {

            AppCompatTextView t3;
            AppCompatTextView t4;
            RecyclerView mRecyclerView;

            ViewHolder4(View itemView) {
                super(itemView);
                t3 = itemView.findViewById(R.id.t3);
                t4 = itemView.findViewById(R.id.t4);
                mRecyclerView = itemView.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // Same setup as ViewHolder1: a vertical, non-reversed inner list that does not
                // scroll on its own and needs an attached fragment.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {

            LinearLayoutCompat layout_items;

            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime;
            AppCompatTextView tvRiseTime;
            AppCompatTextView lblSetTime;
            AppCompatTextView tvSetTime;

            SunMoonRiseViewHolder(View itemView) {
                super(itemView);
                layout_items = itemView.findViewById(R.id.layout_items);

                img_icon = itemView.findViewById(R.id.img_icon);
                lblRiseTime = itemView.findViewById(R.id.lblRiseTime);
                tvRiseTime = itemView.findViewById(R.id.tvRiseTime);
                lblSetTime = itemView.findViewById(R.id.lblSetTime);
                tvSetTime = itemView.findViewById(R.id.tvSetTime);
            }
        }

        class TimingsViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView Caption;
            AppCompatTextView Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View itemView) {
                super(itemView);
                Caption = itemView.findViewById(R.id.tv_caption);
                Title = itemView.findViewById(R.id.tv_title);
                layout_items = itemView.findViewById(R.id.layout_items);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // View type 3 builds ViewHolder4 from the inner_4 layout, and every type other than 1
            // to 5 (0, negatives, 6 and up) falls to the default ViewHolder3 with the inner_3
            // layout. Keep this mapping in step with whatever viewType values the adapter reports.
            switch (viewType) {
                case 1: {

                    // attachToRoot is false because RecyclerView adds the item view to the parent
                    // itself. Passing the parent still applies its layout params.
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_today_inner_1, viewGroup, false);
                    return new ViewHolder1(view);

                }
                case 2: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_today_inner_2, viewGroup, false);
                    return new ViewHolder2(view);

                }
                case 3: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_today_inner_4, viewGroup, false);
                    return new ViewHolder4(view);

                }
                case 4: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_time_inner_1, viewGroup, false);
                    return new SunMoonRiseViewHolder(view);

                }
                case 5: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_time_inner_2, viewGroup, false);
                    return new TimingsViewHolder(view);

                }
                default: {

                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_today_inner_3, viewGroup, false);
                    return new ViewHolder3(view);

                }

            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Each position maps directly onto mDataset's details list, so mDataset must be set
            // before any bind.
            DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            // Dispatches on the holder's own view type, so each type must be paired with its
            // holder class or the cast throws ClassCastException. The pairing is 1 to ViewHolder1,
            // 2 to ViewHolder2, 3 to ViewHolder4, 4 to SunMoonRiseViewHolder and 5 to
            // TimingsViewHolder. Case order in the source does not matter for matching.
            switch (holder.getItemViewType()) {
                case 1:
                    final ViewHolder1 one = (ViewHolder1) holder;
                    one.Title.setText(item.getTitle());
                    // Title text is set before this check, so a null title fails at isEmpty().
                    // Both branches set visibility so a recycled holder does not keep a hidden
                    // title.
                    if (item.getTitle().isEmpty())
                        one.Title.setVisibility(View.GONE);
                    else
                        one.Title.setVisibility(View.VISIBLE);

                    // A new inner adapter is created on every bind. Each card's nested list
                    // therefore always reflects the item bound to it.
                    InnerAdapter innerAdapter = new InnerAdapter(item);
                    one.mRecyclerView.setAdapter(innerAdapter);

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPanchangCalendarActivity();
                        }
                    });
                    break;
                case 2:
                    final ViewHolder2 two = (ViewHolder2) holder;
                    two.Title.setText(item.getCaption());
                    two.Body.setText(item.getTitle());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Purchase state is read when the card is tapped, not when it is
                            // bound, so a purchase made after binding takes effect on the next
                            // tap.
                            if (Pricing.getTithiYoga()) {
                                NativeUtils.event("TithiYoga", true);
                                Intent tithiYogaActivity = new Intent(requireActivity(), TithiYogaActivity.class);
                                // The selected date, location and offset are read from the
                                // fragment at tap time. The launched screen therefore gets the
                                // values current when tapped, and forwardBackwardCal must be set
                                // by then. The pattern yields a four-digit year, then a two-digit
                                // month and day, joined by hyphens.
                                tithiYogaActivity.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                tithiYogaActivity.putExtra("Latitude", Latitude);
                                tithiYogaActivity.putExtra("Longitude", Longitude);
                                tithiYogaActivity.putExtra("LocationOffset", LocationOffset);
                                // The place name is sent under both "Place" and "LocationName".
                                tithiYogaActivity.putExtra("Place", LocationName);
                                tithiYogaActivity.putExtra("LocationName", LocationName);
                                startActivity(tithiYogaActivity);
                            } else {
                                NativeUtils.event("TithiYoga", false);
                                Intent newInAppPopUp = new Intent(requireActivity(), NewInAppPopUp.class);
                                newInAppPopUp.putExtra("productId", "1025");
                                startActivity(newInAppPopUp);
                            }
                        }
                    });
                    break;
                default: {
                    // every view type other than 1 to 5 is shown as a muhurta card
                    final ViewHolder3 three = (ViewHolder3) holder;
                    three.mTime.setText(item.getCaption());
                    three.mTitle.setText(item.getTitle());
                    // Every visibility is reset on each bind because holders are recycled. A
                    // TARABALA card hides the icon and possibly the title, and a MOONPHASE card
                    // may show the body, so skipping the reset would carry that state onto the
                    // next card bound into this holder.
                    three.mTime.setVisibility(View.VISIBLE);
                    three.mTitle.setVisibility(View.VISIBLE);
                    three.mImageView.setVisibility(View.VISIBLE);
                    three.mBody.setVisibility(View.GONE);
                    // A switch on a String throws NullPointerException when getSubType() is null,
                    // so every item bound as a muhurta card needs a non-null sub type.
                    switch (item.getSubType()) {
                        case "MOONPHASE":
                            three.mImageView.setImageResource(R.drawable.ic_dashboard_moon_phase);
                            // The body appears only for a non-empty subtitle. Otherwise it stays
                            // GONE from the reset above.
                            if (item.getSubTitle().length() > 0) {
                                three.mBody.setText(item.getSubTitle());
                                three.mBody.setVisibility(View.VISIBLE);
                            }
                            three.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each detail screen is launched only with a connection.
                                    // Otherwise a localized message is shown and nothing opens.
                                    if (NativeUtils.isDeveiceConnected()) {
                                        NativeUtils.event("MoonPhase", false);
                                        Intent upcomingTithiDatesActivity = new Intent(requireActivity(), UpcomingTithiDatesActivity.class);
                                        upcomingTithiDatesActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        upcomingTithiDatesActivity.putExtra("lat", Latitude);
                                        upcomingTithiDatesActivity.putExtra("lon", Longitude);
                                        upcomingTithiDatesActivity.putExtra("placename", LocationName);
                                        upcomingTithiDatesActivity.putExtra("locationOffset", LocationOffset);
                                        startActivity(upcomingTithiDatesActivity);
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }
                                }
                            });
                            break;
                        case "GANESHA":
                            three.mImageView.setImageResource(R.drawable.ic_dashboard_ganapati);
                            if (item.getSubTitle().length() > 0) {
                                three.mBody.setText(item.getSubTitle());
                                three.mBody.setVisibility(View.VISIBLE);
                            }
                            three.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (NativeUtils.isDeveiceConnected()) {
                                        Intent ganeshaIntent = new Intent(requireActivity(), GaneshaNakshtraListActivity.class);
                                        ganeshaIntent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        ganeshaIntent.putExtra("latitude", Latitude);
                                        ganeshaIntent.putExtra("longitude", Longitude);
                                        ganeshaIntent.putExtra("placeName", LocationName);
                                        ganeshaIntent.putExtra("locationOffset", LocationOffset);
                                        startActivity(ganeshaIntent);
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }
                                }
                            });
                            break;
                        case "TARABALA":
                            // Tarabala cards show text only. Without the purchase the title is
                            // hidden and the body carries the unlock prompt instead of the end
                            // date.
                            three.mImageView.setVisibility(View.GONE);
                            three.mBody.setVisibility(View.VISIBLE);
                            if (Pricing.getTarabalaAndChandrabala()) {
                                three.mTitle.setText(item.getTitle());
                                three.mBody.setText(item.getTarabalaEndDate());
                            } else {
                                three.mTitle.setVisibility(View.GONE);
                                three.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                            }

                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Purchase is checked before connectivity here, so a user who
                                    // has not bought it still reaches the purchase screen while
                                    // offline. The chandrabala card in case 3 checks connectivity
                                    // first and shows the offline message instead.
                                    if (Pricing.getTarabalaAndChandrabala()) {
                                        if (NativeUtils.isDeveiceConnected()) {
                                            NativeUtils.event("Tarabala", true);
                                            Intent tarabalaActivity = new Intent(requireActivity(), TarabalaChandrabalaActivity.class);
                                            // Location is sent under both the lat/lon/placename
                                            // keys and the latitude/longitude/placeName keys that
                                            // other launches in this adapter use. locationOffset
                                            // is written twice with the same value.
                                            tarabalaActivity.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                            tarabalaActivity.putExtra("type", "tarabala");
                                            tarabalaActivity.putExtra("lat", Latitude);
                                            tarabalaActivity.putExtra("lon", Longitude);
                                            tarabalaActivity.putExtra("placename", LocationName);
                                            tarabalaActivity.putExtra("locationOffset", LocationOffset);
                                            tarabalaActivity.putExtra("latitude", Latitude);
                                            tarabalaActivity.putExtra("longitude", Longitude);
                                            tarabalaActivity.putExtra("placeName", LocationName);
                                            tarabalaActivity.putExtra("locationOffset", LocationOffset);
                                            tarabalaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            startActivity(tarabalaActivity);
                                        } else {
                                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }
                                    } else {
                                        NativeUtils.event("Tarabala", false);
                                        Intent tarabalaPricing = new Intent(requireActivity(), NewInAppPopUp.class);
                                        tarabalaPricing.putExtra("productId", "1093");
                                        // Same product id as the chandrabala card in case 3; only
                                        // the deeplink value differs.
                                        tarabalaPricing.putExtra("deeplink", "tarabala");
                                        startActivity(tarabalaPricing);
                                    }
                                }
                            });
                            break;
                        case "BRAHMA_MUHURTA":
                            three.mImageView.setImageResource(R.drawable.ic_dashboard_brahma_muhurta);
                            three.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (NativeUtils.isDeveiceConnected()) {
                                        NativeUtils.event("BrahmaMuhurta", false);
                                        Intent brahmaMuhurthaActivity = new Intent(requireActivity(), BrahmaMuhurthaActivity.class);
                                        brahmaMuhurthaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        brahmaMuhurthaActivity.putExtra("lat", Latitude);
                                        brahmaMuhurthaActivity.putExtra("lon", Longitude);
                                        brahmaMuhurthaActivity.putExtra("placename", LocationName);
                                        brahmaMuhurthaActivity.putExtra("locationOffset", LocationOffset);
                                        startActivity(brahmaMuhurthaActivity);
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }
                                }
                            });
                            break;
                        default:
                            three.mImageView.setImageResource(R.drawable.circle_image_place_holder);
                            // The listener is cleared so a recycled holder does not keep the click
                            // target of the card it showed before.
                            three.itemView.setOnClickListener(null);
                            break;
                    }
                }
                // This break sits outside the default block's braces and is required: without it a
                // muhurta card would fall through into case 4 and fail casting its holder to
                // SunMoonRiseViewHolder.
                break;
                case 4:
                    final SunMoonRiseViewHolder sunrise = (SunMoonRiseViewHolder) holder;
                    // Only the exact sub type "SUNRISE" gives the sun layout. Any other value,
                    // including an unknown one, is shown as moonrise and moonset, while a null sub
                    // type throws here.
                    if (item.getSubType().equals("SUNRISE")) {
                        sunrise.img_icon.setImageResource(R.drawable.ic_dashboard_sun_rise);
                        sunrise.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunrise());
                        sunrise.tvRiseTime.setText(item.getSunriseTime());
                        sunrise.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunset());
                        sunrise.tvSetTime.setText(item.getSunsetTime());
                        sunrise.layout_items.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    NativeUtils.event("SunriseSunset", false);
                                    Intent sunRiseSunSetActiivty = new Intent(requireActivity(), SunRiseSunSetActiivty.class);
                                    sunRiseSunSetActiivty.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    sunRiseSunSetActiivty.putExtra("latitude", Latitude);
                                    sunRiseSunSetActiivty.putExtra("longitude", Longitude);
                                    sunRiseSunSetActiivty.putExtra("placeName", LocationName);
                                    sunRiseSunSetActiivty.putExtra("locationOffset", LocationOffset);
                                    startActivity(sunRiseSunSetActiivty);
                                } else {
                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                }
                            }
                        });
                    } else {
                        sunrise.img_icon.setImageResource(R.drawable.ic_dashboard_moon_rise);
                        sunrise.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonrise());
                        sunrise.tvRiseTime.setText(item.getMoonriseTime());
                        sunrise.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonset());
                        sunrise.tvSetTime.setText(item.getMoonsetTime());
                        sunrise.layout_items.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NativeUtils.isDeveiceConnected()) {
                                    NativeUtils.event("MoonriseMoonset", false);
                                    Intent moonRiseMoonSetActivity = new Intent(requireActivity(), MoonRiseMoonSetActivity.class);
                                    moonRiseMoonSetActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    moonRiseMoonSetActivity.putExtra("latitude", Latitude);
                                    moonRiseMoonSetActivity.putExtra("longitude", Longitude);
                                    moonRiseMoonSetActivity.putExtra("placeName", LocationName);
                                    moonRiseMoonSetActivity.putExtra("locationOffset", LocationOffset);
                                    startActivity(moonRiseMoonSetActivity);
                                } else {
                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                }
                            }
                        });
                    }
                    break;
                case 5: {
                    final TimingsViewHolder timings = (TimingsViewHolder) holder;
                    timings.Caption.setText(item.getCaption());
                    timings.Title.setText(item.getTitle());
                    // The click target is layout_items, not the whole item view, unlike the card
                    // types above.
                    timings.layout_items.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NativeUtils.isDeveiceConnected()) {
                                NativeUtils.event("RahuKaal", false);
                                Intent rahuKalaActivity = new Intent(requireActivity(), RahuKalaActivity.class);
                                rahuKalaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                rahuKalaActivity.putExtra("latitude", Latitude);
                                rahuKalaActivity.putExtra("longitude", Longitude);
                                rahuKalaActivity.putExtra("placeName", LocationName);
                                rahuKalaActivity.putExtra("locationOffset", LocationOffset);


                                // The type extra is added only for these four sub types. Any other
                                // sub type still opens RahuKalaActivity, just without a "type"
                                // extra.
                                if (item.getSubType().equals("RAHUKAAL")) {
                                    rahuKalaActivity.putExtra("type", "RAHUKAAL");
                                } else if (item.getSubType().equals("YAMAGANDAM")) {
                                    rahuKalaActivity.putExtra("type", "YAMAGANDAM");
                                } else if (item.getSubType().equals("GULIKAAL")) {
                                    rahuKalaActivity.putExtra("type", "GULIKAAL");
                                } else if (item.getSubType().equals("ABHIJIT")) {
                                    rahuKalaActivity.putExtra("type", "ABHIJIT");
                                }

                                startActivity(rahuKalaActivity);
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        }
                    });
                }
                // Required for the same reason as the break after default: without it case 5 would
                // fall through into case 3 and cast a TimingsViewHolder to ViewHolder4.
                break;
                case 3:
                    final ViewHolder4 four = (ViewHolder4) holder;
                    // Splits on every "-" and uses at most the first two parts. For example "A - B
                    // - C" gives three parts and shows a bold "A", then " - ", then " B ",
                    // dropping C. A subtitle of "-" splits into zero parts, because trailing empty
                    // strings are removed, so t3 is left unchanged.
                    try {
                        String[] subTitle = item.getSubTitle().split("-");
                        if (subTitle.length > 1) {
                            four.t3.setText(Html.fromHtml("<b>" + subTitle[0].trim() + "</b>" + " - " + subTitle[1]));
                        } else if (subTitle.length == 1) {
                            four.t3.setText(subTitle[0]);
                        }
                        // The end date is set even when the subtitle split yields no parts.
                        four.t4.setText(item.getChandrabalaEndDate());
                        TarabalaAdapter tarabalaAdapter = new TarabalaAdapter(item.getChandrabalaSigns());
                        four.mRecyclerView.setAdapter(tarabalaAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NativeUtils.isDeveiceConnected()) {
                                if (Pricing.getTarabalaAndChandrabala()) {
                                    NativeUtils.event("Tarabala", true);
                                    Intent tarabalaActivity = new Intent(requireActivity(), TarabalaChandrabalaActivity.class);
                                    tarabalaActivity.putExtra("type", "chandrabala");
                                    tarabalaActivity.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    tarabalaActivity.putExtra("lat", Latitude);
                                    tarabalaActivity.putExtra("lon", Longitude);
                                    tarabalaActivity.putExtra("placename", LocationName);
                                    tarabalaActivity.putExtra("locationOffset", LocationOffset);
                                    tarabalaActivity.putExtra("latitude", Latitude);
                                    tarabalaActivity.putExtra("longitude", Longitude);
                                    tarabalaActivity.putExtra("placeName", LocationName);
                                    tarabalaActivity.putExtra("locationOffset", LocationOffset);
                                    tarabalaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    startActivity(tarabalaActivity);
                                } else {
                                    NativeUtils.event("Tarabala", false);
                                    Intent tarabalaPricing = new Intent(requireActivity(), NewInAppPopUp.class);
                                    tarabalaPricing.putExtra("productId", "1093");
                                    tarabalaPricing.putExtra("deeplink", "chandrabala");
                                    startActivity(tarabalaPricing);
                                }
                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        }
                    });
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        /**
         * Lists ChandrabalaSignsModel entries, each as a title with its details joined into one
         * line.
         */
        private class TarabalaAdapter extends RecyclerView.Adapter<TarabalaAdapter.ViewHolder> {

            private List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> mDataset;

            TarabalaAdapter(List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> myDataset) {
                mDataset = myDataset;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_today_inner_4_4, parent, false);
                ViewHolder vh = new ViewHolder(v);
                return vh;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder,
                                         int position) {
                DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel model = mDataset.get(position);
                holder.mTitle.setText(model.getTitle());
                // The sign details are joined with a comma and space, e.g. ["A", "B", "C"] becomes
                // "A, B, C", and an empty list gives "".
                holder.mBody.setText(TextUtils.join(", ", model.getDetails()));
            }

            @Override
            public int getItemCount() {
                return mDataset.size();
            }

            // Provide a reference to the views for each data item
            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatTextView mTitle;
                AppCompatTextView mBody;

                ViewHolder(View v) {
                    super(v);
                    mTitle = v.findViewById(R.id.tv_title);
                    mBody = v.findViewById(R.id.tv_body);
                }
            }
        }

        /**
         * One row per entry of the detail model. Each row shows the caption as its title, has
         * alternating shading and opens either the purchase pop-up or the calendar when tapped.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {

            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_today_inner_new_1, parent, false);
                ViewHolder vh = new ViewHolder(v);
                return vh;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder,
                                         int position) {
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 model_
                        = mDataset.getDetails().get(position);

                // Alternate row shading
                if (position % 2 == 0) {
                    holder.mTitle.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                    holder.mBody.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                } else {
                    holder.mTitle.setBackground(null);
                    holder.mBody.setBackground(null);
                }
                holder.mTitle.setText(model_.getCaption());
                holder.mBody.setText(model_.getTitle());
                holder.mBody.setText(setSpan2(model_.getTitle(), model_.getHighlighText()));

                holder.itemView.setOnClickListener(view -> {
                    // Only the exact, case-sensitive "Y" opens the purchase pop-up; any other flag
                    // value opens the calendar. A null flag throws NullPointerException here.
                    if (model_.getPurchaseFlag().equals("Y")) {
                        // The analytics event is sent before the pop-up starts, so it fires on
                        // every tap of a locked row.
                        NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false);
                        Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                        intent.putExtra("productId", "1282");
                        intent.putExtra("Goto", "1282");
                        startActivity(intent);
                    } else {
                        openPanchangCalendarActivity();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDataset.getDetails().size();
            }

            // Provide a reference to the views for each data item
            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatTextView mTitle;
                AppCompatTextView mBody;

                ViewHolder(View v) {
                    super(v);
                    mTitle = v.findViewById(R.id.tv_title);
                    mBody = v.findViewById(R.id.tv_body);
                }
            }
        }
    }

    /**
     * Sends the stored time format to the server. On success it saves the display pattern and
     * relaunches DashBoard.
     */
    private class UpdateTimeFormatTask extends AsyncTask<Void, Void, Void> {

        HashMap<String, String> hashMap = new HashMap<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            try {
                if (requireActivity() != null) {
                    progress_bar.setVisibility(View.VISIBLE);
                }

                hashMap.put("UserToken", NativeUtils.getUserToken());
                // The server receives the stored TimeFormat, while the saved pattern below is
                // chosen from selectHourFormat.
                hashMap.put("TimeFormat", UtilsKt.getPrefs().getTimeFormat());
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                PostHelper postHelper = new PostHelper();

                String response = postHelper.performPostCall(
                        "https://api.example/v5/public/app/setsettings",
                        hashMap,
                        requireActivity()
                );

                if (response != null && !response.isEmpty()) {

                    JSONObject parentObject = new JSONObject(response);

                    String SuccessFlag = hasStringForKey(parentObject, "SuccessFlag");

                    // Both the outer SuccessFlag and the one inside Details must be "Y" before
                    // anything changes.
                    if (SuccessFlag.equals("Y")) {

                        JSONObject jsonObject = parentObject.getJSONObject("Details");

                        if (jsonObject != null && hasStringForKey(jsonObject, "SuccessFlag").equals("Y")) {

                            // Only "hh:mm:ss a" keeps 12-hour time. Any other value, including the
                            // initial empty string, saves the 24-hour pattern.
                            if(selectHourFormat.equals("hh:mm:ss a")){
                                UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                            }else{
                                UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            }


                            // Cleared before the dashboard is relaunched.
                            isRefresh = false;

                            startActivity(new Intent(requireActivity(), DashBoard.class));
                            requireActivity().finish();
                        }


                    }
                }
            } catch (Exception e) {
                L.error(e);
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void unused) {

            try {
                // Hidden whatever the outcome, including failure or an empty response.
                progress_bar.setVisibility(View.GONE);
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Profile strip adapter with a name filter. OriginalData holds the full list and FilteredData
     * holds what is bound.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {
        private ProfileListModel FilteredData;
        private ProfileListModel OriginalData;

        /**
         * Both fields point to the same model until a non-empty filter runs, so the unfiltered
         * list is never a copy.
         */
        ProfileAdapter(ProfileListModel profileListModel) {
            this.OriginalData = profileListModel;
            this.FilteredData = profileListModel;
        }

        /**
         * Replacing the data also resets any active filter, because both fields get the new model.
         */
        public void setData(ProfileListModel profileListModel) {
            this.OriginalData = profileListModel;
            this.FilteredData = profileListModel;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The title starts as the add-profile label, and onBindViewHolder replaces it for
            // named profiles and the load-more row.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinned_profile, parent, false);
            AppCompatTextView mTitle = v.findViewById(R.id.tv_title);
            mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final ProfileListModel.Item item = FilteredData.getItems().get(position);
            // The "loadmore" sentinel id is matched ignoring case, so "LoadMore" also counts. Its
            // row hides the image and shows the load-more label.
            if (item.getProfileId().equalsIgnoreCase("loadmore")) {
                holder.mImageView.setVisibility(View.GONE);
                holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
            } else {
                // A name that is empty after trimming marks the add-profile slot, so
                // whitespace-only names fall into the else branch.
                if (item.getProfileName().trim().length() > 0) {
                    UtilsKt.loadSignImage(holder.mImageView, item.getProfileImage());
                    holder.mImageView.setVisibility(View.VISIBLE);
                    String[] parts = item.getProfileName().trim().split("\\s+");
                    if (parts.length > 1) {
                        holder.mTitle.setText(parts[0]);
                    }
                    holder.mTitle.setText(item.getProfileName());
                } else {
                    // Visibility is set back to VISIBLE because a recycled holder may still be
                    // hidden from the load-more branch.
                    holder.mImageView.setVisibility(View.VISIBLE);
                    holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
                    holder.mImageView.setImageResource(R.drawable.ic_add_profile);
                }
            }
            holder.itemView.setOnClickListener(view -> {
                // Offline mode is checked first, so the load-more sentinel, the empty-id add slot
                // and the subscription gate below apply only when online. Offline taps always open
                // a profile screen.
                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        Intent intent = new Intent(requireActivity(), DashBoard.class);
                        // The offline tablet path passes the full birth details as extras, while
                        // the online paths pass only ids and flags.
                        intent.putExtra("ProfileId", item.getProfileId());
                        intent.putExtra("PinnedFlag", item.getPinnedFlag());
                        intent.putExtra("ProfileName", item.getProfileName());
                        intent.putExtra("DateOfBirth", item.getDateOfBirth());
                        intent.putExtra("Place", item.getPlace());
                        intent.putExtra("MoonSign", item.getMoonSign());
                        intent.putExtra("ProfileImage", item.getProfileImage());
                        intent.putExtra("lat", item.getLatitude());
                        intent.putExtra("lon", item.getLongitude());
                        intent.putExtra("locationOffset", item.getLocationOffset());
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(requireActivity(), OfflineProfileDetail.class);
                        intent.putExtra("ProfileId", item.getProfileId());
                        intent.putExtra("PinnedFlag", item.getPinnedFlag());
                        intent.putExtra("ProfileName", item.getProfileName());
                        intent.putExtra("DateOfBirth", item.getDateOfBirth());
                        intent.putExtra("Place", item.getPlace());
                        intent.putExtra("MoonSign", item.getMoonSign());
                        intent.putExtra("ProfileImage", item.getProfileImage());
                        intent.putExtra("lat", item.getLatitude());
                        intent.putExtra("lon", item.getLongitude());
                        intent.putExtra("locationOffset", item.getLocationOffset());
                        startActivity(intent);
                    }
                } else {
                    if (item.getProfileId().equalsIgnoreCase("loadmore")) {
                        // profilePage is a boxed Integer, so the increment unboxes it and throws
                        // NullPointerException if it was never assigned before a load-more row is
                        // tapped.
                        profilePage++;
                        getProfileData(null);
                    } else {
                        // An empty profile id marks the add-profile slot, which opens the pinned
                        // profile list with PinnedFlag "Y".
                        if (item.getProfileId().length() > 0) {
                            // Access needs either a subscription or a master flag of exactly "Y";
                            // otherwise the purchase screen opens instead of the profile.
                            if (Pricing.hasSubscription() || item.getMasterFlag().equals("Y")) {
                                NativeUtils.event("HomeProfileDetail", true);
                                if (getResources().getBoolean(R.bool.isTablet)) {
                                    // On a tablet the profile opens only when the host is a
                                    // DashBoard; under any other host the tap does nothing.
                                    if (requireActivity() instanceof DashBoard) {
                                        Intent intent = new Intent(requireActivity(), DashBoard.class);
                                        intent.putExtra("ProfileId", item.getProfileId());
                                        intent.putExtra("ProfileName", item.getProfileName());
                                        intent.putExtra("MasterFlag", item.getMasterFlag());
                                        intent.putExtra("PinnedFlag", item.getPinnedFlag());
                                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(requireActivity(), ProfileDetail_v4.class);
                                    intent.putExtra("ProfileId", item.getProfileId());
                                    intent.putExtra("MasterFlag", item.getMasterFlag());
                                    intent.putExtra("PinnedFlag", item.getPinnedFlag());
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                startActivity(intent);
                            }
                        } else {
                            // An empty id here means the add-profile slot, so this opens the
                            // pinned list to create one.
                            System.out.println(":// add pinned profile");
                            NativeUtils.event("HomeCreateProfile", true);
                            Intent intent = new Intent(requireActivity(), PinnedProfileListActivity.class);
                            intent.putExtra("PinnedFlag", "Y");
                            startActivity(intent);
                        }
                    }
                }
            });
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // An empty query restores the full list. Otherwise a name matches when it
                    // contains the query as a substring, with case ignored in the default locale,
                    // e.g. "ram" matches "Sita Ram".
                    String charString = charSequence.toString();
                    ProfileListModel result;
                    if (charString.isEmpty()) {
                        result = OriginalData;
                    } else {
                        // The matches go into a new model, so OriginalData keeps every item and a
                        // later empty query can restore it.
                        ProfileListModel filteredList = new ProfileListModel();
                        for (ProfileListModel.Item item : OriginalData.getItems()) {
                            if (item.getProfileName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.getItems().add(item);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Android runs this on the UI thread after filtering, so the adapter is
                    // notified here rather than in performFiltering.
                    FilteredData = (ProfileListModel) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            return FilteredData.getItems().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView mImageView;
            AppCompatTextView mTitle;

            ViewHolder(View v) {
                super(v);
                mImageView = v.findViewById(R.id.img_icon);
                mTitle = v.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Lists the hora entries of one dashboard item, one row per entry in getDetails(). Each row
     * holds its own nested list of sub-horas.
     */
    private class HoraAdapter extends RecyclerView.Adapter<HoraAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;
        private boolean isAnotherHora = false;

        HoraAdapter(DashboardModel.DetailsModel.ItemModel myDataset, boolean isAnotherHora) {
            this.mDataset = myDataset;
            this.isAnotherHora = isAnotherHora;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner, parent, false);

            AppCompatTextView tv_see_all = view.findViewById(R.id.tv_see_all);
            // The "see all" label does not depend on position, so it is set once when the view is
            // created instead of on every bind.
            tv_see_all.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_see_all());
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            DashboardModel.DetailsModel.ItemModel.DetailModel itemModel = mDataset.getDetails().get(position);

            UtilsKt.load(holder.imageViewHora, itemModel.getImage());

            holder.horaName.setText(itemModel.getHoraName() + "\n" + itemModel.getTitle());
            // Only the first additional detail's name is shown. An empty list clears the text, so
            // a recycled holder does not keep the previous row's title.
            if (itemModel.getAdditionalDetails().size() > 0) {
                holder.title.setText(itemModel.getAdditionalDetails().get(0).getName());
            } else {
                holder.title.setText("");
            }

            holder.imageViewPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Play only opens the hora when a device connection is reported. Otherwise the
                    // localized "make sure device" string goes to L.t.
                    if (NativeUtils.isDeveiceConnected())
                        openHora(isAnotherHora);
                    else
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());

                }
            });

            holder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openHoraListActivity(isAnotherHora);
                }
            });

            // The sub-hora list stays hidden, but a fresh InnerAdapter is still attached on every
            // bind, so it always reflects this position's item.
            holder.mRecyclerView.setVisibility(View.GONE);
            InnerAdapter adapter = new InnerAdapter(itemModel);
            holder.mRecyclerView.setAdapter(adapter);

        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView imageViewHora, imageViewPlay;
            AppCompatTextView horaName, title;
            RecyclerView mRecyclerView;
            LinearLayoutCompat layoutParent;

            ViewHolder(View view) {
                super(view);
                layoutParent = view.findViewById(R.id.layoutParent);
                imageViewHora = view.findViewById(R.id.img_icon);
                imageViewPlay = view.findViewById(R.id.img_play);
                horaName = view.findViewById(R.id.tv_hora_name);
                title = view.findViewById(R.id.tv_title);
                mRecyclerView = view.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws if the fragment is not attached when a holder is
                // created.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                // Nested scrolling is off so the enclosing list does the scrolling and the inner
                // list lays out at full height.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Lists the sub-horas of a single hora entry, one row per element of getSubHora().
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                this.mDataset = myDataset;
            }

            @Override
            public InnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner_1, parent, false);
                return new InnerAdapter.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final InnerAdapter.ViewHolder holder, int position) {
                // Any exception while binding is logged and the remaining steps for this row are
                // skipped, so the row keeps whatever it already had.
                try {
                    DashboardModel.DetailsModel.ItemModel.DetailModel.SubHoraModel subHoraModel = mDataset.getSubHora().get(position);
                    // Even rows (0, 2, 4…) get the tinted background and odd rows get none; both
                    // branches are needed because recycled row views keep the background of their
                    // previous position.
                    if (position % 2 == 0)
                        holder.itemView.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                    else
                        holder.itemView.setBackground(null);
                    holder.mTitle.setText(subHoraModel.getHoraName());
                    // Start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are shown in the
                    // user's selected time format, e.g. "2024-01-01 06:30:00" to "06:30" or "6:30
                    // AM".
                    String startTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subHoraModel.getStartTime());
                    String endTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subHoraModel.getEndTime());
                    holder.mBody.setText(startTime + " " +
                            UtilsKt.getPrefs().getLanguagePrefs().getStr_to() + " " + endTime);
                    // Unknown hora names fall through to the placeholder icon
                    String horaName = subHoraModel.getHoraName();
                    // A null hora name makes this String switch throw NullPointerException, which
                    // the catch below logs, so the icon is not updated.
                    switch (horaName) {
                        case "Sun":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_sun);
                            break;
                        case "Moon":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_moon);
                            break;
                        case "Mars":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mars);
                            break;
                        case "Mercury":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mercury);
                            break;
                        case "Jupiter":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_jupiter);
                            break;
                        case "Venus":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_venus);
                            break;
                        case "Saturn":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_saturn);
                            break;
                        default:
                            holder.imageView.setImageResource(R.drawable.circle_image_place_holder);
                            break;
                    }
                } catch (Exception e) {
                    L.m("Error", e.getMessage());
                }
            }

            @Override
            public int getItemCount() {
                return mDataset.getSubHora().size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatImageView imageView;
                AppCompatTextView mTitle, mBody;

                ViewHolder(View view) {
                    super(view);
                    imageView = view.findViewById(R.id.img_icon);
                    mTitle = view.findViewById(R.id.tv_title);
                    mBody = view.findViewById(R.id.tv_body);
                }
            }
        }
    }

    /**
     * Uses a nested list layout for "TRANSIT_UPDATES" entries and a simple tool layout for every
     * other entry.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The two view-type values only need to be distinct; they are compared in
         * onCreateViewHolder.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_SUB = 101;
        private DashboardModel.DetailsModel.ItemModel mDataset;
        private String specialEventDateTime;

        DashboardToolsAdapter(DashboardModel.DetailsModel.ItemModel myDataset, String specialEventDateTime) {
            this.mDataset = myDataset;
            this.specialEventDateTime = specialEventDateTime;
        }

        @Override
        public int getItemViewType(int position) {
            // equals is called on getSubType(), so a null subtype throws here. Any subtype other
            // than "TRANSIT_UPDATES" maps to TYPE_HEADER.
            if (mDataset.getDetails().get(position).getSubType().equals("TRANSIT_UPDATES"))
                return TYPE_SUB;
            return TYPE_HEADER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every view type other than TYPE_SUB falls back to the tool layout.
            if (viewType == TYPE_SUB) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_recyclerview, parent, false);
                return new ViewHolder1(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_tool, parent, false);
                return new ViewHolder2(view);

            }
        }
        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View view) {
                super(view);
                mRecyclerView = view.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager
                        (requireActivity(), RecyclerView.VERTICAL, false));
                // Only the nested transit list draws vertical dividers between its rows.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

            ViewHolder2(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tvTitle);
                imageViewLeft = view.findViewById(R.id.imageViewLeft);
                imageViewRight = view.findViewById(R.id.imageViewRight);
            }
        }


        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // - get element from your data set at this position
            // - replace the contents of the view with that element
            DashboardModel.DetailsModel.ItemModel.DetailModel itemDetail = mDataset.getDetails().get(position);
            // Rows of view type 101 hold a nested list instead of a single tool. A new
            // InnerAdapter is built on every bind, so a recycled nested list always shows the
            // detail for this position.
            if (holder.getItemViewType() == 101) {
                ViewHolder1 itemRow = (ViewHolder1) holder;
                InnerAdapter adapter = new InnerAdapter(itemDetail);
                itemRow.mRecyclerView.setAdapter(adapter);
            } else {
                ViewHolder2 vh2 = (ViewHolder2) holder;
                vh2.tvTitle.setText(itemDetail.getTitle());
                // Both icons are hidden first because holders are recycled. Without this reset a
                // row could keep the visibility left over from the tool it showed before.
                vh2.imageViewLeft.setVisibility(View.GONE);
                vh2.imageViewRight.setVisibility(View.GONE);

                // The section alone decides which icon is seen: FEATURED_TOOLS shows the left one,
                // TOOLS and TRANSITS the right one, and any other section neither. The cases below
                // set both drawables regardless. Calling equals on a null section throws
                // NullPointerException.
                if (mDataset.getSection().equals("FEATURED_TOOLS")) {
                    vh2.imageViewLeft.setVisibility(View.VISIBLE);
                } else if (mDataset.getSection().equals("TOOLS") || mDataset.getSection().equals("TRANSITS")) {
                    vh2.imageViewRight.setVisibility(View.VISIBLE);
                }
                // A switch on a String throws NullPointerException for a null sub type, so every
                // detail that reaches this point needs one. Matching is exact and case-sensitive.
                // Any value not listed gets the placeholder icons and no click action.
                switch (itemDetail.getSubType()) {
                    case "GANDANTA_TRANSIT_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        // Each case replaces the row's click listener on every bind, so a recycled
                        // holder never keeps the previous tool's action. The lambdas read the
                        // location fields and forwardBackwardCal when the tap happens, not at bind
                        // time, so a tap uses the latest location and selected day.
                        vh2.itemView.setOnClickListener(view -> {
                            // Gated tools follow one pattern: an entitled user goes straight to
                            // the tool, and anyone else gets NewInAppPopUp with a product id. Here
                            // "Goto" repeats that same id.
                            if (Pricing.getGandantaDates()) {
                                NativeUtils.event("GandantaTransit", true);
                                Intent intent = new Intent(requireActivity(), GandantaDatesActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // forwardBackwardCal must be set before any tap on a tool that
                                // carries a date, or this line throws. "yyyy-MM-dd" yields a
                                // four-digit year, two-digit month and two-digit day joined by
                                // hyphens, 10 characters in all.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("GandantaTransit", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1203");
                                intent.putExtra("Goto", "1203");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "EXALTATION_DEBILITATION":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        vh2.itemView.setOnClickListener(view -> {
                            // This screen takes "latitude" and "longitude" plus the master profile
                            // id and name, and no place name. Location values pass through as the
                            // strings held by the fragment.
                            if (Pricing.getExaliationAndDebitlation()) {
                                Intent intent = new Intent(requireActivity(), ExaliationAndDebitlationActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1317");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "MOON_PHASE_CALENDAR":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getMoonPhaseCalendar()) {
                                Intent intent = new Intent(requireActivity(), MoonPhaseCalendarActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                // Unentitled users go through gotoPurchaseActivity with the
                                // product id rather than starting NewInAppPopUp directly.
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1318");
                            }
                        });
                        break;
                    case "PERSONALIZED_FIND_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            // This opens the same MuhurtaListActivity, under the same entitlement
                            // and product "1249", as MUHURTA_FINDER. Only the recorded event name
                            // differs.
                            if (Pricing.getMuhurthaFinder()) {
                                NativeUtils.event("personalizedDateFinder", false);
                                Intent intent = new Intent(requireActivity(), MuhurtaListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("personalizedDateFinder", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1249");
                                startActivity(intent);

                            }
                        });
                        break;
                    case "FIND_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_find_dates);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_find_dates);
                        vh2.itemView.setOnClickListener(view -> {
                            // No entitlement check guards this tool; every tap opens the list.
                            NativeUtils.event("dateFinder", false);
                            Intent intent = new Intent(requireActivity(), FindDatesListActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "PANCHANG":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        vh2.itemView.setOnClickListener(view -> openPanchangCalendarActivity());
                        break;
                    case "VARGOTTAMA_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vargotama);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vargotama);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getVargottama()) {
                                NativeUtils.event("VargottamaPlanetDetails", true);
                                Intent intent = new Intent(requireActivity(), VargothamaActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("VargottamaPlanetDetails", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1208");
                                intent.putExtra("Goto", "1208");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "CANVAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_canvas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_canvas);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getCanvas()) {
                                NativeUtils.event("Canvas", true);
                                Intent intent = new Intent(requireActivity(), CanvasListActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1232");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "NEW_JAMINI_KARAKAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("NewJaiminiKarakasList", true);
                            // The event is recorded before the entitlement check, so it fires for
                            // entitled and unentitled taps alike.
                            if (Pricing.getNewJaiminiKarakas()) {
                                Intent intent = new Intent(requireActivity(), NewJaiminiProfilesActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1281");
                            }
                        });
                        break;
                    case "UPCOMING_NAKSHATRA_TRANSITS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getUpcomingNakshatra()) {
                                // Offline mode is checked at tap time, so switching modes after
                                // the row was bound still routes correctly. Both branches send
                                // identical extras. Only the online branch records the event.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    Intent intent = new Intent(requireActivity(), OfflineUpComingNakshatraActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }else {
                                    NativeUtils.event("UpcomingNakshatraTransits", true);
                                    Intent intent = new Intent(requireActivity(), UpComingNakshatraActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }

                            } else {
                                NativeUtils.event("UpcomingNakshatraTransits", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1201");
                                intent.putExtra("Goto", "1201");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "JYOTISH_REFERENCE":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getJyotishReferenceTable()) {
                                NativeUtils.event("JyotishReference", true);
                                Intent intent = new Intent(requireActivity(), JyotishReferenceActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1246");
                                // Besides the product id, the popup gets the same id under the
                                // "JyotishReference" key and a "deeplink" of "jyotishtable".
                                intent.putExtra("JyotishReference", "1246");
                                intent.putExtra("deeplink", "jyotishtable");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "KARAKAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_karakas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_karakas);
                        vh2.itemView.setOnClickListener(view -> {
                            // Karakas is gated by the same Jyotish reference table entitlement and
                            // offers the same product "1246" as JYOTISH_REFERENCE. The "deeplink"
                            // extra is what tells the two purchase flows apart.
                            if (Pricing.getJyotishReferenceTable())  {
                                NativeUtils.event("karakas", true);
                                Intent intent = new Intent(requireActivity(), KarakasActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1246");
                                intent.putExtra("deeplink", "karakas");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "SPECIAL_EVENTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_special_events);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_special_events);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("SpecialEvents", false);
                            Intent intent = new Intent(requireActivity(), SpecialEventsActivity.class);
                            // These keys are camel case: "latitude", "longitude", "placeName".
                            // Bundle keys are case-sensitive, so they must match what this
                            // activity reads, not the "lat"/"placename" spelling used by other
                            // tools.
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;
                    case "FLASH_CARDS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("FlashCards", false);
                            // The whole detail is passed on, so the flash cards screen works from
                            // the bound row's data.
                            openFlashCardsActivity(itemDetail);
                        });
                        break;
                    case "VEDIC_VASTU":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getVedicVastu()) {
                                Intent intent = new Intent(requireActivity(), VedicVastuListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1261");
                            }
                        });
                        break;
                    case "RECTIFICATION":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_rectification);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_rectification);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getRectification()) {
                                Intent intent = new Intent(requireActivity(), RectificationSystemActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1273");
                            }
                        });
                        break;
                    case "KP_PRASHANA":
                        // The Prashna description and highlight list are written to preferences
                        // while binding, before any tap. PrashnaActivity therefore sees whatever
                        // the most recent bind of this row stored. The highlight is kept as a Gson
                        // JSON string. Any failure is logged and the icons and click handler below
                        // are still set.
                        try {
                            UtilsKt.getPrefs().setPrashnaDescription(itemDetail.getDescriptionText());
                            UtilsKt.getPrefs().setPrashnaDescriptionHighlightText(new Gson().toJson(itemDetail.getDescriptionHighlight()));
                        } catch (Exception ex) {
                            L.error(ex);
                        }
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Prashna", false);
                            Intent intent = new Intent(requireActivity(), PrashnaActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "KEY_TRANSITS_MONTH":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getKeyTransitsOfMonth()) {
                                Intent intent = new Intent(requireActivity(), KeyTransitsOfMonthActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                // The place name goes out twice, under "Place" and under
                                // "LocationName", so either key finds it in the receiver.
                                intent.putExtra("LocationName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1336");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "EPHEMERIS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getEphemeris()) {
                                NativeUtils.event("Ephemeris", true);
                                Intent intent = new Intent(requireActivity(), EphemeisListActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("Ephemeris", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1316");
                                intent.putExtra("Goto", "1316");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "NAKSHATRAS_BOOK":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_research);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_research);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getResearchNakashtras()) {
                                NativeUtils.event("NakshatraBook", false);
                                Intent intent = new Intent(requireActivity(), NakshatraBookListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("NakshatraBook", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1256");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "RESEARCH":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_research_icon);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_research_icon);
                        // The tint comes from a theme attribute resolved against the activity at
                        // bind time, so it follows the active theme. Both icons get the same
                        // colour.
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Research (Beta)", true);
                            Intent intent = new Intent(requireActivity(), ResearchDashboardActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "ECLIPSES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_eclipse);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_eclipse);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getEclipses()) {
                                // Offline and online eclipse screens receive the same four extras
                                // with camel-case keys. Only the target activity differs.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    NativeUtils.event("EclipseList", true);
                                    Intent intent = new Intent(requireActivity(), OfflineEclipseActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("EclipseList", true);
                                    Intent intent = new Intent(requireActivity(), EclipseActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }

                            } else {
                                NativeUtils.event("EclipseList", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1252");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "MUHURTA_FINDER":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getMuhurthaFinder()) {
                                NativeUtils.event("MuhurtaFinder", true);
                                Intent intent = new Intent(requireActivity(), MuhurtaListActivity.class);
                                startActivity(intent);
                            } else {

                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1249");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "NAKSHATRAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getNakshatraExplorer()) {
                                NativeUtils.event("NakshatraExplorer", true);
                                Intent intent = new Intent(requireActivity(), NakshatraListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("NakshatraExplorer", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1236");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "PLANETARY_FRIENDSHIPS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getFriendshipBetweenPlanet()) {
                                // On layouts where R.bool.isTablet is true, the tool opens through
                                // sendDeepLinkKeyIntent with its key. Only the phone path starts
                                // the activity directly with profile and location extras.
                                if (getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("friendshipbetweenplanet");
                                } else {

                                    Intent intent = new Intent(requireActivity(), FriendshipBetweenPlanetActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    // This phone path uses the capitalised keys "Latitude",
                                    // "Longitude", "LocationOffset", and sends the place under
                                    // both "Place" and "LocationName", as KEY_TRANSITS_MONTH does.
                                    intent.putExtra("Latitude", Latitude);
                                    intent.putExtra("Longitude", Longitude);
                                    intent.putExtra("LocationOffset", LocationOffset);
                                    intent.putExtra("Place", LocationName);
                                    intent.putExtra("LocationName", LocationName);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1337");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "CELEBRITY_PROFILES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getCelebrityProfiles()) {
                                NativeUtils.event("CelebrityProfiles", true);
                                Intent intent = new Intent(requireActivity(), CelebrityProfileListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("CelebrityProfiles", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1205");
                                intent.putExtra("Goto", "1205");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "MONTHLY_DAILY_TITHI_PRAVESHA":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), MonthlyDailyTihtiPreveshaActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;
                    case "COMMUNITY":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_community_icon);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_community_icon);
                        vh2.itemView.setOnClickListener(view -> {
                            // Only the launch is guarded. An exception while starting the activity
                            // is logged instead of escaping the click handler.
                            try {
                                NativeUtils.event("Community", false);
                                Intent intent = new Intent(requireActivity(), CommunityActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    case "CUSTOM_REMINDERS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getCustomReminder()) {
                                Intent intent = new Intent(requireActivity(), CustomReminderListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1327");
                            }
                        });
                        break;
                    case "PLANETARY_CONJUCTION":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getUpcomingConjuction()) {
                                NativeUtils.event("PlanetaryConjunction", true);
                                Intent intent = new Intent(requireActivity(), UpcomingConjuctionsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // This tool reads "Date" with a capital D and a full timestamp.
                                // Tools that read lower-case "date" get the day only. HH is the
                                // 24-hour clock, so a 3 pm selection formats its time as 15:00:00.
                                intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1258");
                                startActivity(intent);
                            }


                        });
                        break;
                    // Both spellings of the sub type are accepted and lead to the same screen.
                    case "SAMVATSARA":
                    case "SAMVATSARAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), SamvastrasActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "EXPLORE_YOGA":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(requireActivity(), ExploreYogaActivity.class);
                                // This screen reads capitalised location keys and "Place". It gets
                                // no date, unlike UPCOMING_YOGAS, which sends lower-case keys plus
                                // the selected day.
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                startActivity(intent);
                            } else {
                                // EXPLORE_YOGA and UPCOMING_YOGAS share Pricing.getYogas and
                                // product "1217". The third argument is the only thing that
                                // separates their purchase flows.
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1217", "exploreyogas");
                            }
                        });
                        break;
                    case "SANKRANTI":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getSankaranti()) {
                                // Offline mode picks the activity at tap time. Both branches pass
                                // the same location extras, so the two activities must read the
                                // same keys.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    Intent intent = new Intent(requireActivity(), OfflineSankrantiActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(requireActivity(), SankrantiActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }


                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1364", "sankranti");
                            }
                        });
                        break;
                    case "AUSPICIOUS_DAYS_FOR_PLANETS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getAuspiciousPlanets()) {
                                Intent intent = new Intent(requireActivity(), AuspiciousDaysForPlanetsActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1362", "auspiciousdays");
                            }
                        });
                        break;
                    case "UPCOMING_PARIVARTAN_EXCHANGE_TRANSITS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getUpcomingPartivartan()) {
                                Intent intent = new Intent(requireActivity(), UpcomingPartivartanActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1363", "upcomingparivartantransits");
                            }
                        });
                        break;
                    case "CURRENT_TRANSIT_MOON":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("CurrentTransitFromMoon", false);
                            startActivity(new Intent(requireActivity(), DashTransitDetail.class));
                        });
                        break;
                    case "ARTICLES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_articles);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_articles);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Articles", false);
                            Intent intent = new Intent(requireActivity(), NewArticleListActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "SENSITIVE_POINTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), SenstivePointsActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "PERSONALIZED_RITUALS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_ritual);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_ritual);
                        vh2.itemView.setOnClickListener(view -> {
                            // The purchase screen appears only when neither the monthly nor the
                            // lifetime entitlement is held. Either one alone opens the rituals.
                            if(!Pricing.getPersonalizedMonthly() && !Pricing.getPersonalizedLifetime()) {
                                Intent intent = new Intent(requireActivity(), PersonalizedRitualsPurchaseActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("Personalized", true);

                                Intent intent = new Intent(requireActivity(), PersonalizedRitualsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            }


                        });
                        break;
                    case "GOCHARA_CALENDAR":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gochara);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gochara);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getGocharaTransitCalendar()) {
                                Intent intent = new Intent(requireActivity(), GoCharaCalendarActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1263");
                            }
                        });
                        break;
                    case "EXAMPLE_CHARTS_FEATURE":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        // Icons here take the DBChartGenerator theme colour, resolved when the row
                        // is bound.
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getExampleChartFeature()) {
                                startActivity(new Intent(requireActivity(), GeneratedChartUsersListActivity.class));
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1314");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "UPCOMING_VEDIC_BIRTHDAY":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        vh2.itemView.setOnClickListener(view -> {
                            // This tool has no entitlement check. It only splits on offline mode
                            // and passes no extras.
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                Intent intent = new Intent(requireActivity(), OfflineUpcomingVedicBirthdayActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), VedicBirthdayActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case "UPCOMING_SIGN_TRANSITS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("UpcomingSignTransits", true);
                            Intent intent = new Intent(requireActivity(), UpcomingSignTransitActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;
                    case "TRANSIT_REMEDIES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), TransitRemediesListActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "RETROGRADE_PLANET_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getRetroPlanetDates()) {
                                // The offline and online retrograde screens get the same extras
                                // and the same date rule. They differ in the activity and the
                                // recorded event name.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    NativeUtils.event("OfflineRetrogradePlanetDetails", true);
                                    Intent intent = new Intent(requireActivity(), OfflineRetrogradePlanetDatesActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // The selected day is compared with today as formatted text,
                                    // so only the calendar day counts and the time of day is
                                    // ignored. When the two match, no "date" extra is added at
                                    // all; today's date is never sent explicitly.
                                    String todayDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                    if (!todayDate.equals(selectedDate)) {
                                        intent.putExtra("date", selectedDate);
                                    }
                                    startActivity(intent);
                                }else {
                                    NativeUtils.event("RetrogradePlanetDetails", true);
                                    Intent intent = new Intent(requireActivity(), RetrogradePlanetDatesActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // The online branch uses the same day-only comparison as the
                                    // offline branch above. A tap on today's date starts the
                                    // activity with no "date" key.
                                    String todayDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                    if (!todayDate.equals(selectedDate)) {
                                        intent.putExtra("date", selectedDate);
                                    }
                                    startActivity(intent);
                                }

                            } else {
                                NativeUtils.event("RetrogradePlanetDetails", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1031");
                                intent.putExtra("Goto", "1031");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "REMEDIES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_remedies);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_remedies);
                        vh2.itemView.setOnClickListener(view -> {

                            if (Pricing.getVedicRemedies()) {
                                Intent intent = new Intent(requireActivity(), VedicRitualsAndRemeidesActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // The row's own title is forwarded, so the screen heading follows
                                // the dashboard data.
                                intent.putExtra("Title", itemDetail.getTitle());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1248");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "FREE_REPORTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_free_report);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_free_report);
                        vh2.itemView.setOnClickListener(view -> {
                            try {
                                // As with COMMUNITY, a failure to start the report screen is
                                // logged rather than propagated out of the click.
                                Intent intent = new Intent(requireActivity(), ReportActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    case "IMPORTANT_DAYS_2021":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_important_dates);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_important_dates);
                        vh2.itemView.setOnClickListener(view -> {
                            // The row title and its sub type are forwarded, along with "NeedCheck"
                            // set to "Y".
                            NativeUtils.event("NewImportantDays2021", true);
                            Intent intent = new Intent(requireActivity(), ImportantDaysSubListActivity.class);
                            intent.putExtra("Title", itemDetail.getTitle());
                            intent.putExtra("Type", itemDetail.getSubType());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;
                    case "DIGITAL_CALENDAR_2021":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("DigitalCalendar2021", true);
                            // This takes the same three extras as IMPORTANT_DAYS_2021: title, sub
                            // type as "Type", and "NeedCheck" = "Y".
                            Intent intent = new Intent(requireActivity(), DigitalAstrologyCalendarActivity.class);
                            intent.putExtra("Title", itemDetail.getTitle());
                            intent.putExtra("Type", itemDetail.getSubType());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;
                    case "HORA_EXPLORER":
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getHoraExplorer()) {
                                Intent intent = new Intent(requireActivity(), HoraExplorerActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1269");
                            }
                        });
                        // The maximum location limit is stored when this row is bound, not when it
                        // is tapped, so it is rewritten every time the row is bound. A null or
                        // non-numeric value makes Integer.parseInt throw. The catch then skips the
                        // setter, leaving the stored limit as it was, and binding carries on.
                        try {
                            UtilsKt.getPrefs().setMaximumLocationLimit(Integer.parseInt(itemDetail.getMaximumLimit()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "UPCOMING_LUNAR_MONTH":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("AspectsConjunction", true);
                            Intent intent = new Intent(requireActivity(), LunarMonthActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // This reads "Date" with the full 24-hour timestamp taken from the
                            // selected calendar.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;
                    case "UPCOMING_PLANET_ASPECTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("AspectsConjunction", true);
                            Intent intent = new Intent(requireActivity(), AspectsConjuctionActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // Same extras and timestamp format as UPCOMING_LUNAR_MONTH, under the
                            // capitalised "Date" key.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;
                    case "UPCOMING_PLANETARY_COMBUSTION":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getUpcomingPlanetaryCombustion()) {
                                NativeUtils.event("UpcomingPlanetaryCombustion", true);
                                Intent intent = new Intent(requireActivity(), UpcomingPlanetaryCombustionActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // The same omit-when-today rule as the retrograde dates: the
                                // "date" extra is present only when the selected day differs from
                                // the current day.
                                String todayDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                if (!todayDate.equals(selectedDate)) {
                                    intent.putExtra("date", selectedDate);
                                }
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1359");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "UPCOMING_FULL_MOON_AMAVASYA":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("FullMoonAndAmavasha", true);
                            Intent intent = new Intent(requireActivity(), MoonAmashaAndPurnimaActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // Location extras use lower-case keys; the selected moment goes under
                            // "Date" as a full timestamp.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;
                    case "YOGATARA_TRANSIT_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getYogataraTransits()) {
                                NativeUtils.event("YogaTaraTransit", true);
                                Intent intent = new Intent(requireActivity(), YogataraTransitsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // Only the selected day is sent, under "date", with no time part.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("YogaTaraTransit", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1204");
                                intent.putExtra("Goto", "1204");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "UPCOMING_YOGAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(requireActivity(), UpcomingYogasActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                // The entitlement and product id are the same as for EXPLORE_YOGA.
                                // The "upcomingyogas" key marks which tool started the purchase.
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1217", "upcomingyogas");
                            }

                        });
                        break;
                    case "EXPLORE_TITHI_YOGAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getTithiYoga()) {
                                Intent intent = new Intent(requireActivity(), ExploreTithiYogaActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1025", "exploretithiyogas");
                            }

                        });
                        break;
                    case "RANDOM_INSIGHTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Random Insights", true);
                            Intent intent = new Intent(requireActivity(), RandomInsightsActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "NAKSHATRA_VIDEOS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("NakshatraVideos", false);
                            // Only links whose text contains the lower-case word "youtube" take
                            // this branch. String.contains is case-sensitive, so a short youtu.be
                            // link or an upper-case host skips the id extraction and goes to the
                            // else branch whole.
                            if (itemDetail.getLink().contains("youtube")) {
                                // pull the video id out of the YouTube link
                                Matcher matcher = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)",
                                        Pattern.CASE_INSENSITIVE).matcher(itemDetail.getLink());
                                // Group 1 is the video id: the run of characters after watch?v=,
                                // v/, embed/ or a user path, ending at the first &, #, ? or
                                // newline. A link that contains "youtube" but fits none of those
                                // shapes leaves videoId null, and that null is what goes out as
                                // the "Url" extra.
                                String videoId = matcher.find() ? matcher.group(1) : null;
                                Intent intent = new Intent(requireActivity(), YoutubePlayerActivity.class);
                                intent.putExtra("Url", videoId);
                                startActivity(intent);
                            } else {
                                // Here the player gets the raw link plus a fixed "Title" extra.
                                // The branch above sends only the extracted id and no title, so
                                // the player sees different extras depending on the link text.
                                Intent intent = new Intent(requireActivity(), YoutubePlayerActivity.class);
                                intent.putExtra("Url", itemDetail.getLink());
                                intent.putExtra("Title", "Nakshatra Videos");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "PRASHANA_CHART":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_profile_current_transit);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_profile_current_transit);
                        vh2.itemView.setOnClickListener(view -> {
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                NativeUtils.event("OfflinePrashnaChart", false);
                                Intent intent = new Intent(requireActivity(), OfflineProfileDetailCurrentTransitChart.class);
                                String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd")
                                        .format(forwardBackwardCal.getTime());
                                // The date part comes from the selected calendar but the time part
                                // is the wall-clock time at the tap. Stepping to another day
                                // therefore keeps the current hour, minute and second rather than
                                // the calendar's own time.
                                Calendar cal = Calendar.getInstance();
                                String strtime = NativeUtils.dateFormatter("HH:mm:ss").format(cal.getTime());
                                // The offline chart reads "newformatedDate" and is also told
                                // "CurrentTransit" = "Y". The online chart below uses
                                // "formatedDate" and no flag. Each key has to match its receiver
                                // exactly, because Bundle keys are case- and spelling-sensitive.
                                intent.putExtra("newformatedDate", selectedDate + " " + strtime);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("CurrentTransit", "Y");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("PrashnaChart", false);
                                Intent intent = new Intent(requireActivity(), CurrentTransitChart.class);
                                String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd")
                                        .format(forwardBackwardCal.getTime());
                                // The time of day comes from a fresh Calendar at the tap, as in
                                // the offline branch. The string joins the day and the time with
                                // one space, giving a 19-character "yyyy-MM-dd HH:mm:ss" value.
                                Calendar cal = Calendar.getInstance();
                                String strtime = NativeUtils.dateFormatter("HH:mm:ss").format(cal.getTime());
                                intent.putExtra("formatedDate", selectedDate + " " + strtime);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            }


                        });
                        break;
                    case "DASHA_NADI_NAKSHATRA_NAVA_TARAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getTransitDasha()) {
                                Intent intent = new Intent(requireActivity(), TransitDashaNadiNakshatraAndNavatara.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // This sends the selected calendar's own time in the full
                                // timestamp. PRASHANA_CHART instead pairs the selected day with
                                // the current time under a key of the same name.
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1361");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "FILTER_PROFILES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getFilterProfile()) {
                                // This opens through the app's custom URL scheme via canOpenUrl
                                // rather than an explicit activity intent. The scheme has to stay
                                // in step with whatever handles it.
                                UtilsKt.canOpenUrl(requireActivity(), "cosmicinsight://profilefilter");

                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1267");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "TRANSIT_SUMMARY":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getTransitSummary()) {
                                Intent intent = new Intent(requireActivity(), TransitSummaryListNewActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // Like KEY_TRANSITS_MONTH, this sends capitalised location keys
                                // and duplicates the place name under "Place" and "LocationName".
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                intent.putExtra("LocationName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1355");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "CHANDRASHTAMA_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_chandrastama_icon);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_chandrastama_icon);
                        vh2.itemView.setOnClickListener(view -> {
                            try {
                                // Anything openChandrashtama throws is logged here, so a failure
                                // stays inside the click.
                                openChandrashtama();
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    case "PUSHKARA_TRANSIT_FINDER":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getPushkaraFinder()) {
                                NativeUtils.event("PushkaraTransitFinder", true);
                                Intent intent = new Intent(requireActivity(), PushKaraFinderActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // The lower-case "date" carries the selected day only.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("PushkaraTransitFinder", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1291");
                                intent.putExtra("Goto", "1291");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "TRANSIT_FINDER":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getTransitFinder()) {
                                // Only the timestamp is passed, under "Date"; no location extras
                                // go to either activity. Offline mode picks the target at tap
                                // time.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    Intent intent = new Intent(requireActivity(), OfflineTransitFinderFilterActivity.class);
                                    intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(requireActivity(), TransitFinderFilterActivity.class);
                                    intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1264");
                            }
                        });
                        break;
                    case "TIMELINE_GRID":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        vh2.itemView.setOnClickListener(view -> {
                            // The timeline is gated by the Panchapakshi entitlement. The popup
                            // gets the product id, the same id under "CosmicTimeline", and a
                            // "cosmictimeline" deeplink.
                            if (Pricing.getPanchapakshi()) {
                                NativeUtils.event("CosmicTimelineDetails", true);
                                Intent intent = new Intent(requireActivity(), TimeLineActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                // This tool reads lower-case "date" but with the full timestamp.
                                // That differs from most other "date" extras here, which carry the
                                // day only.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1200");
                                intent.putExtra("CosmicTimeline", "1200");
                                intent.putExtra("deeplink", "cosmictimeline");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "NAKSHATRAS_ADVANCED":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        vh2.itemView.setOnClickListener(view -> {
                            // This tool checks for any subscription rather than a per-tool
                            // entitlement. Non-subscribers get the full purchase screen with
                            // "SHOW_InDASBOARD" set to "HOME" instead of a single-product popup.
                            if (Pricing.hasSubscription()) {
                                Intent intent = new Intent(requireActivity(), NakshatraAdvancedActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "HOME");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "COMPATABILITY":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Compatibility", false);
                            Intent intent = new Intent(requireActivity(), CompatibilityGetStartedActivity.class);
                            // Both profile slots are prefilled with the master profile. Ids and
                            // names go out in matching pairs.
                            intent.putExtra("ProfileName1", UtilsKt.getPrefs().getMasterProfileName());
                            intent.putExtra("ProfileName2", UtilsKt.getPrefs().getMasterProfileName());
                            intent.putExtra("ProfileId1", UtilsKt.getPrefs().getMasterProfileId());
                            intent.putExtra("ProfileId2", UtilsKt.getPrefs().getMasterProfileId());
                            startActivity(intent);
                        });
                        break;
                    case "STICKERS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), StickersListActivity.class);
                            intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                            intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                            startActivity(intent);
                        });
                        break;
                    default:
                        // unknown tool: placeholder icon and no click action
                        vh2.imageViewLeft.setImageResource(R.drawable.circle_image_place_holder);
                        vh2.imageViewRight.setImageResource(R.drawable.circle_image_place_holder);
                        // Clearing the listener matters because holders are recycled. Without it,
                        // a row for an unrecognised tool would still open whatever the holder last
                        // showed.
                        vh2.itemView.setOnClickListener(null);
                        break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count is read from the model on every call, so any change to the details list
            // must be followed by a notify call.
            return mDataset.getDetails().size();
        }

        /**
         * Lists the entries of one detail model. Each entry shows a title and a body and opens the
         * full note when tapped.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;


            // Provide a suitable constructor (depends on the kind of dataset)
            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            // Create new views (invoked by the layout manager)
            @Override
            public InnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_updates_inner, parent, false);
                InnerAdapter.ViewHolder vh = new InnerAdapter.ViewHolder(view);
                return vh;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final InnerAdapter.ViewHolder holder, int position) {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 item = mDataset.getDetails().get(position);

                holder.mTitle.setText(item.getTitle());
                holder.mBody.setText(item.getSubTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These extra keys must match the ones DailyNotesDescription reads. The
                        // item is captured at bind time, so a recycled row opens its current item.
                        Intent intent = new Intent(requireActivity(), DailyNotesDescription.class);
                        intent.putExtra("Title", item.getTitle());
                        intent.putExtra("SubTxt", item.getSubTitle());
                        intent.putExtra("Description", item.getDetailsDescription());

                        startActivity(intent);
                    }
                });
            }

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                return mDataset.getDetails().size();
            }
            // Provide a reference to the views for each data item
            // Complex data items may need more than one view per item, and
            // you provide access to all the views for a data item in a view holder

            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatTextView mTitle, mBody;

                ViewHolder(View v) {
                    super(v);
                    mTitle = v.findViewById(R.id.tv_title);
                    mBody = v.findViewById(R.id.tv_body);

                }
            }
        }
    }

    /**
     * One banner cell per detail entry; tapping a cell hands its URL to UtilsKt.canOpenUrl.
     */
    private class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;


        // Provide a suitable constructor (depends on the kind of dataset)
        BannerAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public BannerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dashboard_banner, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is replaced on every bind, so a recycled banner opens the URL
                    // of the item it now shows.
                    UtilsKt.canOpenUrl(requireActivity(), item.getUrl());
                }
            });

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }
        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView img_link;

            ViewHolder(View v) {
                super(v);
                img_link = v.findViewById(R.id.img_link);

            }
        }
    }

    //region ***** Advanced Panchang *****
    private class AdvancedPanchangItemAdapter extends RecyclerView.Adapter<AdvancedPanchangItemAdapter.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel dashboardSection;

        AdvancedPanchangItemAdapter(DashboardModel.DetailsModel.ItemModel dashboardSection) {
            this.dashboardSection = dashboardSection;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_addition_panchang, parent, false);

            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Any exception in this bind, such as a failed cast or a null subtype, is only printed
            // and skips the remaining steps, including attaching the click listener.
            try {
                final DashboardModel.DetailsModel.ItemModel.DetailModel model = dashboardSection.getDetails().get(position);


                // Both branches set visibility because holders are recycled; setting only one
                // state would leave a reused row showing the lock state of whichever item it held
                // before.
                if (Pricing.getAdvancedPanchang()) {
                    holder.img_lock.setVisibility(View.GONE);
                } else {
                    holder.img_lock.setVisibility(View.VISIBLE);
                }

                holder.txt_title.setText(model.getTitle());

                // The match ignores case. A subtype outside these five sets no image, so the view
                // keeps the image it was inflated or last bound with.
                if (model.getSubType().equalsIgnoreCase("CHOGHADIYA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_choghadiya);
                } else if (model.getSubType().equalsIgnoreCase("ADVANCED_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_advancedpanchang);

                } else if (model.getSubType().equalsIgnoreCase("GOWRI_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_gowri_panchang);
                } else if (model.getSubType().equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_muhurtha_division);
                } else if (model.getSubType().equalsIgnoreCase("DINA_NAKSHATRA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_dina_nakshatra);
                }

                // Subscribers open the tool; everyone else gets the purchase pop-up
                holder.itemView.setOnClickListener(view -> {
                    try {
                        String type = model.getSubType();
                        // Pricing is read again at tap time rather than reusing the bind-time
                        // check, so a purchase made after the row was bound takes effect without
                        // rebinding.
                        if (Pricing.getAdvancedPanchang()) {

                            // CHOGHADIYA, GOWRI_PANCHANG and MUHURTA_DIVISIONS all open
                            // ChoghadiyaMuhuratActivity with the same extras. The raw subtype in
                            // "Type" is the only thing that tells them apart.
                            if (type.equalsIgnoreCase("CHOGHADIYA")) {

                                NativeUtils.event("ChoghadiyaMuhurat", true);

                                Intent intent = new Intent(requireActivity(), ChoghadiyaMuhuratActivity.class);
                                // Date and time come from the same forwardBackwardCal instant,
                                // sent as two separate strings: "yyyy-MM-dd" gives a ten-character
                                // date and "HH:mm:ss" an eight-character 24-hour time.
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", model.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("ADVANCED_PANCHANG")) {

                                NativeUtils.event("AdvancedPanchang", true);

                                Intent intent = new Intent(requireActivity(), AdvancedPanchangActivity.class);
                                // This target reads its date under "firstDate" and the place name
                                // under "place", unlike the keys used by the other activities.
                                intent.putExtra("firstDate", (String) android.text.format.DateFormat.format("yyyy-MM-dd", forwardBackwardCal.getTime()));
                                intent.putExtra("place", LocationName);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("GOWRI_PANCHANG")) {

                                NativeUtils.event("GowriPanchang", true);

                                Intent intent = new Intent(requireActivity(), ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", model.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {

                                NativeUtils.event("MuhurthaDivisions", true);

                                Intent intent = new Intent(requireActivity(), ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", model.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("DINA_NAKSHATRA")) {

                                NativeUtils.event("MuhurthaDivisions", true);

                                // DinaNakshatraDetailsActivity uses its own key names (latitude,
                                // longitude, placeName, dateformated), so these extras cannot be
                                // shared with the other branches.
                                Intent intent = new Intent(requireActivity(), DinaNakshatraDetailsActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));


                                startActivity(intent);

                            }

                        } else {

                            Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                            // Every locked type sends the same productId. Only the deeplink
                            // varies, and ADVANCED_PANCHANG or an unknown type sends no deeplink
                            // extra at all.
                            intent.putExtra("productId", "1257");
                            intent.putExtra("Type", type);
                            if (type.equalsIgnoreCase("CHOGHADIYA")) {
                                intent.putExtra("deeplink", "choghadiyamuhurta");
                            } else if (type.equalsIgnoreCase("GOWRI_PANCHANG")) {
                                intent.putExtra("deeplink", "gowripanchang");
                            } else if (type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                                intent.putExtra("deeplink", "muhurtadivisions");
                            } else if (type.equalsIgnoreCase("DINA_NAKSHATRA")) {
                                intent.putExtra("deeplink", "dinanakshatra");
                            }
                            startActivity(intent);

                        }
                    } catch (Exception e) {
                        // A failure while building or starting the intent is only printed; the tap
                        // then does nothing visible.
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return dashboardSection.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txt_title;
            AppCompatImageView img_view, img_lock;

            ViewHolder(View v) {
                super(v);

                txt_title = v.findViewById(R.id.txt_title);
                img_view = v.findViewById(R.id.img);
                img_lock = v.findViewById(R.id.img_lock);
            }
        }
    }
}
