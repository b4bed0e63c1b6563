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
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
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
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import gman.vedicastro.activity.AnnouncementImageActivity;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.models.DummyModel;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import java.util.List;
import org.json.JSONObject;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.PostHelper;
import android.text.Html;
import gman.vedicastro.activity.BrahmaMuhurthaActivity;
import gman.vedicastro.activity.GaneshaNakshtraListActivity;
import gman.vedicastro.activity.MoonRiseMoonSetActivity;
import gman.vedicastro.activity.RahuKalaActivity;
import gman.vedicastro.activity.SunRiseSunSetActiivty;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.activity.UpcomingTithiDatesActivity;
import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.annotation.NonNull;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.offline.profile.OfflineProfileDetail;
import gman.vedicastro.pinnedprofile.ui.PinnedProfileListActivity;
import gman.vedicastro.profile.ProfileDetail_v4;
import android.annotation.SuppressLint;
import gman.vedicastro.App;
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
import gman.vedicastro.activity.FilterProfileByKarakasActivity;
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
import gman.vedicastro.activity.NavaNayakaActivity;
import gman.vedicastro.activity.NewArticleListActivity;
import gman.vedicastro.activity.NewJaiminiProfilesActivity;
import gman.vedicastro.activity.NewTransitFinderFilterActivity;
import gman.vedicastro.activity.PersonalLuckActivity;
import gman.vedicastro.activity.PersonalizedRitualsActivity;
import gman.vedicastro.activity.PersonalizedRitualsPurchaseActivity;
import gman.vedicastro.activity.PradoshamActivity;
import gman.vedicastro.activity.PushKaraFinderActivity;
import gman.vedicastro.activity.RandomInsightsActivity;
import gman.vedicastro.activity.ReportActivity;
import gman.vedicastro.activity.RetrogradePlanetDatesActivity;
import gman.vedicastro.activity.SamvastrasActivity;
import gman.vedicastro.activity.SankrantiActivity;
import gman.vedicastro.activity.SenstivePointsActivity;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.TamilCalendarActivity;
import gman.vedicastro.activity.TimeLineActivity;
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
import gman.vedicastro.askquestion.ui.activity.AskQuestionActivity;
import gman.vedicastro.askquestion.ui.activity.AskQuestionLandingActivity;
import gman.vedicastro.astrolgersquestions.activity.AstrologerQAListActivity;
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
import gman.vedicastro.westernchart.WesternChartActivity;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity;
import gman.vedicastro.activity.DailyNotesDescription;
import gman.vedicastro.activity.DinaNakshatraDetailsActivity;
import android.os.PowerManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.core.text.HtmlCompat;
import gman.vedicastro.activity.NotificationListActivity;
import gman.vedicastro.activity.ProductSearchActivity;
import gman.vedicastro.activity.ReorderDashboardActivity;
import gman.vedicastro.chatbot.activity.ChatGptActivity;
import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.products.Product;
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
import com.syrerel.helpers.DashboardHelper;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.service.GetPlacesService;
import gman.vedicastro.startscreens.ui.CustomizeNotificationActivity;
import gman.vedicastro.startscreens.ui.GetUserFromActivity;
import android.animation.ObjectAnimator;
import androidx.fragment.app.Fragment;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.dialogs.UpdateAvailableBottomSheetDialog;
import gman.vedicastro.dialogs.WhatsNewPopup;
import java.util.Iterator;
import android.graphics.PorterDuff;
import gman.vedicastro.referal.activity.ReferralActivity;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.widget.LinearLayout;
import com.google.gson.reflect.TypeToken;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.utils.CallBackShortcuts;
import java.lang.reflect.Type;
import gman.vedicastro.activity.DayInfoActivity;
import gman.vedicastro.activity.HowToUseListActivity;
import gman.vedicastro.activity.TransitNewsListActivity;
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity;
import gman.vedicastro.transitRemedies.YearlyReportListActivity;
import gman.vedicastro.activity.AscendantActivity;
import gman.vedicastro.activity.BhutaDetailsActivity;
import gman.vedicastro.activity.NakshatraUpcomingActivity;
import gman.vedicastro.offline.dashboard.OfflineBhutaDetailsActivity;
import gman.vedicastro.offline.dashboard.OfflineNakshatraListActivity;
import gman.vedicastro.offline.panchapakshi.OfflinePanchapakshiActivity;
import gman.vedicastro.offline.profile.OfflineProfileDetailPanchakaRahitaActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.profile.PanchakaRahitaActivity;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_new, container, false);
        System.out.println(":// onCreateView called");
        // Everything below runs only when there is no saved state. On a restore the inflated view
        // is returned as is, with no fields looked up and no listeners attached.
        if (savedInstanceState == null) {

            tv_updated_time = (AppCompatTextView) rootView.findViewById(R.id.tv_updated_time);

            nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
            lay_confirmation = (LinearLayoutCompat) rootView.findViewById(R.id.lay_confirmaion);
            llRootLayer = (LinearLayoutCompat) rootView.findViewById(R.id.llRootLayer);
            lay_details = (LinearLayoutCompat) rootView.findViewById(R.id.lay_details);
            lay_block_details = (LinearLayoutCompat) rootView.findViewById(R.id.lay_block_details);


            tv_confirmation_title = (AppCompatTextView) rootView.findViewById(R.id.tv_confirmation_title);
            tv_confirmation_content = (AppCompatTextView) rootView.findViewById(R.id.tv_confirmation_content);
            progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
            layoutInflater = getLayoutInflater();

            ((AppCompatTextView) rootView.findViewById(R.id.tv_account_disabled))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_account_disabled());
            ((AppCompatTextView) rootView.findViewById(R.id.tv_account_disabled_1))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_account_disabled_content_1());
            ((AppCompatTextView) rootView.findViewById(R.id.tv_account_disabled_2))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_account_disabled_content_2());
            ((AppCompatTextView) rootView.findViewById(R.id.tv_account_queries))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_account_queries());
            ((AppCompatTextView) rootView.findViewById(R.id.tv_resend_confirmation))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_resend());
            ((AppCompatTextView) rootView.findViewById(R.id.tv_upgrade_premium))
                    .setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_upgrade_premium(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ((AppCompatTextView) rootView.findViewById(R.id.upgrade))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upgrade_now_small());
            ((AppCompatTextView) rootView.findViewById(R.id.tvSwitchToOnline))
                    .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
            // The billing client is built before startConnection() so that call has a client to
            // connect.
            billingClient =
                    BillingClient
                            .newBuilder(requireContext())
                            .setListener(purchasesUpdatedListener)
                            .enablePendingPurchases()
                            .build();
            startConnection();

            mUserRegPref = activity.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
            // Starts the shown day at the current date and time, dropping any day stepped to in an
            // earlier view.
            forwardBackwardCal = Calendar.getInstance();
            Latitude = UtilsKt.getLocationPref().getLatitude();
            Longitude = UtilsKt.getLocationPref().getLongitude();
            LocationName = UtilsKt.getLocationPref().getLocationName();
            LocationOffset = UtilsKt.getLocationPref().getLocationOffset();


            upgrade_container = (RelativeLayout) rootView.findViewById(R.id.upgrade_container);
            img_search = (AppCompatImageView) rootView.findViewById(R.id.img_search);

            imgChatBot = (AppCompatImageView) rootView.findViewById(R.id.imgChatBot);
            imgVoiceOpen = rootView.findViewById(R.id.imgVoice);
            imgChatBot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a subscription the chatbot icon opens the purchase screen instead of
                    // the chat.
                    if (!Pricing.hasSubscription()) {
                        Intent intent = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                        startActivity(intent);
                    } else {
                        UtilsKt.CIOPurchaseEvent("", "", false, false, false, false, "click_chatbotlink");

                        startActivity(new Intent(requireActivity(), ChatGptActivity.class));
                    }

                }
            });

            imgVoiceOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startVoiceRecoganize();
                }
            });
            setUpdateContainerView();

            swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // Offline mode only reloads local data. Online, the special-events timestamp
                    // is zeroed, the dashboard API is called and the shortcut flags are marked for
                    // refresh.
                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {

                        System.out.println(":// call getdata 11 ");
                        getData(false);

                    } else {
                        UtilsKt.getPrefs().setSpecialEventsUpdateTimeStamp(0L);
                        System.out.println("Dashboard Update API Called Refresh 598");
                        callDashboardAPI(true);

                        shortcutCacheVersion = Calendar.getInstance().getTime().toString();
                        shortcutRefresh = true;
                    }

                }
            });

            rootView.findViewById(R.id.img_gps).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeUtils.eventnew("location", Pricing.hasSubscription(), false);
                    // Zeroes the stored location timestamp before asking for the current location.
                    UtilsKt.getLocationPref().setUpdateTimeStamp(0L);
                    setCurrentLocation();
                }
            });

            rootView.findViewById(R.id.tv_resend_confirmation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getResendConfirmationData();
                }
            });

            notificationBadge = (AppCompatTextView) rootView.findViewById(R.id.view_notification_badge);
            notificationBadge.setVisibility(View.INVISIBLE);

            rootView.findViewById(R.id.img_notification).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening notifications needs a connection. Opening them also hides the badge
                    // here and in the activity.
                    if (NativeUtils.isDeveiceConnected()) {
                        NativeUtils.event("Notifications", false);
                        startActivity(new Intent(activity, NotificationListActivity.class));
                        notificationBadge.setVisibility(View.INVISIBLE);
                        activity.hideNotificationCount();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }

                }
            });

            rootView.findViewById(R.id.img_close_confirmation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the dismissal in prefs as well as hiding the banner.
                    UtilsKt.getPrefs().setConfirmationPopup("close");
                    lay_confirmation.setVisibility(View.GONE);
                }
            });


            locationName = (AppCompatTextView) rootView.findViewById(R.id.tv_location);
            locationName.setText(LocationName);
            locationName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (NativeUtils.isDeveiceConnected()) {
                            NativeUtils.eventnew("location", Pricing.hasSubscription(), false);
                            Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
                            // Request code 1 tags the result coming back from location search.
                            startActivityForResult(intent, 1);


                        } else {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });

            img_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        NativeUtils.eventnew("search_home", Pricing.hasSubscription(), true);
                        Intent intent = new Intent(getActivity(), ProductSearchActivity.class);
                        startActivity(intent);

                    } catch (Exception e) {
                    }
                }
            });

            dateName = (AppCompatTextView) rootView.findViewById(R.id.tv_date);
            // Pattern gives abbreviated weekday, abbreviated month, two-digit day and four-digit
            // year.
            dateName.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardCal.getTime()));
            dateName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePickerDialog();
                }
            });
            rootView.findViewById(R.id.img_calendar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePickerDialog();
                }
            });


            // forward, backward calendar
            cal_forward = (AppCompatImageView) rootView.findViewById(R.id.img_calc_forward);
            cal_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Calendar.add carries over month and year boundaries, so the last day of
                        // a month plus one becomes the 1st of the next month.
                        forwardBackwardCal.add(Calendar.DAY_OF_MONTH, +1);

                        updateLocationOffset();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });

            cal_backward = (AppCompatImageView) rootView.findViewById(R.id.img_calc_back);
            cal_backward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        forwardBackwardCal.add(Calendar.DAY_OF_MONTH, -1);

                        updateLocationOffset();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });

            linearLayoutContainer = (LinearLayoutCompat) rootView.findViewById(R.id.container);


            // The launch parameter is read once and cleared, so recreating the view does not
            // reopen the same screen.
            if (mParam1 != null && mParam1.length() > 0) {
                // This is a contains test, not a prefix test, so the marker may sit anywhere in
                // the string.
                if (mParam1.contains("IsFromHoraLocalNotification")) {
                    // param format: marker~date~time
                    String horaTimedate[] = mParam1.split("~");
                    // Only exactly three parts are accepted. A missing part, or an extra "~"
                    // inside the date or time, leaves the hora date and time as they were.
                    if (horaTimedate.length == 3) {
                        horaDateformatted = horaTimedate[1];
                        horaTimeformatted = horaTimedate[2];
                    }

                    openHora(UtilsKt.getPrefs().getHoraType());
                    this.mParam1 = "";
                    // Cleared after openHora so a later hora opening does not reuse this
                    // notification's date and time.
                    horaDateformatted = null;
                    horaTimeformatted = null;

                } else if (mParam1.contains("IsFromUrbanAirshipChandrashtamaNotification")) {
                    this.mParam1 = "";
                    openChandrashtama();
                }

            }


            img_go_offline_forward = (AppCompatImageView) rootView.findViewById(R.id.img_go_offline_forward);

            // Offline charts are fetched only on tablets with a subscription.
            if (getResources().getBoolean(R.bool.isTablet) && Pricing.hasSubscription()) {
                Pricing.getOfflineCharts();
            }

            imgReorder = (AppCompatImageView) rootView.findViewById(R.id.img_rearranage);
            imgReorder.setOnClickListener(view -> {
                try {
                    // Reordering needs a non-null, non-empty order array and a connection. A null
                    // or empty array shows the generic error toast instead.
                    if (jsonOrder != null && jsonOrder.length() > 0) {
                        if (NativeUtils.isDeveiceConnected()) {
                            if (jsonOrder.length() > 0) {
                                Intent intent = new Intent(getmActivity(), ReorderDashboardActivity.class);
                                intent.putExtra("json", jsonOrder.toString());
                                startActivity(intent);
                            } else {

                                L.m("error", "json empty");

                            }

                        } else {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                        }

                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            });

            layoutSwitchToOnline = (LinearLayoutCompat) rootView.findViewById(R.id.layoutSwitchToOnline);
            // Hidden until switched on elsewhere. A tap toggles between online and offline mode.
            layoutSwitchToOnline.setVisibility(View.GONE);
            layoutSwitchToOnline.setOnClickListener(view -> {

                switchOnlineAndOffline();


            });

            updateNewPriceDetails();
            updateNewPriceSubsDetails();

            try {
                // Only the first matching branch runs. If location is enabled, the current
                // location is fetched or permission is requested. Otherwise a DEV BIO build that
                // has not yet asked shows the biometric dialog. Otherwise, if no time format is
                // stored, the format dialog is shown. getData(false) is called here only when none
                // of these apply.
                if (UtilsKt.getLocationPref().isEnabled()) {
                    if (checkPermission()) {
                        setCurrentLocation();
                    } else {
                        // 5101 is the request code tied to this location permission request.
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 5101);
                    }

                } else if (UtilsKt.getVersionName(activity).equals("DEV BIO") && !UtilsKt.getPrefs().isAskBioMetricEnabledFlag()) {
                    showBioMetricDialog();
                    // The flag is set right after showing the dialog, so the biometric prompt
                    // appears at most once.
                    UtilsKt.getPrefs().setAskBioMetricEnabledFlag(true);
                } else {
                    if (UtilsKt.getPrefs().getSelectedTimeFormat().isEmpty()) {
                        L.m("time Format dialog-1 ", "show-1");
                        // Reset here, and set true once any radio button is checked.
                        allowPermission = false;

                        t_dialog = new Dialog(requireContext(), UtilsKt.getAlertDialogTheme());
                        t_dialog.setContentView(R.layout.choose_hour_format);

                        AppCompatTextView t_heading = t_dialog.findViewById(R.id.tv_choose_time_format);

                        t_heading.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_the_timeformat());

                        RadioButton rbTwelve = t_dialog.findViewById(R.id.radioTwelveForamt);
                        RadioButton rbTwentyFour = t_dialog.findViewById(R.id.radioTwentyFourForamt);

                        rbTwelve.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_twelve_format());
                        rbTwentyFour.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_twentyfour_format());

                        RadioGroup rgTime = t_dialog.findViewById(R.id.rgTimeFormat);
                        AppCompatTextView btn_save = t_dialog.findViewById(R.id.btn_save);
                        btn_save.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save());

                        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // The choice is written to prefs as soon as a button is checked,
                                // before Save is pressed.
                                if (checkedId == R.id.radioTwelveForamt) {
                                    selectHourFormat = "hh:mm:ss a";
                                    UtilsKt.getPrefs().setTimeFormat("12_HOUR");

                                } else if (checkedId == R.id.radioTwentyFourForamt) {
                                    selectHourFormat = "HH:mm:ss";
                                    UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                                    UtilsKt.getPrefs().setTimeFormat("24_HOUR");
                                }
                                allowPermission = true;
                            }
                        });
                        btn_save.setOnClickListener(view -> {
                            t_dialog.dismiss();
                            // The dialog is dismissed first, then the format update runs as a
                            // task.
                            new UpdateTimeFormatTask().execute();

                        });
                        t_dialog.show();
                    } else {
                        System.out.println(":// call getdata 12 ");
                        getData(false);
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }


        }
        return rootView;
    }

    /**
     * Starts speech recognition with a free-form model in en-US, whatever the app language, and
     * routes the top result to a page.
     */
    private void startVoiceRecoganize() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognition language is fixed to US English.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {

            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int error) {

            }

            @Override
            public void onResults(Bundle results) {
                // Only the first entry of the result list is used. A null or empty list does
                // nothing.
                ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches != null && !matches.isEmpty()) {
                    String voiceOutput = matches.get(0);
                    System.out.println("voiceOutput ==> " + voiceOutput);
                    // Matches "Open" or "open" anywhere in the phrase, including inside longer
                    // words such as "Opened". Any other phrase is passed whole as the page name.
                    if (voiceOutput.contains("Open") || voiceOutput.contains("open")) {
                        // "open <page>": navigate to the word after the command
                        String[] commands = voiceOutput.split(" ");
                        if (commands.length > 1) {
                            String search = commands[1];
                            UtilsKt.navigatePage(activity, search, "", UtilsKt.getPrefs().getMasterProfileId(), UtilsKt.getPrefs().getMasterProfileName(), false);
                        }
                    } else {
                        UtilsKt.navigatePage(activity, voiceOutput, "", UtilsKt.getPrefs().getMasterProfileId(), UtilsKt.getPrefs().getMasterProfileName(), false);
                    }

                }

            }

            @Override
            public void onPartialResults(Bundle partialResults) {

            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });
        if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            speechRecognizer.startListening(intent);
        } else {
            Toast.makeText(requireContext(), "Speech recognition is not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the user to exempt the app from battery optimizations, but only when the PowerManager
     * exists and the app is not already exempt. Any failure is logged and swallowed.
     */
    private void allowBackgroud() {
        try {
            System.out.println(":// allowBackgroud " + UtilsKt.getPrefs().getShowWhiteListPopup());
            Intent intent = new Intent();
            String packageName = getContext().getPackageName();
            PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            // A null PowerManager skips the request.
            if (pm != null && !pm.isIgnoringBatteryOptimizations(packageName)) {

                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:gman.vedicastro"));
                startActivity(intent);
            }

        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Each call takes exactly one branch. Location setup comes first, then the one-time biometric
     * flag, then the time-format prompt. Data is loaded only when none of these apply.
     */
    private void chkShowsDialog() {
        try {
            if (getLocationPref().isEnabled()) {
                if (checkPermission()) {
                    setCurrentLocation();
                } else
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 5101);
            } else if (!getPrefs().isAskBioMetricEnabledFlag()) {
                // On the first call this only records the flag. Nothing is shown or loaded until
                // chkShowsDialog runs again.
                getPrefs().setAskBioMetricEnabledFlag(true);
            }
            else if (getPrefs().getSelectedTimeFormat().isEmpty()) {

                L.m("time Format dialog ", "show-2");

                final Dialog dialog = new Dialog(activity, getAlertDialogTheme());
                dialog.setContentView(R.layout.choose_hour_format);
                AppCompatTextView titleTxt = dialog.findViewById(R.id.tv_choose_time_format);
                titleTxt.setText(getPrefs().getLanguagePrefs().getStr_choose_the_timeformat());

                RadioButton radioTwelveForamt = dialog.findViewById(R.id.radioTwelveForamt);
                RadioButton radioTwentyFourForamt = dialog.findViewById(R.id.radioTwentyFourForamt);

                radioTwelveForamt.setText(getPrefs().getLanguagePrefs().getStr_twelve_format());
                radioTwentyFourForamt.setText(getPrefs().getLanguagePrefs().getStr_twentyfour_format());

                RadioGroup radioGroupTimeForamt = dialog.findViewById(R.id.rgTimeFormat);

                final AppCompatTextView save_Btn = dialog.findViewById(R.id.btn_save);
                save_Btn.setText(getPrefs().getLanguagePrefs().getStr_save());

                radioGroupTimeForamt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The choice is written to prefs as soon as a radio button is checked,
                        // before Save is pressed.
                        if (checkedId == R.id.radioTwelveForamt) {

                            selectHourFormat = "hh:mm:ss a";
                            getPrefs().setTimeFormat("12_HOUR");
                        } else if (checkedId == R.id.radioTwentyFourForamt) {

                            selectHourFormat = "HH:mm:ss";
                            getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            getPrefs().setTimeFormat("24_HOUR");

                        }
                    }
                });


                save_Btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed first, then UpdateTimeFormatTask runs with the
                        // stored choice.
                        dialog.dismiss();
                        UpdateTimeFormatTask Update_TimeFormat_Task = new UpdateTimeFormatTask();
                        Update_TimeFormat_Task.execute();
                    }
                });

                dialog.show();
            } else {
                System.out.println(":// call getdata 1 ");
                getData(false);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Without a fingerprint service the prompt is skipped and chkShowsDialog runs directly.
     * Because the dialog is not cancelable, one of the two buttons must be used, and both store
     * the choice before continuing the chain.
     */
    public void showBioMetricDialog() {
        try {

            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(
                    Context.FINGERPRINT_SERVICE);

            if (fingerprintManager != null) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_bio_metric);
                AppCompatTextView tvTitle = dialog.findViewById(R.id.tvTitle);
                tvTitle.setText("title");
                tvTitle.setVisibility(View.GONE);

                AppCompatTextView tvMessage = dialog.findViewById(R.id.tvMessage);
                tvMessage.setText("Would you like to login via FaceID ot TouchId next time?");

                AppCompatButton ButtonYes = dialog.findViewById(R.id.ButtonYes);
                ButtonYes.setOnClickListener(v -> {
                    getPrefs().setBioMetricEnabledFlag(true);
                    dialog.dismiss();
                    chkShowsDialog();
                });

                AppCompatButton ButtonNo = dialog.findViewById(R.id.ButtonNo);
                ButtonNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPrefs().setBioMetricEnabledFlag(false);
                        dialog.dismiss();
                        chkShowsDialog();
                    }
                });
                dialog.setCancelable(false);
                // The dialog is centered with the background dimmed to half.
                dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.dimAmount = 0.5f;
                dialog.getWindow().setAttributes(lp);
                dialog.show();

            } else {
                chkShowsDialog();
            }

        } catch (Exception ignore) {
            L.error(ignore);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            if (getmActivity() instanceof DashBoard) {
                // A hidden details block makes the activity refresh the home screen.
                if (lay_block_details != null && lay_block_details.getVisibility() == View.GONE) {
                    System.out.println("identifier Update");
                    ((DashBoard) getmActivity()).updateHome();
                }
            }

            if (doPinnedProfileReferesh) {
                System.out.println(":// doPinnedProfileReferesh " + doPinnedProfileReferesh);
                getProfileData(null);
            }
        } catch (Exception e) {
            L.error(e);
        }

        try {

            // Registered first in this try, so a failure after this point still leaves the
            // receiver for onPause to remove.
            activity.registerReceiver(m_timeChangedReceiver, s_intentFilter);
            Calendar calendar = Calendar.getInstance();
            Integer currentDate = calendar.get(Calendar.DAY_OF_MONTH);
            long GetForegroundTime = calendar.getTimeInMillis();
            // Stays 0 when no pause has been recorded yet. The five-minute test then always
            // passes, so the first resume reloads.
            long LastBackgroundTime = Long.parseLong("0");


            if (getPrefs().getPrefs_Dash_Pause_Date().length() > 0) {
                LastBackgroundTime = Long.parseLong(getPrefs().getPrefs_Dash_Pause_Time());
            }
            int lastFetchDate = 0;
            if (getPrefs().getPrefs_Dash_Pause_Date().length() > 0) {
                // Only the day of the month is stored, so midnight is caught even on a short gap.
                // For example, a pause at 23:58 on the 3rd and a resume at 00:01 on the 4th reload
                // the dashboard after three minutes. The same day number in another month matches,
                // but the five-minute rule below still reloads in that case.
                lastFetchDate = Integer.parseInt(getPrefs().getPrefs_Dash_Pause_Date());

            }

            L.m("lastFetchDate==>", lastFetchDate + "");
            L.m("LastBackgroundTime==>", LastBackgroundTime + "");
            L.m("GetForegroundTime==>", GetForegroundTime + "");


            // reload when the app was in the background for five minutes or more
            long diff = 5 * 60 * 1000;
            // Worked example: a resume at 1,000,000,000 ms gives 999,700,000. Any pause stamped at
            // or before that instant triggers a reload.
            long fiveMinutes = GetForegroundTime - diff;

            // Resources.getSystem() reports the device locale, not any language the app has
            // applied to its own resources.
            String deviceLanguage = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();

            // Both buttons set LangPopup to true, so the offer appears at most once per install.
            // It is only considered when the device locale is Hindi.
            if (!getPrefs().isLangPopup() && deviceLanguage.equalsIgnoreCase("hi")) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, getAlertDialogTheme());

                // set dialog message
                alertDialogBuilder
                        .setMessage(getString(R.string.str_lang_hindi_option))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.str_yes_hindi_default), (dialog, which) -> {
                            getPrefs().setLangPopup(true);
                            getPrefs().setSelectlanguage(getString(R.string.str_lang_hindi));
                            getPrefs().setSelectlanguagecode(deviceLanguage);
                            dialog.dismiss();
                            setSettingsLang(deviceLanguage);
                        })
                        .setNegativeButton(getString(R.string.str_no_hindi_default), (dialog, id) -> {
                            dialog.cancel();
                            getPrefs().setLangPopup(true);
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                if (!deviceLanguage.equals(getPrefs().getSelectlanguagecode())) {

                    alertDialog.show();
                } else {
                    if (!getPrefs().isLoginNow()) {
                        // The checks run in order: day change, five-minute gap, pending isRefresh,
                        // cached JSON, then label mismatch. Only the first match runs, so
                        // isRefresh is left set for a later resume when an earlier rule already
                        // reloaded.
                        if (getPrefs().getPrefs_Dash_Pause_Date().length() > 0 && lastFetchDate != currentDate) {//refresh page
                            L.m("Load Now Data", "condition");
                            forwardBackwardCal = Calendar.getInstance();
                            System.out.println("Dashboard Update API Called 1258");
                            callDashboardAPI(true);
                        } else if (fiveMinutes >= LastBackgroundTime) {  //refresh page
                            L.m("Load Now Data", "condition");
                            forwardBackwardCal = Calendar.getInstance();
                            System.out.println("Dashboard Update API Called 1263");
                            callDashboardAPI(true);
                        } else if (isRefresh) {
                            isRefresh = false;
                            Latitude = getLocationPref().getLatitude();
                            Longitude = getLocationPref().getLongitude();
                            LocationOffset = getLocationPref().getLocationOffset();
                            LocationName = getLocationPref().getLocationName();
                            locationName.setText(LocationName);
                            // Clears the cached "dashboard" files before refetching, so the new
                            // location's data is not served from the old cache.
                            deleteFileCache(getContext().getCacheDir(), "dashboard");
                            System.out.println("Dashboard Update API Called 1275");
                            callDashboardAPI(true);
                        } else if (getPrefs().getDashboardData().length() > 0) {
                            Gson gson = new Gson();
                            System.out.println(":// dashboardResponseHandle called 1");
                            // Renders the JSON stored by an earlier fetch with no network call.
                            // The false flag is passed through to dashboardResponseHandle.
                            DashboardModel response = gson.fromJson(getPrefs().getDashboardData(), DashboardModel.class);
                            dashboardResponseHandle(false, response);
                        } else { //Refresh page
                            if (getPrefs().getDashboardData().length() == 0) {
                                System.out.println("Dashboard Update API Called 1287");
                                callDashboardAPI(true);
                            }
                            // Compares the labels saved in onPause with the ones on screen. A
                            // mismatch forces another fetch, even right after the empty-cache
                            // fetch above.
                            if (!getPrefs().getPrefs_dash_LocationName().equals(locationName.getText().toString()) || !getPrefs().getPrefs_Dash_Date().equals(dateName.getText().toString())) {
                                System.out.println("Dashboard Update API Called 1292");
                                callDashboardAPI(true);
                            }
                        }
                    } else {
                        System.out.println("Dashboard Update API Called 1299");
                        callDashboardAPI(true);
                    }
                }


            } else if (!getPrefs().isLoginNow()) {
                if (getPrefs().getPrefs_Dash_Pause_Date().length() > 0 && lastFetchDate != currentDate) {//refresh page
                    L.m("Load Now Data", "condition");
                    forwardBackwardCal = Calendar.getInstance();
                    callDashboardAPI(true);
                } else if (fiveMinutes >= LastBackgroundTime) {  //refresh page
                    L.m("Load Now Data", "condition");
                    forwardBackwardCal = Calendar.getInstance();
                    callDashboardAPI(true);
                } else if (isRefresh) {
                    isRefresh = false;
                    Latitude = getLocationPref().getLatitude();
                    Longitude = getLocationPref().getLongitude();
                    LocationOffset = getLocationPref().getLocationOffset();
                    LocationName = getLocationPref().getLocationName();
                    locationName.setText(LocationName);
                    deleteFileCache(getContext().getCacheDir(), "dashboard");
                    callDashboardAPI(true);
                } else if (getPrefs().getDashboardData().length() > 0) {
                    // This pattern must match the one used when dateName is set. Otherwise the
                    // label never equals today and every resume refetches.
                    String currentDateofmIn = dateFormatter("EEE, MMM dd, yyyy").format(Calendar.getInstance().getTime());
                    //checking current day with app backgroud to foreground.
                    if (!dateName.getText().equals(currentDateofmIn)) {
                        forwardBackwardCal = Calendar.getInstance();
                        dateName.setText(dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardCal.getTime()));
                        callDashboardAPI(true);
                    } else {
                        Gson gson = new Gson();
                        System.out.println(":// dashboardResponseHandle called 2");
                        DashboardModel response = gson.fromJson(getPrefs().getDashboardData(), DashboardModel.class);
                        dashboardResponseHandle(false, response);
                    }

                } else { //Refresh page
                    if (getPrefs().getDashboardData().length() == 0) {
                        callDashboardAPI(true);
                    }
                    if (!getPrefs().getPrefs_dash_LocationName().equals(locationName.getText().toString()) || !getPrefs().getPrefs_Dash_Date().equals(dateName.getText().toString())) {
                        callDashboardAPI(true);
                    }
                }
            } else {
                // isLoginNow is consumed here, so only the first resume after login forces a
                // reload on this path.
                getPrefs().setLoginNow(false);
                System.out.println("Dashboard Update API Called 1355");
                callDashboardAPI(true);
            }
        } catch (Exception e) {
            L.error(e);
        }

    }

    @Override
    public void onPause() {

        super.onPause();
        // Saves the labels, time and day that onResume compares on the way back. These values are
        // written before the receiver is unregistered.
        String dashLocationName = locationName.getText().toString();
        String dashdateName = dateName.getText().toString();
        Calendar calendar = Calendar.getInstance();
        Integer date = calendar.get(Calendar.DAY_OF_MONTH);
        String PauseTimeStr = String.valueOf(calendar.getTimeInMillis());
        L.m("pause Date", date.toString());
        getPrefs().setPrefs_dash_LocationName(dashLocationName);
        getPrefs().setPrefs_Dash_Date(dashdateName);
        // The pause time and the pause day are written together, so onResume can parse both
        // whenever the pause day is non-empty.
        getPrefs().setPrefs_Dash_Pause_Time(PauseTimeStr);
        getPrefs().setPrefs_Dash_Pause_Date(date.toString());
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, for example if onResume failed first. That exception is caught here.
            activity.unregisterReceiver(m_timeChangedReceiver);
        } catch (Exception e) {
            L.error(e);
        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Throttles to once per 15 minutes (900,000 ms). The next allowed time is stored, and
            // the default of 0 lets the first run pass.
            if (currentTimeMillis > getPricingPref().getLongValue("PURCHASE_FREQUENCY", 0L)) {

                L.m(":// frequency called ", "" + currentTimeMillis);
                getPricingPref().setLongValue("PURCHASE_FREQUENCY", currentTimeMillis + 1000 * 60 * 15L);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Subscribers with offline charts toggle offline mode and then recompute the location offset.
     * Other subscribers get the purchase popup, and non-subscribers get the purchase screen.
     */
    private void switchOnlineAndOffline() {
        try {
            if (Pricing.hasSubscription()) {
                if (Pricing.getOfflineCharts()) {
                    NativeUtils.eventnew("go_offline", true, true);
                    CIOPurchaseEvent("", "", false, false, true, true, "gooffline_view");
                    NativeUtils.logAdustEventWithToken("i3q9fz");


                    // This is a flip, so each call reverses the current mode.
                    getPrefs().setAppInOfflineMode(!getPrefs().isAppInOfflineMode());
                    updateLocationOffset();
                } else {
                    final Intent newInAppIntent = new Intent(activity, NewInAppPopUp.class);
                    newInAppIntent.putExtra("productId", "1213");
                    startActivity(newInAppIntent);
                }
            } else {
                L.t(getPrefs().getLanguagePrefs().getStr_need_active_subscription());
                final Intent newInAppIntent = new Intent(activity, NewInAppPurchaseScreen.class);
                newInAppIntent.putExtra("SHOW_InDASBOARD", "HOME");
                startActivity(newInAppIntent);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void updatePriceDetails(String receipt, Bundle mSkuPrices) {
        try {
            L.m("://LOCAL_PRICE", "CONVERSION STARTED");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateNewPriceSubsDetails() {
        try {
            ArrayList<String> skuList = new ArrayList<>();
            // getting subscription Product Id and offer+price
            skuList.add("1084");
            skuList.add("1411");
            skuList.add("1085");
            skuList.add("1274");

            skuList.add("1381");
            skuList.add("1409");
            skuList.add("1410");

            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
            // Premium product ids are appended after the fixed ids. The list passed to
            // SkuDetailsParams is the one queried.
            for (Product.Model subsProductOBJ : new Product().getPremiumProducts()) {
                skuList.add(subsProductOBJ.getProductId());
            }
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {
                            try {
                                // A null or empty list stores nothing, and previously saved prices
                                // remain.
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    for (int j = 0; j < skuDetailsList.size(); j++) {
                                        SkuDetails skuDetail = skuDetailsList.get(j);
                                        String product_id = skuDetail.getSku();
                                        String price = skuDetail.getPrice();
                                        skuDetail.getDescription();

                                        String currency = skuDetail.getPriceCurrencyCode();
                                        skuDetail.getTitle();

                                        // The display price string from Play is keyed by product
                                        // id.
                                        getPricingPref().setStringValue(product_id, price);

                                        // Micros to currency units: 4,990,000 micros gives 4.99.
                                        // Float keeps only about seven significant digits.
                                        float productPrice = (float) ((double) skuDetail.getPriceAmountMicros() / 1000000.0);

                                        // A single "currency" key is overwritten for each product,
                                        // so the last product's currency is kept.
                                        getPricingPref().setCurrencyType("currency", currency);
                                        getPricingPref().setPriceForProductId(product_id, productPrice);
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
            ArrayList<String> skuList = new ArrayList<>();
            // getting inapp Product Id and offer+price
            skuList.add("108003udhrnc");
            skuList.add("1228");
            skuList.add("1229");
            skuList.add("1230");
            skuList.add("1231");
            skuList.add("1275");
            skuList.add("cosmicinsights_1question");
            skuList.add("cosmicinsights_5questions");
            skuList.add("cosmicinsights_10questions");
            for (Product.Model subsProductOBJ : new Product().getPremiumProducts()) {
                skuList.add(subsProductOBJ.getProductId());
            }
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // In-app products are queried separately from subscriptions because each query takes
            // one SkuType.
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {
                            try {
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    for (int j = 0; j < skuDetailsList.size(); j++) {
                                        SkuDetails skuDetail = skuDetailsList.get(j);
                                        String product_id = skuDetail.getSku();
                                        String price = skuDetail.getPrice();
                                        skuDetail.getDescription();
                                        String currency = skuDetail.getPriceCurrencyCode();

                                        skuDetail.getTitle();
                                        getPricingPref().setStringValue(product_id, price);


                                        float productPrice = (float) ((double) skuDetail.getPriceAmountMicros() / 1000000.0);

                                        getPricingPref().setCurrencyType("currency", currency);
                                        getPricingPref().setPriceForProductId(product_id, productPrice);


                                        // The question packs also get their price copied into the
                                        // local price store, in addition to the generic
                                        // per-product entry.
                                        if ("cosmicinsights_1question".equals(product_id)) {
                                            getLocalprice().setAq_1_question(price);
                                            getLocalprice().setAq_1_question_micros(String.valueOf(productPrice));
                                        } else if ("cosmicinsights_5questions".equals(product_id)) {
                                            getLocalprice().setAq_5_questions(price);
                                            getLocalprice().setAq_5_question_micros(String.valueOf(productPrice));
                                        } else if ("cosmicinsights_10questions".equals(product_id)) {
                                            getLocalprice().setAq_10_question_micros(price);
                                            getLocalprice().setAq_10_question_micros(String.valueOf(productPrice));
                                        }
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

        // Subscribers never see the upgrade container. The click listener is only attached when
        // the container is visible.
        if (Pricing.hasSubscription()) {

            upgrade_container.setVisibility(View.GONE);

        } else {
            upgrade_container.setVisibility(View.VISIBLE);
            upgrade_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CIOPurchaseEvent("", "", false, false, false, false, "premium_dashboard_upgrade");
                    final Intent newInAppIntent = new Intent(activity, NewInAppPurchaseScreen.class);
                    newInAppIntent.putExtra("SHOW_InDASBOARD", "HOME");
                    startActivity(newInAppIntent);
                }
            });
        }

    }

    private void showDatePickerDialog() {
        NativeUtils.event("Calendar", false);
        DateDialog dobDlg = new DateDialog(activity);

        // The picker opens on the currently selected dashboard date.
        dobDlg.DisplayDialog("", forwardBackwardCal.get(DAY_OF_MONTH), forwardBackwardCal.get(MONTH), forwardBackwardCal.get(YEAR), new DateDialog.DateListener() {
            @Override
            public void onDateSet(String dayString, String monthString, String yearString, int day, int month, int year) {
                try {
                    Date date = new Date();
                    // Keeps the current hour and minute with seconds set to 0. Fields are not
                    // zero-padded, for example "…-9 14:5:00", and the parse has to accept that.
                    String setDate = year + "-" + month + "-" + day + " " + date.getHours() + ":" + date.getMinutes() + ":00";
                    forwardBackwardCal.setTime(dateFormatter("yyyy-MM-dd HH:mm:ss").parse(setDate));
                    String formattedDate = dateFormatter("MMM dd, yyyy").format(forwardBackwardCal.getTime());

                    // updateLocationOffset runs only when the formatted pick differs from the
                    // label text.
                    if (!formattedDate.equals(dateName.getText().toString())) {


                        updateLocationOffset();

                    }

                } catch (ParseException e) {
                    L.error(e);
                }
            }

        });

    }

    /**
     * Returns true when either fine or coarse location is granted.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Loads the dashboard for the viewed day. It is built locally in offline mode and fetched or
     * taken from cache otherwise.
     */
    private void getData(final boolean isPulledToRefresh) {

        try {

            dateName.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardCal.getTime()));

            // Users who finished startup or logged out are validated and the dashboard loads.
            // Everyone else is sent to notification setup.
            if (UtilsKt.getPrefs().getStartupFlowCompleted() || UtilsKt.getPrefs().getUserLogOut()) {

                try {
                    UtilsKt.userValidation(getmActivity());
                } catch (Exception e) {
                    L.error(e);
                }

            } else {
                // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
                // The return below stops any further loading.
                Intent intent = new Intent(requireActivity(), CustomizeNotificationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                System.out.println(":// call getdata 14 ");
                return;
            }

            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                imgReorder.setVisibility(View.GONE);
                UtilsKt.getPrefs().setAppInOfflineMode(true);
                layoutSwitchToOnline.setVisibility(View.VISIBLE);
                // Offline mode: build the dashboard locally from the master profile
                new AsyncTask<Void, Void, DashboardModel>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    // Runs off the main thread. Any failure, such as an unparsable stored DOB, is
                    // logged and yields null. onPostExecute then only stops the refresh spinner.
                    @Override
                    protected DashboardModel doInBackground(Void... voids) {
                        try {
                            // The master profile DOB is stored as "yyyy-MM-dd HH:mm:ss".
                            Date dateOfBirth = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(UtilsKt.getPrefs().getMasterProfileDOB());
                            String profileLatitude = UtilsKt.getPrefs().getMasterProfileLatitude();
                            String profileLongitude = UtilsKt.getPrefs().getMasterProfileLongitude();
                            String profileLocationOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();
                            // "12_HOUR" selects "hh:mm a". Any other value gives 24-hour time.
                            String timeFormat = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";
                            // The current location fields and the master profile's birth place are
                            // passed as separate coordinate sets, together with the viewed date.
                            return new DashboardHelper(
                                    getContext(),
                                    forwardBackwardCal.getTime(),
                                    Latitude,
                                    Longitude,
                                    LocationOffset,
                                    dateOfBirth,
                                    profileLatitude,
                                    profileLongitude,
                                    profileLocationOffset,
                                    NativeUtils.getTrueNode(),
                                    UtilsKt.getPrefs().getHoraType(),
                                    Pricing.getPanchapakshi(),
                                    timeFormat
                            ).getDashboard();
                        } catch (Exception e) {
                            L.error(e);
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(DashboardModel dashboardModel) {
                        super.onPostExecute(dashboardModel);
                        try {
                            swipeRefresh.setRefreshing(false);
                            if (dashboardModel != null) {
                                final DashboardModel.DetailsModel.ItemModel itemModel = new DashboardModel.DetailsModel.ItemModel();
                                itemModel.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                itemModel.setSection("PROFILES");
                                final List<DashboardModel.DetailsModel.ItemModel.DetailModel> detailsModels = new ArrayList<>();
                                final DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = new DashboardModel.DetailsModel.ItemModel.DetailModel();
                                detailModel.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                detailModel.setDisplayType("Square");
                                detailModel.setSubType("PINNED_PROFILES");
                                detailsModels.add(detailModel);
                                itemModel.setDetails(detailsModels);
                                // The pinned-profiles section goes in at index 1, after the first
                                // item. With an empty item list this throws, the catch below logs
                                // it, and bindData is skipped for this load.
                                dashboardModel.getDetails().getItems().add(1, itemModel);
                                bindData(false, dashboardModel.getDetails(), false);
                                progress_bar.setVisibility(View.GONE);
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
                    layoutSwitchToOnline.setVisibility(View.GONE);
                    // Without a connection only a toast is shown. The cached dashboard is not
                    // rendered in this case.
                    if (NativeUtils.isDeveiceConnected()) {
                        // 21600000 ms is six hours. A load that is not a pull-to-refresh asks
                        // GetUTC for a fresh offset only when the stored offset timestamp is older
                        // than that. For example, a timestamp set at 10:00 is skipped at 15:00 and
                        // refreshed at 16:01.
                        final long l3HoursInMillis = System.currentTimeMillis() - 21600000;

                        final Gson gson = new Gson();

                        // The stored dashboard is rendered first, with isFromPreviousData true, so
                        // the screen is filled before any network reply arrives.
                        if (UtilsKt.getPrefs().getDashboardData() != null) {
                            System.out.println(":// dashboardResponseHandle called 3");
                            dashboardResponseHandle(true, gson.fromJson(UtilsKt.getPrefs().getDashboardData(), DashboardModel.class));
                        }

                        // A pull-to-refresh always calls the API. Otherwise the API is called only
                        // from the GetUTC callback, so with a recent offset only the cached
                        // dashboard above is shown.
                        if (isPulledToRefresh) {
                            System.out.println("Dashboard Update API Called 1787");
                            callDashboardAPI(isPulledToRefresh);
                        } else if (UtilsKt.getLocationPref().getLocationOffsetUpdateTimeStamp() < l3HoursInMillis) {
                            new GetUTC(true, activity, forwardBackwardCal.getTime(), Latitude, Longitude, LocationName, (date, latitude, longitude, locationOffset, locationName) -> {
                                long date_timestamp = System.currentTimeMillis();
                                UtilsKt.getLocationPref().setLocationOffsetUpdateTimeStamp(date_timestamp);
                                LocationOffset = locationOffset;
                                // isLoading is set when the request starts and cleared only in the
                                // cache-flag callbacks. While it is set, a second GetUTC callback
                                // does not start a duplicate request.
                                if (!isLoading) {
                                    System.out.println("Dashboard Update API Called 1795");
                                    callDashboardAPI(isPulledToRefresh);
                                }
                            }).execute();
                        }

                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }

                } catch (Exception e) {
                    L.error(e);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void callDashboardAPI(boolean isPulledToRefresh) {
        // This is the same gate as in getData, but failing it opens GetUserFromActivity instead.
        if (!(UtilsKt.getPrefs().getStartupFlowCompleted() || UtilsKt.getPrefs().getUserLogOut())) {
            Intent intent = new Intent(requireActivity(), GetUserFromActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            System.out.println(":// call getdata 14 ");
            System.out.println(":// call getdata callDashboardAPI ");
            return;
        }

        System.out.println(":// call getdata callDashboardAPI ");

        // In offline mode no request is made. getData builds the dashboard locally.
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            System.out.println(":// call getdata 1 ");
            getData(false);
        } else {
            try {

                isLoading = true;
                final DateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
                String date = simpleDateFormat.format(forwardBackwardCal.getTime());
                final DateFormat simpleTimeFormat = NativeUtils.dateFormatter("HH:mm:ss");
                simpleTimeFormat.format(forwardBackwardCal.getTime());

                // The request is for the viewed day as "yyyy-MM-dd" at the current location, with
                // the selected dashboard id and fixed feature flags.
                final HashMap hashMap = new HashMap<>();
                hashMap.put("Latitude", Latitude);
                hashMap.put("Longitude", Longitude);
                hashMap.put("LocationOffset", LocationOffset);
                hashMap.put("Date", date);
                hashMap.put("UpdatedVersionFlag", "CD");
                hashMap.put("ReorderFlag", "Y");
                hashMap.put("ReportBannerFlag", "Y");
                hashMap.put("DashboardId", UtilsKt.getPrefs().getSelectedDashboard());
                hashMap.put("HeaderSectionFlag", "Y");
                hashMap.put("NewReferFriend", "Y");
                hashMap.put("AskAstrologerFlag", "Y");

                // The cache-flag request sends only UpdatedVersionFlag.
                final HashMap<String, String> cacheHashMap = new HashMap<>();
                cacheHashMap.put("UpdatedVersionFlag", "Y");

                // The progress bar appears on a pull-to-refresh or when no dashboard JSON is
                // stored yet.
                if ((activity != null && isPulledToRefresh) || UtilsKt.getPrefs().getDashboardData().length() == 0) {
                    progress_bar.setVisibility(View.VISIBLE);
                    UtilsKt.getPrefs().setLoginNow(false);
                }

                final GetDashboardRetrofit getDashboardRetrofit = new GetDashboardRetrofit();

                // A normal load checks the cache versions before fetching. A pull-to-refresh
                // clears the cache and fetches directly, with no version check and no
                // isDashboardDataFetching guard.
                if (!isPulledToRefresh) {
                    try {
                        System.currentTimeMillis();
                        // Check cache versions first; refetch the dashboard accordingly
                        GetRetrofit.getServiceWithoutLocation().getCacheFlag(cacheHashMap).enqueue(new Callback<BaseModel<CacheModel>>() {
                            @Override
                            public void onResponse(Call<BaseModel<CacheModel>> call, Response<BaseModel<CacheModel>> response) {
                                if (response.isSuccessful()) {
                                    isLoading = false;

                                    final BaseModel<CacheModel> cacheModel = response.body();

                                    ProfileCacheVersion = cacheModel.getDetails().getItems().getProfileVersion();
                                    shortcutCacheVersion = cacheModel.getDetails().getItems().getShortcutVersion();

                                    final String prefsOfflineLocationVersion = cacheModel.getDetails().getItems().getOfflineLocationVersion();

                                    // The places service starts when no location version is stored
                                    // or when it differs from the server's. The new version is
                                    // saved only if startService did not throw, so a failed start
                                    // is retried on the next check.
                                    if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty() || !UtilsKt.getPrefs().getPrefsLocationVersion_8().equals(prefsOfflineLocationVersion)) {
                                        try {
                                            getmActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                                            UtilsKt.getPrefs().setPrefsLocationVersion_8(prefsOfflineLocationVersion);
                                        } catch (Exception e) {
                                            System.out.println(" error " + e.toString());
                                            e.printStackTrace();
                                        }
                                    }

                                    // When the settings version changes, the new version is saved
                                    // and the "dashboard" file cache is deleted before fetching
                                    // through the "dashboard" service. Otherwise the plain service
                                    // is used. Both paths fetch only while no other dashboard
                                    // request is in flight.
                                    if (!cacheModel.getDetails().getItems().getSettingVersion().equals(UtilsKt.getPrefs().getPrefsSettingsVersion())) {
                                        try {
                                            UtilsKt.getPrefs().setPrefsSettingsVersion(cacheModel.getDetails().getItems().getSettingVersion());

                                            if (getContext() != null) UtilsKt.deleteFileCache(getContext().getCacheDir(), "dashboard");

                                            if (!isDashboardDataFetching) {
                                                isDashboardDataFetching = true;
                                                getDashboardRetrofit.getServiceWithoutLocation("dashboard").callDashboard(hashMap).enqueue(new Callback<DashboardModel>() {
                                                    @Override
                                                    public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                                                        // The guard is cleared on any response, successful
                                                        // or not, so a later cache check can fetch again.
                                                        isDashboardDataFetching = false;
                                                        final Gson gson = new Gson();
                                                        if (response.isSuccessful()) {
                                                            // The body is stored as JSON and then parsed back
                                                            // from prefs, so the screen shows exactly what was
                                                            // saved. The custom dashboard copy is seeded only
                                                            // while it is still empty.
                                                            UtilsKt.getPrefs().setDashboardData(gson.toJson(response.body()));
                                                            if (UtilsKt.getPrefs().getCustomDashboardData().isEmpty())
                                                                UtilsKt.getPrefs().setCustomDashboardData(gson.toJson(response.body()));
                                                            System.out.println(":// dashboardResponseHandle called 4");
                                                            dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getDashboardData(), DashboardModel.class));
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<DashboardModel> call, Throwable t) {
                                                        isDashboardDataFetching = true;
                                                        progress_bar.setVisibility(View.GONE);
                                                        L.error(t);
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            L.error(e);
                                        }
                                    } else {
                                        if (!isDashboardDataFetching) {
                                            isDashboardDataFetching = true;
                                            getDashboardRetrofit.getServiceWithoutLocation().callDashboard(hashMap).enqueue(new Callback<DashboardModel>() {
                                                @Override
                                                public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                                                    isDashboardDataFetching = false;
                                                    final Gson gson = new Gson();
                                                    if (response.isSuccessful()) {
                                                        UtilsKt.getPrefs().setDashboardData(gson.toJson(response.body()));
                                                        if (UtilsKt.getPrefs().getCustomDashboardData().isEmpty())
                                                            UtilsKt.getPrefs().setCustomDashboardData(gson.toJson(response.body()));
                                                        System.out.println(":// dashboardResponseHandle called 5");
                                                        dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getDashboardData(), DashboardModel.class));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<DashboardModel> call, Throwable t) {
                                                    isDashboardDataFetching = true;
                                                    progress_bar.setVisibility(View.GONE);
                                                    L.error(t);
                                                }
                                            });
                                        }
                                    }
                                }
                                // The refresh spinner stops after any cache-flag response,
                                // successful or not.
                                swipeRefresh.setRefreshing(false);
                            }

                            @Override
                            public void onFailure(Call<BaseModel<CacheModel>> call, Throwable t) {
                                isLoading = false;
                                swipeRefresh.setRefreshing(false);
                                progress_bar.setVisibility(View.GONE);
                                L.error(t);
                            }
                        });
                    } catch (Exception e) {
                        L.error(e);
                    }
                } else {
                    // The places service is started here only if a location version was never
                    // stored. This path does not record the version.
                    UtilsKt.deleteCache(requireContext());
                    if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty()) {
                        try {
                            getmActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                        } catch (Exception e) {
                            System.out.println(" error " + e.toString());
                            e.printStackTrace();
                        }
                    }
                    getDashboardRetrofit.getServiceWithoutLocation().callDashboard(hashMap).enqueue(new Callback<DashboardModel>() {
                        @Override
                        public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                            final Gson gson = new Gson();
                            if (response.isSuccessful()) {
                                UtilsKt.getPrefs().setDashboardData(gson.toJson(response.body()));
                                if (UtilsKt.getPrefs().getCustomDashboardData().isEmpty())
                                    UtilsKt.getPrefs().setCustomDashboardData(gson.toJson(response.body()));
                                System.out.println(":// dashboardResponseHandle called 6");
                                dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getDashboardData(), DashboardModel.class));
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
    }

    /**
     * Renders a dashboard reply, whether cached or fresh. In offline mode it rebuilds through
     * getData instead.
     */
    private void dashboardResponseHandle(boolean isFromPreviousData, DashboardModel response) {
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            System.out.println(":// call getdata 2 ");
            getData(false);
        } else {
            try {

                swipeRefresh.setRefreshing(false);
                // The update timestamp is written on every online call, including cached data and
                // a null response.
                final long l = System.currentTimeMillis();
                UtilsKt.getPrefs().setLastDashboardUpdateTimeStamp(l);
                String timeFormat = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";

                if (response != null) {

                    // Binding and the follow-up steps run only when SuccessFlag is "Y". The
                    // updated-time label below is set from the server time either way.
                    if (response.getSuccessFlag().equalsIgnoreCase("Y")) {

                        bindData(true, response.getDetails(), isFromPreviousData);

                        try {
                            System.out.println("Before call Send Branch Json");
                            System.out.println("Branch Json ==> " + App.Companion.isBranchJsonUploaded());

                            if (activity != null && !App.Companion.isBranchJsonUploaded()) {
                                NativeUtils.sendBranchJson("AppOpen", null);
                                System.out.println("called Branch Json");
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }

                        try {
                            // The deferred link is cleared before it is opened, so it is used once
                            // even if opening it throws.
                            if (!UtilsKt.getPrefs().getDeferredDeeplink().isEmpty()) {
                                final String THE_URL = UtilsKt.getPrefs().getDeferredDeeplink();
                                UtilsKt.getPrefs().setDeferredDeeplink("");
                                UtilsKt.canOpenUrl(activity, THE_URL);
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }

                        try {
                            // Moving the launch count from 3 to 4 in both prefs and App makes this
                            // step run only once.
                            if (App.getAppLaunchCount() == 3) {
                                UtilsKt.getPrefs().setAppLaunchCount(4);
                                App.setAppLaunchCount(4);
                            }

                            UtilsKt.getPrefs().getSelectlangversion();
                            response.getDetails().getAndroidLanguageVersion();
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    // Convert the server time from its time zone to the device's time zone
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The server time is read in the response's time zone and re-formatted in the
                    // device zone. For example, 10:00:00 in UTC becomes 15:30:00 on a device at
                    // UTC+05:30, then shows as "dd MMM yyyy" plus 12- or 24-hour time. An unknown
                    // zone ID makes TimeZone fall back to GMT.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(response.getTz()));
                    final Date date = simpleDateFormat.parse(response.getServerCurrentTime());
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    String s = simpleDateFormat.format(date);
                    final String DATE_FORMAT_I = "yyyy-MM-dd HH:mm:ss";
                    final DateFormat inputFormat = NativeUtils.dateFormatter(DATE_FORMAT_I);
                    try {
                        final String DATE_FORMAT_II = "dd MMM yyyy " + timeFormat;
                        final DateFormat outputFormat = NativeUtils.dateFormatter(DATE_FORMAT_II);
                        // A reply that cannot be parsed shows "error" in the label rather than a
                        // stale time.
                        tv_updated_time.setText(outputFormat.format(inputFormat.parse(s)));
                    } catch (Exception e) {
                        tv_updated_time.setText("error");
                        L.error(e);
                    }

                }
                progress_bar.setVisibility(View.GONE);

                // The background whitelist popup needs permission allowed, a stored flag other
                // than "N", and a field flag of "Y". The stored flag is set to "N" first, so the
                // popup is not offered again.
                if (allowPermission && !UtilsKt.getPrefs().getShowWhiteListPopup().equalsIgnoreCase("N")) {
                    if (ShowWhiteListPopup != null && ShowWhiteListPopup.equalsIgnoreCase("Y")) {
                        UtilsKt.getPrefs().setShowWhiteListPopup("N");
                        allowBackgroud();
                    }
                }

            } catch (Exception e) {
                progress_bar.setVisibility(View.GONE);
                L.error(e);
            }

        }

    }

    private void bindData(boolean isOnline, final DashboardModel.DetailsModel dashboardModel, boolean isFromPref) {
        try {

            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> {

                    try {

                        linearLayoutContainer.removeAllViews();
                        System.out.println(":// bindData custom dash-1 " + isOnline);


                        if (isOnline) {
                            try {
                                if(!dashboardModel.getCurrentTheme().isEmpty()){
                                    boolean isThemeChanged = !dashboardModel.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());
                                    UtilsKt.getPrefs().setSelectedTheme(dashboardModel.getCurrentTheme());

                                    if (isThemeChanged) {
                                        // Theme has changed, recreate the activity
                                        Intent i = activity.getIntent();
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.finish();
                                        startActivity(i);
                                    }
                                }


                            }catch (Exception e){
                                L.error(e);
                            }

                            try {
                                UtilsKt.getPrefs().setAmshaDomain(dashboardModel.getNodeDomain());
                            }catch (Exception e){
                                L.error(e);
                            }

                            if(!dashboardModel.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !dashboardModel.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())){
                                try {
                                    UtilsKt.getPrefs().setLastUpdateVersion(dashboardModel.getUpdateAppVersion());

                                    Fragment existingBottomSheet = activity.getSupportFragmentManager().findFragmentByTag("UpdateAvailableBottomSheet");

                                    if (existingBottomSheet instanceof UpdateAvailableBottomSheetDialog) {
                                        // If the existing fragment is an instance of UpdateAvailableBottomSheetDialog, close it
                                        ((UpdateAvailableBottomSheetDialog) existingBottomSheet).dismiss();
                                    }

                                    UpdateAvailableBottomSheetDialog updateAvailableBottomSheetDialog = UpdateAvailableBottomSheetDialog.newInstance(dashboardModel.getUpdatePopupHeader(),
                                            dashboardModel.getUpdatePopupText(),dashboardModel.getWhatsNewContent(),
                                            dashboardModel.getUpdatePopupLink(),dashboardModel.getUpdateButtonText());

                                    updateAvailableBottomSheetDialog.show(activity.getSupportFragmentManager(), "UpdateAvailableBottomSheet");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }


                            if (dashboardModel.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y")) {
                                UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                            } else {
                                UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);
                            }



                            if (!dashboardModel.getAnnouncementsId().isEmpty() &&
                                    (!dashboardModel.getAnnouncementsId().equalsIgnoreCase(UtilsKt.getPrefs().getAnnouncementId()) ||
                                            UtilsKt.getPrefs().getAnnouncementId().isEmpty())){

                                UtilsKt.getPrefs().setAnnouncementId(dashboardModel.getAnnouncementsId());


                                showAnnouncement(
                                        dashboardModel.getAnnouncementsTitle(),
                                        dashboardModel.getAnnouncementsText(),
                                        dashboardModel.getAnnouncementsLink(),
                                        dashboardModel.getAnnouncementsImage(),
                                        dashboardModel.getAnnouncementsButtonText(),
                                        dashboardModel.getAnnouncementsType(),
                                        dashboardModel.getAnnouncementsLinkType(),
                                        dashboardModel.getAnnouncementsId()
                                );
                            }


                            if(dashboardModel.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !dashboardModel.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())){
                                UtilsKt.getPrefs().setCanDisplayedWhatsNew(dashboardModel.getUpdateAppVersion());
                                WhatsNewPopup whatsNewPopup = new WhatsNewPopup(requireActivity());
                                whatsNewPopup.showDialog(
                                        requireActivity(),
                                        dashboardModel.getWhatsNewTitle(),
                                        dashboardModel.getWhatsNewDiscription(),
                                        dashboardModel.getWhatsNewContent(),
                                        dashboardModel.getWhatsNewButtonText());

                            }

                            UtilsKt.getPrefs().setNickName(dashboardModel.getNickName());
                            UtilsKt.getPrefs().setNickImage(dashboardModel.getNickImage());
                            UtilsKt.getPrefs().setRedeemUrl(dashboardModel.getRedeemUrl());
                            UtilsKt.getPrefs().setMasterProfileId(dashboardModel.getMasterProfileId());
                            UtilsKt.getPrefs().setMasterProfileName(dashboardModel.getMasterProfileName());
                            UtilsKt.getPrefs().setMasterProfileLocationName(dashboardModel.getMasterProfilePlace());
                            UtilsKt.getPrefs().setMasterProfileLatitude(dashboardModel.getMasterProfileLatitude());
                            UtilsKt.getPrefs().setMasterProfileLongitude(dashboardModel.getMasterProfileLongitude());
                            UtilsKt.getPrefs().setMasterProfileLocationOffset(dashboardModel.getMasterProfileDeviceOffset());
                            UtilsKt.getPrefs().setMasterProfileDOB(dashboardModel.getMasterProfileDateofBirth());
                            UtilsKt.getPrefs().setProfileCount(dashboardModel.getProfileCount());
                            UtilsKt.getPrefs().setEmailId(dashboardModel.getUserEmail());
                            UtilsKt.getPrefs().setNeedChartAnalysis(dashboardModel.getChartAnalysisFlag().equals("Y"));
                            UtilsKt.getPrefs().setNeedD10ChartAnalysis(dashboardModel.getD10ChartAnalysisFlag().equals("Y"));
                            UtilsKt.getPrefs().setNeedVedicVastu(dashboardModel.getVedicVastuFlag().equals("Y"));
                            UtilsKt.getPrefs().setPlaSecKey(dashboardModel.getAndroidPlaceAPIKey());
                            UtilsKt.getPrefs().setNeedPrashnaMargaFlaw(dashboardModel.getPrashnaMargaFlawShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setNeedPrashnaMargaSphuta(dashboardModel.getPrashnaMargaSphutaShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setNeedShadbalaTable(dashboardModel.getShadbalaShownFlag().equals("Y"));
                            UtilsKt.getPrefs().setNeedCustomReminder(dashboardModel.getCustomReminderShownFlag().equals("Y"));
                            UtilsKt.getPrefs().setStr_custom_reminder_empty_text(dashboardModel.getCustomReminderEmptyText());
                            UtilsKt.getPrefs().setBodyPartsTableShowFlag(dashboardModel.getBodyPartsTableShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setAstronomicalDataShowFlag(dashboardModel.getAstronomicalDataShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setSarvatoBhadraChakraShowFlag(dashboardModel.getSarvatoBhadraChakraShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setGocharaFromMoonShowFlag(dashboardModel.getGocharaFromMoonShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setAshtakavargaKakshayaShowFlag(dashboardModel.getAshtakavargaKakshayaShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setDinamTarabalaShowFlag(dashboardModel.getDinamTarabalaShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setRectifyTimeShowFlag(dashboardModel.getRectifyTimeShowFlag().equals("Y"));
                            UtilsKt.getPrefs().setPrashnaSubscriptionFlag(dashboardModel.getPrashnaSubscriptionFlag().equals("Y"));
                            UtilsKt.getPrefs().setAWSBucketName(dashboardModel.getBucketName());
                            UtilsKt.getPrefs().setAWSAccessKey(dashboardModel.getAccessKey());
                            UtilsKt.getPrefs().setAWSSecretKey(dashboardModel.getSecretKey());







                            //Language Selected
                            if(isRefresh || !dashboardModel.getUserSelectedLanguage().equals(UtilsKt.getPrefs().getSelectlanguagecode())){
                                UtilsKt.getPrefs().setSelectlanguagecode(dashboardModel.getUserSelectedLanguage());
                                long oneMinute = System.currentTimeMillis() - 60000;
                                long lastFetchTimestamp = UtilsKt.getLocationPref().getNotificationFetchTimeStamp();

                                if ( lastFetchTimestamp < oneMinute) {
                                    // Apply the language change at most once per minute
                                    UtilsKt.getLocationPref().setNotificationFetchTimeStamp(System.currentTimeMillis());
                                    UtilsKt.setLanguageChange(requireContext(),getmActivity(),UtilsKt.getPrefs().getSelectlanguagecode(),true);
                                }
                            }


                            ShowWhiteListPopup = dashboardModel.getShowWhiteListPopup();

                            if (dashboardModel.getEditOverRideFlag().equalsIgnoreCase("Y")) {
                                isEdit = true;
                            }

                            /* true or mean node*/
                            NativeUtils.setTrueNode(!dashboardModel.getRahuNode().equals("MeanNode"));
                            /* uranus, neptune, pluto flag*/
                            NativeUtils.setOuterPlanets(dashboardModel.getOuterPlanets().equals("Y"));
                            /*north/south indian chart*/
                            NativeUtils.setNorthOrSouth(dashboardModel.getDefaultChartTab());



                            /* show or hide confirmation screen*/

                            if (dashboardModel.getConfirmationTitle() != null && dashboardModel.getConfirmationTitle().length() > 0) {

                                if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {

                                    lay_confirmation.setVisibility(View.VISIBLE);
                                    tv_confirmation_title.setText(dashboardModel.getConfirmationTitle());
                                    tv_confirmation_content.setText(dashboardModel.getConfirmationText());

                                } else if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {

                                    lay_confirmation.setVisibility(View.GONE);
                                    lay_details.setVisibility(View.VISIBLE);

                                }

                            } else {

                                lay_confirmation.setVisibility(View.GONE);
                                lay_details.setVisibility(View.VISIBLE);
                            }

                            if (dashboardModel.getDeActivatedFlag().equalsIgnoreCase("Y")) {
                                activity.hideBottomBar();
                                lay_details.setVisibility(View.GONE);
                                lay_block_details.setVisibility(View.VISIBLE);
                                UtilsKt.getPrefs().setDeActive(true);
                            } else {

                                lay_details.setVisibility(View.VISIBLE);
                                lay_block_details.setVisibility(View.GONE);
                                UtilsKt.getPrefs().setDeActive(false);
                            }

                            if (dashboardModel.getNotificationCount().length() > 0 && Integer.parseInt(dashboardModel.getNotificationCount()) > 0) {
                                notificationBadge.setVisibility(View.VISIBLE);
                                notificationBadge.setText(dashboardModel.getNotificationCount());
                                activity.showNotificationCount(dashboardModel.getNotificationCount());
                            } else {
                                notificationBadge.setVisibility(View.INVISIBLE);
                                activity.hideNotificationCount();
                            }
                            // time format
                            UtilsKt.getPrefs().setTimeFormat(dashboardModel.getTimeFormat());
                            if(dashboardModel.getTimeFormat().equals("24_HOUR")){
                                UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            }else{
                                UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                            }

                            System.out.println(":// timeformat "+UtilsKt.getPrefs().getTimeFormat());

                        }



                        try {

                            if (getActivity() == null) {
                                return;
                            }


                            setUpdateContainerView();

                            List<DashboardModel.DetailsModel.ItemModel> items = dashboardModel.getItems();

                            if (Pricing.getPanchapakshi() && dashboardModel.getPanchaPakshiNotificationFlag().equalsIgnoreCase("Y")) {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply();
                            }else{
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply();
                            }

                            if (Pricing.getPanchakaRahita() && dashboardModel.getPanchakaRahitaNotificationFlag().equalsIgnoreCase("Y")) {
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", true).apply();
                            }else{
                                mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false).apply();
                            }


                            jsonOrder = new JSONArray();


                            for (int iv = 0; iv < items.size(); iv++) {
                                final DashboardModel.DetailsModel.ItemModel item1 = items.get(iv);

                                try {

                                    if (item1.getReorderFlag().equals("Y")) {
                                        JSONObject jsonObject1 = new JSONObject();
                                        jsonObject1.put("Section", item1.getSection());
                                        jsonObject1.put("Title", item1.getTitle());
                                        jsonOrder.put(jsonOrder.length(), jsonObject1);
                                    }

                                }catch (Exception e){
                                    L.error(e);
                                }

                                switch (item1.getSection()) {

                                    case "NOW":
                                        setNowViews(item1);
                                        break;

                                    case "TODAY_GLANCE":

                                        setLayoutTodayAtGlance(item1);

                                        try {

                                            if (dashboardModel.getTopHeaderSection().size() > 0) {
                                                System.out.println("Text set From TopHeader Section");
                                                for (int i = 0; i < dashboardModel.getTopHeaderSection().size(); i++) {
                                                    String strKey = dashboardModel.getTopHeaderSection().get(i).getKey();
                                                    String strValue = dashboardModel.getTopHeaderSection().get(i).getValue();

                                                    if (strKey.equals("REPORT")) {

                                                        if (tv_title_transit_remedies != null) {
                                                            tv_title_transit_remedies.setText(strValue);
                                                        }

                                                    } else if (strKey.equals("MEMBER_EXCLUSIVE")) {

                                                        if (tvMemberExclusiveTitle != null) {
                                                            tvMemberExclusiveTitle.setText(strValue);
                                                        }

                                                    } else if (strKey.equals("TRANSIT_NEWS")) {

                                                        if (tv_title_transit_news != null) {
                                                            tv_title_transit_news.setText(strValue);
                                                        }

                                                    } else if (strKey.equals("TODAY_AT_GLANCE")) {

                                                        if (tv_title_TodayAtGlance != null) {
                                                            tv_title_TodayAtGlance.setText(strValue);
                                                        }

                                                    } else if (strKey.equals("TIPS_AND_TRICKS")) {

                                                        if (tv_title_HowToUse != null) {
                                                            tv_title_HowToUse.setText(strValue);
                                                        }
                                                    }
                                                }
                                            }

                                        } catch (Exception e) {
                                            L.error(e);
                                        }


                                        break;

                                    case "TOOLS":
                                    case "TRANSITS":
                                    case "FEATURED_TOOLS":
                                        setToolsAndTransitViews(item1, dashboardModel.getSpecialEventDateTime());
                                        try {
                                            if (mParam1 != null && mParam1.length() > 0 && mParam1.contains("flashcard")) {

                                                Iterator<DashboardModel.DetailsModel.ItemModel> itemIterator = dashboardModel.getItems().iterator();

                                                while (itemIterator.hasNext()) {
                                                    final DashboardModel.DetailsModel.ItemModel itemModel = itemIterator.next();

                                                    Iterator<DashboardModel.DetailsModel.ItemModel.DetailModel> detailIterator = itemModel.getDetails().iterator();
                                                    while (detailIterator.hasNext()) {
                                                        DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = detailIterator.next();

                                                        if (detailModel.getSubType().equals("FLASH_CARDS")) {
                                                            mParam1 = "";
                                                            openFlashCardsActivity(detailModel);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            L.error(e);
                                        }

                                        break;
                                    case "UPDATES":
                                        setUpdatesViews(item1);
                                        break;
                                    case "UPDATE_BANNER":
                                        setUpdateBannerView(item1);
                                        break;
                                    case "TODAY_PANCHANG":
                                        setTodayViews(item1);
                                        break;
                                    case "TIME":
                                        setTodayViews(item1);
                                        break;
                                    case "TODAY":
                                        setTodayViews(item1);
                                        break;
                                    case "TITHI_YOGA":
                                        setTodayViews(item1);
                                        break;
                                    case "TIMINGS_TODAY":
                                        setTodayViews(item1);
                                        break;
                                    case "BANNER":
                                        setBannerViews(item1);
                                        break;
                                    case "REFER_FRIEND":
                                        setReferFriendViews(item1);
                                        break;
                                    case "NAKSHATRA":
                                        setNakshatraViews(item1);
                                        break;

                                    case "HORA":
                                        setHoraViews(item1, false);
                                        break;
                                    case "HORA_ANOTHER":
                                        setHoraViews(item1, true);
                                        break;
                                    case "PROFILES":

                                        setProfileView(item1, isFromPref);
                                        break;

                                    case "SHORTCUTS":
                                        setShortCutsView(item1, isFromPref);
                                        break;

                                    case "SPECIAL_EVENTS_LIST":
                                        setTodaySpecialEventViews(item1, isFromPref);
                                        break;


                                    case "ADVANCED_PANCHANG":
                                        setAdvancedPanchangViews(item1);
                                        break;

                                    default:

                                        break;
                                }

                            }

                        } catch (Exception e) {
                            L.error(e);
                        }

                    } catch (Exception e) {
                        L.error(e);
                    }

                });
            }
        } catch (Exception e) {
            L.error(e);
        }

    }

    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel detailModel) {

        try {
            var intent = new Intent(activity, FlashCardsActivity.class);
            intent.putExtra("Url", detailModel.getLink());
            intent.putExtra("Title", "Flash Cards");
            intent.putExtra("NakshatraId", detailModel.getNakshatraId());
            startActivity(intent);
        }catch (Exception e){
            L.error(e);
        }
    }

    private void smoothScrollTo(View view) {

        try {
            mParam2 = "";
            nestedScrollView.post(() -> {
                ObjectAnimator animator = null;

                try {
                    animator = ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop());
                    animator.setDuration(1000);
                    animator.start();
                } catch (Exception e) {
                    L.error(e);
                }

            });
        }catch (Exception e){
            L.error(e);
        }
    }

    private void setToolsAndTransitViews(DashboardModel.DetailsModel.ItemModel item, String trPlanetLastUpdatedDate) {
        try {

            View view = View.inflate(activity, R.layout.item_dashboard_featured, null);
            AppCompatTextView titleTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
            titleTitle.setText(item.getTitle());
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is disabled so the inner grid scrolls with the outer
            // NestedScrollView instead of handling the scroll gesture itself.
            recyclerView.setNestedScrollingEnabled(false);
            // The grid has two columns. Each cell takes span 1, and a row holds two cells unless a
            // full-width item breaks it.
            GridLayoutManager manager = new GridLayoutManager(activity, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Transit updates take the full row width
                    if (item.getDetails().get(position).getSubType().equals("TRANSIT_UPDATES")) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(new DashboardToolsAdapter(item, trPlanetLastUpdatedDate));
            final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is a 4 px top gap between stacked sections, not 4
            // dp.
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
            try {
                // Only these two values request an automatic scroll. Any other value, or null,
                // leaves the scroll position alone.
                if (mParam2 != null && (mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS")
                        || mParam2.equalsIgnoreCase("SHOW_TRANSITS"))) {
                    // The post defers the scroll until after layout, so view.getTop() holds the
                    // section's real offset rather than 0.
                    nestedScrollView.post(() -> {
                        try {
                            if ((mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") && item.getSection().equals("FEATURED_TOOLS"))
                            || (mParam2.equalsIgnoreCase("SHOW_TRANSITS") && item.getSection().equals("TRANSITS"))) {
                                ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop())
                                        .setDuration(1000)
                                        .start();
                                // Clearing mParam2 makes the jump happen once: the other section's
                                // posted check and any later rebuild find no match.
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

    private void setProfileView(DashboardModel.DetailsModel.ItemModel item, final boolean isFrompref) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_profiles, null);
            AppCompatTextView titleTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
            titleTitle.setText(item.getTitle());

            final AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) view.findViewById(R.id.progressView);

            // These fields are reassigned on every call, so the load-more handler and
            // checkProfileCache act on the most recently built profile section.
            recyclerView_Profiles = (RecyclerView) view.findViewById(R.id.recylerView);
            tv_load_more = (AppCompatTextView) view.findViewById(R.id.tv_load_more);
            recyclerView_Profiles.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            recyclerView_Profiles.setLayoutManager(layoutManager);
            recyclerView_Profiles.setNestedScrollingEnabled(false);
            tv_load_more.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());

            final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);

            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);


            // In offline mode, only pinned profiles ("Y") from the stored model are shown. The
            // stored model's item list is replaced by the filtered one.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                ProfileListModel profielmodel = UtilsKt.getPrefs().getProfileListModel();
                if (profielmodel != null) {
                    List<ProfileListModel.Item> profileItems = new ArrayList<>();
                    for (ProfileListModel.Item item1 : profielmodel.getItems()) {
                        if (item1.getPinnedFlag().equals("Y")) {
                            item1.setProfileName(item1.getProfileName());
                            String[] arrName = item1.getProfileName().trim().split("\\s+");

                            profileItems.add(item1);
                        }
                    }
                    profielmodel.setItems(profileItems);

                    profileListModel = profielmodel;
                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    ProfileAdapter profileAdapter = new ProfileAdapter(profileListModel);
                    recyclerView_Profiles.setAdapter(profileAdapter);
                }
            } else {
                checkProfileCache(progressView, isFrompref);
            }
            tv_load_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page number advances only when online, so offline taps neither change
                    // the page nor fetch.
                    if (!UtilsKt.getPrefs().isAppInOfflineMode()) {
                        profilePage +=1;
                        getProfileData(progressView);
                    }
                }
            });


        } catch (Exception e) {
            L.error(e);
        }
    }

    private void checkProfileCache(AVLoadingIndicatorView progressView, boolean fromPrefs) {

        HashMap<String, String> cacheLog = new HashMap<>();
        cacheLog.put("UpdatedVersionFlag","Y");

        if (!fromPrefs){
            // A version change deletes the cached "profileList" file and stores the new version
            // before fetching, so the next call sees matching versions and reuses the in-memory
            // list.
            if (!ProfileCacheVersion.equals(UtilsKt.getPrefs().getPrefsProfileVersion())) {

                try {

                    // When the fragment has no context, the stored version is left untouched, so
                    // the mismatch is seen again on the next call.
                    if (getContext() != null) {
                        UtilsKt.deleteFileCache(getContext().getCacheDir(),"profileList");
                        UtilsKt.getPrefs().setPrefsProfileVersion(ProfileCacheVersion);

                        // The isProfileLoading check keeps a second request from starting while
                        // one is still in flight.
                        if (!isProfileLoading) {
                            getProfileData(progressView);
                        }
                    }

                } catch (Exception e) {
                    L.error(e);
                }

            } else {
                if (profileListModel != null && profileListModel.getItems().size()>0 ) {
                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    ProfileAdapter profileAdapter = new ProfileAdapter(profileListModel);
                    recyclerView_Profiles.setAdapter(profileAdapter);
                } else {
                    if (!isProfileLoading) {
                        getProfileData(progressView);
                    }
                }
            }
        }else {
            if (profileListModel != null && profileListModel.getItems().size()>0){
                recyclerView_Profiles.setVisibility(View.VISIBLE);
                ProfileAdapter profileAdapter = new ProfileAdapter(profileListModel);
                recyclerView_Profiles.setAdapter(profileAdapter);
            }else {
                getProfileData(progressView);
            }
        }


    }

    private void setBannerViews(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.layout_dashboard_banner, null);

            RecyclerView recyclerView = view.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                    layoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
            final BannerAdapter adapter = new BannerAdapter(item);
            recyclerView.setAdapter(adapter);
            // The banner list is laid out at full height inside the page scroll, with a divider
            // between vertical items.
            recyclerView.setNestedScrollingEnabled(false);

            final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            // Banner and referral failures log only the exception message, not the stack trace.
            L.m("Error", e.getMessage());
        }

    }

    private void setReferFriendViews(DashboardModel.DetailsModel.ItemModel item) {
        try {



            View view = View.inflate(activity, R.layout.layout_dashboard_refer_friend, null);

            AppCompatTextView tvReferTitle =(AppCompatTextView)  view.findViewById(R.id.tvReferTitle);
            AppCompatTextView tvReferDesc =(AppCompatTextView)  view.findViewById(R.id.tvReferDesc);
            AppCompatTextView tvReferButton =(AppCompatTextView)  view.findViewById(R.id.tvReferButton);
            AppCompatImageView ImageIcon =(AppCompatImageView)  view.findViewById(R.id.ImageIcon);
            AppCompatImageView ImageBackground =(AppCompatImageView)  view.findViewById(R.id.ImageBackground);
            if (item.getDetails().size() > 0) {

                // Only the first detail entry drives this card, and any further entries are
                // ignored.
                tvReferTitle.setText(item.getDetails().get(0).getTitle());
                tvReferDesc.setText(item.getDetails().get(0).getSubTitle());

                String buttonText = item.getDetails().get(0).getButtonText();

                if (buttonText.length() > 0) {
                    tvReferButton.setVisibility(View.VISIBLE);
                    tvReferButton.setText(item.getDetails().get(0).getButtonText());
                }else {
                    tvReferButton.setVisibility(View.GONE);

                }


                String buttonTextColor = item.getDetails().get(0).getTextColor();
                // The text colour may arrive with or without a leading '#'. It is normalised here
                // before Color.parseColor, which throws on a bare hex string.
                if (!buttonTextColor.startsWith("#")) {
                    buttonTextColor = "#" + buttonTextColor;
                }
                setButtonStyle(tvReferButton, Color.RED, Color.parseColor(buttonTextColor),
                        dpToPx(requireContext(), 8), dpToPx(requireContext(), 2));
                // Unlike textColor, buttonTextColor always gets '#' prepended, so it must arrive
                // without one.
                tvReferButton.setTextColor(Color.parseColor("#" + item.getDetails().get(0).getButtonTextColor()));

                ImageIcon.setColorFilter(Color.parseColor(buttonTextColor), PorterDuff.Mode.SRC_IN);
                tvReferTitle.setTextColor(Color.parseColor(buttonTextColor));


                activity.load(ImageIcon, item.getDetails().get(0).getIcon());
                activity.load(ImageBackground, item.getDetails().get(0).getBackgroundImage());

                // The card is added last, so a colour parse or image failure above skips adding
                // it. When details is empty, the card is never added, but the click listener below
                // is still set.
                linearLayoutContainer.addView(view);

            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //log
                     UtilsKt.getBranchCustomEventName("dashboard_referafriend");

                    Intent in = new Intent(activity, ReferralActivity.class);
                    in.putExtra("page", "dashboardbanner");
                    startActivity(in);
                }
            });

        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }

    }

    /**
     * Builds one shortcut card from the model's title and attaches it to the container. When
     * isFromPref is true, only the cached list (or a refresh, if shortcutRefresh is set) fills the
     * card. When it is false, a remote fetch also runs after the cached list is shown.
     */
    private void setShortCutsView(DashboardModel.DetailsModel.ItemModel model, boolean isFromPref) {
        try {
            // Inflated without a parent, so the layout params are set by hand before the view is
            // added.
            View shortCutsView = View.inflate(activity, R.layout.item_dashboard_shortcuts, null);
            AppCompatTextView tv_title = (AppCompatTextView) shortCutsView.findViewById(R.id.tv_title);
            LinearLayout llAddProfiles = (LinearLayout) shortCutsView.findViewById(R.id.llAddProfiles);
            tv_title.setText(model.getTitle());
            AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) shortCutsView.findViewById(R.id.progressView);
            // This local hides the field of the same name, so the field is not set by this method.
            RecyclerView recyclerView_Profiles = (RecyclerView) shortCutsView.findViewById(R.id.recylerView);
            // Nested scrolling is off so the list scrolls with the dashboard rather than on its
            // own.
            recyclerView_Profiles.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                    LinearLayoutManager.VERTICAL, false);
            recyclerView_Profiles.setLayoutManager(layoutManager);
            recyclerView_Profiles.setNestedScrollingEnabled(false);
            recyclerView_Profiles.setVisibility(View.VISIBLE);
            llAddProfiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creating a profile from the dashboard requires a subscription. Without one,
                    // the user is sent to the purchase screen, tagged as the profile entry point.
                    if (Pricing.hasSubscription()) {

                        NativeUtils.event("HomeCreateProfile",true);
                        Intent myIntent = new Intent(activity, CreateProfileNew.class);
                        // The create screen receives "Y" under "PinnedFlag".
                        myIntent.putExtra("PinnedFlag", "Y");
                        startActivity(myIntent);
                    } else {
                        UtilsKt.CIOPurchaseEvent("", "", false, false, false, false, "premium_dashboard_addprofile");

                        Intent myIntent = new Intent(activity, NewInAppPurchaseScreen.class);
                        myIntent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(myIntent);
                    }
                }
            });

            try {
                // The spinner shows until a callback or the cached branch hides it. If the flag
                // blocks a new fetch and nothing else hides it, it stays visible.
                progressView.setVisibility(View.VISIBLE);
                if (shortcutRefresh) {
                    // At most one fetch runs at a time. If shortcutRefresh is set and isFromPref
                    // is false, the second block below finds this flag already true and starts no
                    // second fetch, unless the first callback has already cleared it.
                    if (!isShortcutFetching) {
                        isShortcutFetching = true;
                        UtilsKt.fetchShortCutsNew(getmActivity(), new CallBackShortcuts() {
                            @Override
                            public void onDone() {

                                try {
                                    isShortcutFetching = false;
                                    progressView.setVisibility(View.GONE);
                                    String json = UtilsKt.getPrefs().getShortcuts();
                                    Type userType = new TypeToken<List<ShortcutLocalModel>>() {
                                    }.getType();
                                    ArrayList<ShortcutLocalModel> localShortCutList = new Gson().fromJson(json, userType);
                                    ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                                    shortcutLocalModel.setKeyword("add_shortcut");
                                    // The "add_shortcut" entry always goes first, so the adapter's
                                    // first row is the add entry. It also means the list is never
                                    // empty here: with two cached shortcuts the adapter gets three
                                    // rows.
                                    localShortCutList.add(0, shortcutLocalModel);
                                    if (localShortCutList.size() > 0) {
                                        shortCutsView.setVisibility(View.VISIBLE);
                                        ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner,
                                                localShortCutList, getActivity(),
                                                (BaseActivity) getActivity(),
                                                Latitude, Longitude, LocationOffset, LocationName,
                                                forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                                UtilsKt.getPrefs().getMasterProfileName());
                                        recyclerView_Profiles.setAdapter(adapter);
                                    }

                                    List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
                                    // Without the hosting activity, the list is still shown, but
                                    // no system shortcuts are registered.
                                    if (activity != null) {

                                        ShortcutManager mShortcutManager = activity.getSystemService(ShortcutManager.class);

                                        System.out.println(":// shortcut added ");

                                        Product product = new Product();
                                        for (ShortcutLocalModel shortcutLocalModel1 : localShortCutList) {
                                            Product.Model product1 = product.getProductByLink(shortcutLocalModel1.getKeyword());
                                            // The cap is checked before the filter below. The list
                                            // stops growing once it holds the system's
                                            // per-activity maximum. With a maximum of 4 and six
                                            // matching entries, only the first four are
                                            // registered.
                                            if (shortcutInfoList.size() == mShortcutManager.getMaxShortcutCountPerActivity())
                                                break;
                                            // Entries with no product for their keyword, or with
                                            // an empty keyword, get no system shortcut. The
                                            // "add_shortcut" entry is registered only if a product
                                            // is found for it.
                                            if (product1 != null && shortcutLocalModel1.getKeyword() != null && !shortcutLocalModel1.getKeyword().isEmpty()) {
                                                // The shortcut id is "id" plus the raw keyword, so
                                                // the same keyword always maps to the same id across
                                                // refreshes.
                                                shortcutInfoList.add(new ShortcutInfo.Builder(getActivity(),
                                                        "id" + shortcutLocalModel1.getKeyword())
                                                        .setShortLabel(product1.getProductName())
                                                        .setLongLabel(product1.getProductName())
                                                        .setIcon(Icon.createWithResource(getActivity(),
                                                                R.mipmap.cosmic_insights))
                                                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("cosmicinsight://" +
                                                                        shortcutLocalModel1.getKeyword().trim())))
                                                        .build());
                                            }
                                        }
                                        // setDynamicShortcuts replaces the whole dynamic set. When
                                        // nothing qualifies, the call is skipped and the shortcuts
                                        // registered earlier stay.
                                        if (mShortcutManager != null && shortcutInfoList.size() > 0) {
                                            mShortcutManager.setDynamicShortcuts(shortcutInfoList);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Clearing the flag here keeps a failed parse from blocking
                                    // every later fetch. If the stored JSON parses to null, the
                                    // insert above throws and lands here.
                                    isShortcutFetching = false;
                                    L.error(e);
                                }
                            }

                            @Override
                            public void onCancel() {
                                progressView.setVisibility(View.GONE);
                                isShortcutFetching = false;
                                ArrayList<ShortcutLocalModel> localShortCutList = new ArrayList<>();
                                ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                                shortcutLocalModel.setKeyword("add_shortcut");
                                localShortCutList.add(0, shortcutLocalModel);
                                //create the adapter
                                if (localShortCutList.size() > 0) {
                                    shortCutsView.setVisibility(View.VISIBLE);
                                    ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, localShortCutList,
                                            getActivity(),
                                            (BaseActivity) getActivity(),
                                            Latitude, Longitude, LocationOffset, LocationName,
                                            forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                            UtilsKt.getPrefs().getMasterProfileName());
                                    recyclerView_Profiles.setAdapter(adapter);
                                }
                            }
                        });
                    }
                } else {
                    // An empty preference string skips parsing. The spinner is hidden and the card
                    // keeps no adapter.
                    if (UtilsKt.getPrefs().getShortcuts().length() > 0) {

                        String json = UtilsKt.getPrefs().getShortcuts();
                        Type userType = new TypeToken<List<ShortcutLocalModel>>() {
                        }.getType();
                        ArrayList<ShortcutLocalModel> localShortCutList = new Gson().fromJson(json, userType);
                        ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                        shortcutLocalModel.setKeyword("add_shortcut");
                        localShortCutList.add(0, shortcutLocalModel);
                        if (localShortCutList.size() > 0) {
                            shortCutsView.setVisibility(View.VISIBLE);
                            ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, localShortCutList, getActivity(),
                                    (BaseActivity) getActivity(),
                                    Latitude, Longitude, LocationOffset, LocationName,
                                    forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                    UtilsKt.getPrefs().getMasterProfileName());
                            recyclerView_Profiles.setAdapter(adapter);
                            progressView.setVisibility(View.GONE);
                        }
                    } else {
                        progressView.setVisibility(View.GONE);
                    }
                }

                // This fetch refreshes the cached list when the card was not built from
                // preferences alone. Its callbacks mirror the ones above and replace the adapter
                // already set.
                if (!isFromPref) {
                    if (!isShortcutFetching) {
                        isShortcutFetching = true;
                        UtilsKt.fetchShortCutsNew(getmActivity(), new CallBackShortcuts() {

                            @Override
                            public void onDone() {
                                try {
                                    progressView.setVisibility(View.GONE);
                                    isShortcutFetching = false;
                                    String json = UtilsKt.getPrefs().getShortcuts();
                                    Type userType = new TypeToken<List<ShortcutLocalModel>>() {
                                    }.getType();
                                    ArrayList<ShortcutLocalModel> localShortCutList = new Gson().fromJson(json, userType);
                                    ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                                    shortcutLocalModel.setKeyword("add_shortcut");
                                    localShortCutList.add(0, shortcutLocalModel);
                                    //create the adapter
                                    if (localShortCutList.size() > 0) {
                                        shortCutsView.setVisibility(View.VISIBLE);
                                        ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, localShortCutList, getActivity(),
                                                (BaseActivity) getActivity(),
                                                Latitude, Longitude, LocationOffset, LocationName,
                                                forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                                UtilsKt.getPrefs().getMasterProfileName());
                                        recyclerView_Profiles.setAdapter(adapter);
                                    }

                                    List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
                                    if (activity != null) {

                                        ShortcutManager mShortcutManager = activity.getSystemService(ShortcutManager.class);

                                        System.out.println(":// shortcut added ");

                                        Product product = new Product();
                                        for (ShortcutLocalModel shortcutLocalModel1 : localShortCutList) {
                                            Product.Model product1 = product.getProductByLink(shortcutLocalModel1.getKeyword());
                                            if (shortcutInfoList.size() == mShortcutManager.getMaxShortcutCountPerActivity())
                                                break;
                                            if (product1 != null && shortcutLocalModel1.getKeyword() != null && !shortcutLocalModel1.getKeyword().isEmpty()) {
                                                shortcutInfoList.add(new ShortcutInfo.Builder(getActivity(),
                                                        "id" + shortcutLocalModel1.getKeyword())
                                                        .setShortLabel(product1.getProductName())
                                                        .setLongLabel(product1.getProductName())
                                                        .setIcon(Icon.createWithResource(getActivity(),
                                                                R.mipmap.cosmic_insights))
                                                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("cosmicinsight://" +
                                                                        shortcutLocalModel1.getKeyword().trim())))
                                                        .build());
                                            }
                                        }
                                        if (mShortcutManager != null && shortcutInfoList.size() > 0) {
                                            mShortcutManager.setDynamicShortcuts(shortcutInfoList);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Cleared on failure so a later call can start a new fetch.
                                    isShortcutFetching = false;
                                    L.error(e);
                                }
                            }

                            @Override
                            public void onCancel() {
                                progressView.setVisibility(View.GONE);
                                isShortcutFetching = false;

                                ArrayList<ShortcutLocalModel> localShortCutList = new ArrayList<>();
                                ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                                shortcutLocalModel.setKeyword("add_shortcut");
                                localShortCutList.add(0, shortcutLocalModel);

                                //create the adapter
                                if (localShortCutList.size() > 0) {
                                    shortCutsView.setVisibility(View.VISIBLE);
                                    ShortCutAdapter adapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, localShortCutList,
                                            getActivity(),
                                            (BaseActivity) getActivity(),
                                            Latitude, Longitude, LocationOffset, LocationName,
                                            forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(),
                                            UtilsKt.getPrefs().getMasterProfileName());
                                    recyclerView_Profiles.setAdapter(adapter);
                                }
                            }
                        });
                    }

                }

            } catch (Exception e) {
                L.error(e);
            }

            LinearLayoutCompat.LayoutParams linearlayoutparams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the top gap is 4 px whatever the screen density.
            linearlayoutparams.setMargins(0, 4, 0, 0);
            shortCutsView.setLayoutParams(linearlayoutparams);
            // Each call adds a new card, and calling again adds another one.
            linearLayoutContainer.addView(shortCutsView);

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the special-events card in two passes. Cached events from prefs are drawn at once,
     * then a server request replaces them. The fields activity, layoutInflater,
     * linearLayoutContainer and the location strings must be set before this is called.
     */
    private void setTodaySpecialEventViews(DashboardModel.DetailsModel.ItemModel items, boolean isFromLocal) {

        try {

            View itemTodaySpecialEventsView = View.inflate(activity, R.layout.item_dashboard_special_events, null);
            LinearLayoutCompat mainLayout = itemTodaySpecialEventsView.findViewById(R.id.main_layout);

            AppCompatTextView title = itemTodaySpecialEventsView.findViewById(R.id.tv_title);


            AppCompatTextView tv_readmore = itemTodaySpecialEventsView.findViewById(R.id.tv_readmore);

            tv_readmore.setVisibility(View.VISIBLE);


            title.setText(items.getTitle());

            AVLoadingIndicatorView progressView = itemTodaySpecialEventsView.findViewById(R.id.progressView);
            LinearLayoutCompat dynamicLayout = itemTodaySpecialEventsView.findViewById(R.id.container);

            // Show the cached special events first
            if (UtilsKt.getPrefs().getSpecialEvents().length() > 0) {
                // Gson parses the cached JSON back into the same model the server returns. Any
                // exception here jumps to the outer catch. Then the card is not added and no
                // refresh request is sent.
                List<Models.SpecialEventModel.Details.Item> itemsAll = new Gson().fromJson(UtilsKt.getPrefs().getSpecialEvents(), Models.SpecialEventModel.class).getDetails().getItems();
                if (itemsAll != null && itemsAll.size() > 0) {

                    // Whether the card shows depends only on the first item having details. Later
                    // items are not checked.
                    if (itemsAll.get(0).getDetails().size() > 0) {
                        mainLayout.setVisibility(View.VISIBLE);
                    } else {
                        mainLayout.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < itemsAll.size(); i++) {

                        Models.SpecialEventModel.Details.Item item = itemsAll.get(i);

                        View specialEvents = layoutInflater.inflate(R.layout.item_special_events_inner_dahboard, null);
                        AppCompatTextView eventTitle = specialEvents.findViewById(R.id.title);
                        View eventDivider = specialEvents.findViewById(R.id.divider);

                        eventTitle.setText(items.getTitle());

                        eventTitle.setVisibility(View.GONE);
                        eventDivider.setVisibility(View.GONE);

                        LinearLayoutCompat eventContainer = specialEvents.findViewById(R.id.container);

                        List<Models.SpecialEventModel.Details.Item.DetailsItem> detailsItems = item.getDetails();

                        // The formatters are created per item and used only on this thread. The
                        // shared instance problem of SimpleDateFormat does not arise.
                        SimpleDateFormat inSdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat dateSdf = NativeUtils.dateFormatter("dd");
                        SimpleDateFormat daySdf = NativeUtils.dateFormatter("EEE");

                        for (int j = 0; j < detailsItems.size(); j++) {

                            // Each row has its own try, so a start time that fails to parse drops
                            // only that row. The others are still added.
                            try {

                                Models.SpecialEventModel.Details.Item.DetailsItem specialEvent = detailsItems.get(j);

                                View specialEventView = layoutInflater.inflate(R.layout.item_inner_special_events_dashboard, null);

                                specialEventView.findViewById(R.id.itemDivider);

                                View divider = specialEventView.findViewById(R.id.itemDivider2);

                                // The second divider shows on odd indices only. With four rows, j
                                // = 1 and 3 get it, so every second row has one.
                                if (j % 2 == 1) {
                                    divider.setVisibility(View.VISIBLE);
                                } else {
                                    divider.setVisibility(View.GONE);
                                }

                                AppCompatTextView date = specialEventView.findViewById(R.id.date);
                                AppCompatTextView day = specialEventView.findViewById(R.id.day);
                                AppCompatTextView titleDec = specialEventView.findViewById(R.id.title);
                                AppCompatTextView dec = specialEventView.findViewById(R.id.dec);
                                AppCompatImageView forward_image = specialEventView.findViewById(R.id.forward_image);

                                AppCompatTextView viewChart = specialEventView.findViewById(R.id.viewChart);
                                viewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));


                                // The start time must match "yyyy-MM-dd HH:mm:ss". Otherwise parse
                                // throws and the row is skipped. The row shows the two-digit day
                                // of month and the short weekday name.
                                date.setText(dateSdf.format(inSdf.parse(specialEvent.getStartTime())));
                                day.setText(daySdf.format(inSdf.parse(specialEvent.getStartTime())));

                                titleDec.setText(specialEvent.getDescription());
                                dec.setText(specialEvent.getTitle());

                                // The lambda captures this row's event. Each row opens the chart
                                // for its own start time, passed unchanged as "formatedDate".
                                specialEventView.setOnClickListener(V -> {
                                    Intent an = new Intent(requireContext(), CurrentTransitChart.class);
                                    an.putExtra("formatedDate", specialEvent.getStartTime());
                                    an.putExtra("lat", Latitude);
                                    an.putExtra("lon", Longitude);
                                    an.putExtra("placename", LocationName);
                                    an.putExtra("locationOffset", LocationOffset);
                                    startActivity(an);
                                });

                                eventContainer.addView(specialEventView);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        dynamicLayout.addView(specialEvents);
                    }
                }
            }

            // Refresh the special events from the server
            try {
                GetDashboardRetrofit dashboardRetrofit = new GetDashboardRetrofit();

                HashMap<String, String> params = new HashMap<>();
                params.put("UserToken", NativeUtils.getUserToken());
                // Same yyyy-MM-dd format and same shared calendar as the DayInfo intent, so both
                // show the same day.
                params.put("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                params.put("Latitude", Latitude);
                params.put("Longitude", Longitude);
                params.put("LocationOffset", LocationOffset);
                params.put("DashboardFlag", "Y");

                // Retrofit on Android runs this callback on the main thread, so the views captured
                // from the enclosing method can be changed here. The card has already been
                // attached by then.
                dashboardRetrofit.getServiceWithoutLocation().getSpecialEventsList(params).enqueue(new Callback<Models.SpecialEventModel>() {

                    @Override
                    public void onResponse(Call<Models.SpecialEventModel> call, Response<Models.SpecialEventModel> response) {
                        try {

                            // On a non-2xx response the cached rows and the stored cache stay as
                            // they are.
                            if (response.isSuccessful()) {

                                Gson gson = new Gson();

                                String jsonString = gson.toJson(response.body());

                                // Write to storage
                                UtilsKt.getPrefs().setSpecialEvents(jsonString);
                                // Cached rows were already added to dynamicLayout, so clearing it
                                // here keeps the fresh rows from being appended after the stale
                                // ones.
                                dynamicLayout.removeAllViews();

                                List<Models.SpecialEventModel.Details.Item> items = response.body().getDetails().getItems();


                                // If the list is empty or null, the rows are already cleared but
                                // mainLayout keeps whatever visibility it had before.
                                if (items != null && items.size() > 0) {


                                    if (items.get(0).getDetails().size() > 0) {
                                        mainLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        mainLayout.setVisibility(View.GONE);
                                    }

                                    for (int i = 0; i < items.size(); i++) {

                                        Models.SpecialEventModel.Details.Item item = items.get(i);

                                        View specialEvents = layoutInflater.inflate(R.layout.item_special_events_inner_dahboard, null);
                                        AppCompatTextView eventTitle = specialEvents.findViewById(R.id.title);
                                        View eventDivider = specialEvents.findViewById(R.id.divider);

                                        eventTitle.setText(item.getTitle());

                                        eventTitle.setVisibility(View.GONE);
                                        eventDivider.setVisibility(View.GONE);


                                        LinearLayoutCompat eventContainer = specialEvents.findViewById(R.id.container);

                                        List<Models.SpecialEventModel.Details.Item.DetailsItem> detailsItems = item.getDetails();

                                        SimpleDateFormat inSdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                        SimpleDateFormat dateSdf = NativeUtils.dateFormatter("dd");
                                        SimpleDateFormat daySdf = NativeUtils.dateFormatter("EEE");

                                        for (int j = 0; j < detailsItems.size(); j++) {

                                            try {

                                                Models.SpecialEventModel.Details.Item.DetailsItem specialEvent = detailsItems.get(j);

                                                View specialEventView = layoutInflater.inflate(R.layout.item_inner_special_events_dashboard, null);

                                                specialEventView.findViewById(R.id.itemDivider);

                                                View divider = specialEventView.findViewById(R.id.itemDivider2);

                                                if (j % 2 == 1) {
                                                    divider.setVisibility(View.VISIBLE);
                                                } else {
                                                    divider.setVisibility(View.GONE);
                                                }

                                                AppCompatTextView date = specialEventView.findViewById(R.id.date);
                                                AppCompatTextView day = specialEventView.findViewById(R.id.day);
                                                AppCompatTextView titleDec = specialEventView.findViewById(R.id.title);
                                                AppCompatTextView dec = specialEventView.findViewById(R.id.dec);
                                                AppCompatImageView forward_image = specialEventView.findViewById(R.id.forward_image);

                                                AppCompatTextView viewChart = specialEventView.findViewById(R.id.viewChart);
                                                viewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));


                                                date.setText(dateSdf.format(inSdf.parse(specialEvent.getStartTime())));
                                                day.setText(daySdf.format(inSdf.parse(specialEvent.getStartTime())));

                                                titleDec.setText(specialEvent.getDescription());
                                                dec.setText(specialEvent.getTitle());

                                                specialEventView.setOnClickListener(V -> {
                                                    Intent an = new Intent(requireContext(), CurrentTransitChart.class);
                                                    an.putExtra("formatedDate", specialEvent.getStartTime());
                                                    an.putExtra("lat", Latitude);
                                                    an.putExtra("lon", Longitude);
                                                    an.putExtra("placename", LocationName);
                                                    an.putExtra("locationOffset", LocationOffset);
                                                    startActivity(an);
                                                });

                                                eventContainer.addView(specialEventView);
                                            } catch (Exception e) {
                                                L.error(e);
                                            }
                                        }

                                        dynamicLayout.addView(specialEvents);
                                    }
                                }

                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<Models.SpecialEventModel> call, Throwable t) {
                        // On failure the cached rows drawn above remain visible.
                        progressView.setVisibility(View.GONE);
                        L.error(t);
                    }
                });
            } catch (Exception e) {
                L.error(e);
            }


            // Set margins
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            );

            // setMargins takes pixels, so this top margin is 4 px whatever the screen density.
            params.setMargins(0, 4, 0, 0);  // left, top, right, bottom

            // Apply params
            itemTodaySpecialEventsView.setLayoutParams(params);

            // The card is appended to the end of the container. The order in which the set*
            // methods are called gives the order of the cards.
            linearLayoutContainer.addView(itemTodaySpecialEventsView);

            tv_readmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeUtils.event("SpecialEvents", false);
                    Intent intent = new Intent(activity, SpecialEventsActivity.class);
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
     * Builds the shortcut card with online/offline toggle, transit reports, member exclusives,
     * transit news, Today at a Glance and How to Use. Row visibility depends on the offline flag
     * at build time.
     */
    private void setLayoutTodayAtGlance(DashboardModel.DetailsModel.ItemModel items) {


        try {

            View itemTodayAtGlanceView = View.inflate(requireActivity(), R.layout.item_dashboard_today_glance, null);

            LinearLayoutCompat llOfflineRow = itemTodayAtGlanceView.findViewById(R.id.llOfflineRow);

            LinearLayoutCompat llTransitRow = itemTodayAtGlanceView.findViewById(R.id.llTransitRow);

            LinearLayoutCompat layoutTransitRemedies = itemTodayAtGlanceView.findViewById(R.id.layoutTransitRemedies);

            LinearLayoutCompat layoutYearReport = itemTodayAtGlanceView.findViewById(R.id.layoutYearReport);

            LinearLayoutCompat layoutMemberExclusive = itemTodayAtGlanceView.findViewById(R.id.layoutMemberExclusive);

            LinearLayoutCompat layoutTransitNews = itemTodayAtGlanceView.findViewById(R.id.layoutTransitNews);

            RelativeLayout layoutGoOffline  = itemTodayAtGlanceView.findViewById(R.id.layoutGoOffline);

            RelativeLayout layoutTodayAtGlance  = itemTodayAtGlanceView.findViewById(R.id.layoutTodayAtGlance);

            RelativeLayout layoutHowtoUse  = itemTodayAtGlanceView.findViewById(R.id.layoutHowtoUse);

            // These fields are assigned here. The locals declared below shadow the fields with the
            // same names but point to the same views.
            tvMemberExclusiveTitle=itemTodayAtGlanceView.findViewById(R.id.tvMemberExclusiveTitle);
            tv_title_transit_remedies=itemTodayAtGlanceView.findViewById(R.id.tv_title_transit_remedies);
            tv_title_transit_news=itemTodayAtGlanceView.findViewById(R.id.tv_title_transit_news);
            tv_title_TodayAtGlance=itemTodayAtGlanceView.findViewById(R.id.tv_title_TodayAtGlance);
            tv_title_HowToUse=itemTodayAtGlanceView.findViewById(R.id.tv_title_HowToUse);


            AppCompatTextView tv_title_transit_news = itemTodayAtGlanceView.findViewById(R.id.tv_title_transit_news);
            AppCompatTextView tv_title_go_offline = itemTodayAtGlanceView.findViewById(R.id.tv_title_go_offline);
            AppCompatTextView tv_title_TodayAtGlance = itemTodayAtGlanceView.findViewById(R.id.tv_title_TodayAtGlance);
            AppCompatTextView tv_title_HowToUse = itemTodayAtGlanceView.findViewById(R.id.tv_title_HowToUse);
            AppCompatImageView img_TodayAtGlance_chart_forward = itemTodayAtGlanceView.findViewById(R.id.img_TodayAtGlance_chart_forward);
            AppCompatImageView img_icon_go_offline = itemTodayAtGlanceView.findViewById(R.id.img_icon_go_offline);

            // The lock icon is chosen once at build time. The click handler checks Pricing again,
            // so access granted later works, although the icon stays until the card is rebuilt.
            if (Pricing.getTodayAtGlance()) {
                img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_calc_forward);
            } else {
                img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_lock);
            }

            tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());

            tv_title_transit_news.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_news());
            tv_title_TodayAtGlance.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_today_glance());
            tv_title_HowToUse.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_how_to_use());

            // In offline mode the transit row, Today at a Glance and How to Use are hidden. The
            // toggle label names the mode to switch to, not the current one.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());
                img_icon_go_offline.setImageResource(R.drawable.ic_small_online);

                llTransitRow.setVisibility(View.GONE);
                layoutTodayAtGlance.setVisibility(View.GONE);
                layoutHowtoUse.setVisibility(View.GONE);
            } else {
                tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_offline());
                img_icon_go_offline.setImageResource(R.drawable.ic_small_offline);

                llTransitRow.setVisibility(View.VISIBLE);

                layoutTodayAtGlance.setVisibility(View.VISIBLE);
                layoutHowtoUse.setVisibility(View.VISIBLE);
            }

            System.out.println(":// fud isthis offline " + UtilsKt.getPrefs().isAppInOfflineMode());



            // Transit remedies and the yearly report open the same list screen and differ only in
            // the event tag sent.
            layoutTransitRemedies.setOnClickListener(v->{
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_transit_reports");
                startActivity(new Intent(activity,YearlyReportListActivity.class));
            });

            layoutMemberExclusive.setOnClickListener(v->{
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_memberexclusive");
                startActivity(new Intent(activity,MemberExcusiveListActivity.class));
            });

            layoutYearReport.setOnClickListener(v->{
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_year_report");
                startActivity(new Intent(activity,YearlyReportListActivity.class));
            });

            layoutTransitNews.setOnClickListener(v -> {
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_transit_news");
                startActivity(new Intent(requireActivity(), TransitNewsListActivity.class));
            });

            layoutGoOffline.setOnClickListener(v -> {
                switchOnlineAndOffline();
            });

            layoutTodayAtGlance.setOnClickListener(v -> {
                try {
                    // Checked at click time, not build time. Users without access are sent to the
                    // purchase pop-up instead of DayInfo.
                    if (Pricing.getTodayAtGlance()) {
                        UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_today_glance");

                        NativeUtils.event("DayInfo", true);
                        Intent intent = new Intent(requireActivity(), DayInfoActivity.class);
                        // Passes the date currently held in the shared calendar, not necessarily
                        // today.
                        intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                        startActivity(intent);
                    } else {
                        NativeUtils.event("DayInfo", false);
                        Intent i = new Intent(requireActivity(), NewInAppPopUp.class);
                        i.putExtra("productId", "1255");
                        startActivity(i);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            });

            layoutHowtoUse.setOnClickListener(v -> {
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_tips_tricks");

                startActivity(new Intent(requireActivity(), HowToUseListActivity.class));
            });


            // Set margins
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 4, 0, 0);  // left, top, right, bottom
            itemTodayAtGlanceView.setLayoutParams(params);

            // Added after all listeners are set. An exception before this line leaves the card out
            // entirely.
            linearLayoutContainer.addView(itemTodayAtGlanceView);

        } catch (Exception e) {
            // Errors here go to printStackTrace, not L.error as in the special-events card.
            e.printStackTrace();
        }
    }

    // Inflates the "now" section, fills it from the given items and adds it to the container
    private void setNowViews(DashboardModel.DetailsModel.ItemModel items) {
        View view;
        AppCompatTextView tvHoraHeader, tvHoraTitle, tvHoraCaption,
                tvPanchapakshiHeader, tvPanchapakshiTitle, tvPanchapakshiSubTitle,
                tvNaksHeader, tvNaksTitle, tvNaksCaption,
                tvPanchakHeader, tvPanchakTitle, tvPanchakSubTitle,
                tvBhutaHeader, tvBhutaTitle, tvBhutaCaption,
                tvVelaHeader, tvVelaTitle, tvVelaCaption, tvAscendantTitle, tvAscendantHeader, tvAscendantCaption;
        RelativeLayout relHoraLayout, relPanchapokshiLayout, relNaksLayout, relPanchakLayout,
                relBhutaLayout, relVelaLayout, relDinaNaksLayout;
        LinearLayoutCompat lay_bhutas_velas, lay_ascendant;
        AppCompatImageView sign_image;

        try {
            view = View.inflate(activity, R.layout.item_dashboard_now_section, null);
            tvHoraHeader = view.findViewById(R.id.tvText1);
            tvHoraTitle = view.findViewById(R.id.tvText11);
            tvHoraCaption = view.findViewById(R.id.tvText12);

            tvPanchapakshiHeader = view.findViewById(R.id.tvText2);
            tvPanchapakshiTitle = view.findViewById(R.id.tvText22);
            tvPanchapakshiSubTitle = view.findViewById(R.id.tvText23);

            tvNaksHeader = view.findViewById(R.id.tvText3);
            tvNaksTitle = view.findViewById(R.id.tvText33);
            tvNaksCaption = view.findViewById(R.id.tvText34);

            tvPanchakHeader = view.findViewById(R.id.tvText4);
            tvPanchakTitle = view.findViewById(R.id.tvText44);
            tvPanchakSubTitle = view.findViewById(R.id.tvText45);

            tvBhutaHeader = view.findViewById(R.id.tvText5);
            tvBhutaTitle = view.findViewById(R.id.tvText55);
            tvBhutaCaption = view.findViewById(R.id.tvText56);

            tvVelaHeader = view.findViewById(R.id.tvText6);
            tvVelaTitle = view.findViewById(R.id.tvText66);
            tvVelaCaption = view.findViewById(R.id.tvText67);

            tvAscendantTitle = view.findViewById(R.id.tvText7);
            sign_image = view.findViewById(R.id.sign_image);

            tvAscendantHeader = view.findViewById(R.id.tvText77);
            tvAscendantCaption = view.findViewById(R.id.tvText78);

            tvAscendantTitle = view.findViewById(R.id.tvText7);
            tvAscendantHeader = view.findViewById(R.id.tvText77);
            tvAscendantCaption = view.findViewById(R.id.tvText78);

            relHoraLayout = view.findViewById(R.id.layoutHora);
            relPanchapokshiLayout = view.findViewById(R.id.layoutPanchapakshi);
            relNaksLayout = view.findViewById(R.id.layoutNaks);
            relPanchakLayout = view.findViewById(R.id.layoutPanchak);
            relBhutaLayout = view.findViewById(R.id.layoutBhuta);
            relVelaLayout = view.findViewById(R.id.layoutVela);
            lay_bhutas_velas = view.findViewById(R.id.lay_bhutas_velas);
            lay_ascendant = view.findViewById(R.id.lay_ascendant);
            relDinaNaksLayout = view.findViewById(R.id.layoutDinaNaks);

            // Setting the title based on application language
            AppCompatTextView title = view.findViewById(R.id.tv_title);
            // The heading text comes from the language preferences rather than a string resource,
            // so it follows the app's chosen language.
            title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_now());

            // The ascendant block is visible in both modes. Only the Bhuta and Vela block is
            // hidden when offline.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                lay_ascendant.setVisibility(View.VISIBLE);
                lay_bhutas_velas.setVisibility(View.GONE);
            } else {
                lay_bhutas_velas.setVisibility(View.VISIBLE);
                lay_ascendant.setVisibility(View.VISIBLE);
            }

            // If getDetails() returns null, this throws. The outer catch then logs it, and the
            // section is never added to the container.
            System.out.println(":// now sections size " + items.getDetails().size());
            for (int i = 0; i < items.getDetails().size(); i++) {
                // A failing item is logged and the remaining items are still shown
                try {
                    // Switching on a null subType throws a NullPointerException, which the inner
                    // catch logs before moving to the next item. Unknown subTypes fall through
                    // silently, so their views keep the layout's default text and have no click
                    // handler.
                    switch (items.getDetails().get(i).getSubType()) {

                        case "ASCENDANT":
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                // When the feature is locked offline, the title becomes an unlock
                                // prompt and the caption is cleared, so no ascendant value is
                                // shown.
                                if (!Pricing.getAscendant()) {
                                    tvAscendantTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tap_to_unlock());
                                    tvAscendantHeader.setText(items.getDetails().get(i).getHeader());
                                    tvAscendantCaption.setText("");
                                    sign_image.setVisibility(View.GONE);
                                } else {
                                    tvAscendantTitle.setText(items.getDetails().get(i).getTitle());
                                    tvAscendantHeader.setText(items.getDetails().get(i).getHeader());
                                    // An empty caption leaves the caption view unchanged rather
                                    // than clearing it. A null caption throws after the title and
                                    // header are set, so the sign image is not updated for that
                                    // item.
                                    if (items.getDetails().get(i).getCaption().length() > 0) {
                                        tvAscendantCaption.setText("- " + items.getDetails().get(i).getCaption());
                                    }
                                    sign_image.setVisibility(View.VISIBLE);
                                    // The offline branch picks the sign image from the displayed
                                    // title. The online branch below uses getTitleKey instead.
                                    UtilsKt.load(sign_image,
                                            getSignImage(items.getDetails().get(i).getTitle()));
                                }


                            } else {
                                tvAscendantTitle.setText(items.getDetails().get(i).getTitle());
                                tvAscendantHeader.setText(items.getDetails().get(i).getHeader());
                                if (items.getDetails().get(i).getCaption().length() > 0) {
                                    tvAscendantCaption.setText("- " + items.getDetails().get(i).getCaption());
                                }
                                // Online, an empty title hides the sign image, so no image is
                                // loaded for a blank ascendant.
                                if (items.getDetails().get(i).getTitle().length() == 0) {
                                    sign_image.setVisibility(View.GONE);
                                } else {
                                    sign_image.setVisibility(View.VISIBLE);
                                    UtilsKt.load(sign_image,
                                            getSignImage(items.getDetails().get(i).getTitleKey()));
                                }
                            }


                            // The purchase flag is checked again on every tap. A purchase made
                            // after the section was built opens the Ascendant screen without
                            // rebuilding the view.
                            lay_ascendant.setOnClickListener(view1 -> {
                                if (Pricing.getAscendant()) {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        Intent i1 = new Intent(activity, AscendantActivity.class);
                                        // Only the date part of the shared calendar is passed, so
                                        // the time of day is dropped.
                                        i1.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        i1.putExtra("lat", Latitude);
                                        i1.putExtra("lon", Longitude);
                                        i1.putExtra("placename", LocationName);
                                        i1.putExtra("locationOffset", LocationOffset);
                                        startActivity(i1);
                                    } else {
                                        Intent i1 = new Intent(activity, AscendantActivity.class);
                                        i1.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        i1.putExtra("lat", Latitude);
                                        i1.putExtra("lon", Longitude);
                                        i1.putExtra("placename", LocationName);
                                        i1.putExtra("locationOffset", LocationOffset);
                                        startActivity(i1);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1326");
                                    intent.putExtra("type", "Ascendant");
                                    startActivity(intent);
                                }
                            });

                            break;
                        case "HORA":
                        // Both subTypes write to the same three views and replace the same
                        // listener. If both are present, the later item in the list wins.
                        case "HORA_ANOTHER":
                            tvHoraHeader.setText(items.getDetails().get(i).getHeader());
                            tvHoraTitle.setText(items.getDetails().get(i).getTitle());
                            tvHoraCaption.setText(items.getDetails().get(i).getCaption());
                            // The hora type is read from preferences at click time, so a later
                            // change takes effect without rebuilding the view.
                            relHoraLayout.setOnClickListener(v -> openHoraListActivity(UtilsKt.getPrefs().getHoraType()));
                            break;
                        case "PANCHAPAKSHI":
                            tvPanchapakshiHeader.setText(items.getDetails().get(i).getHeader());
                            tvPanchapakshiTitle.setText(items.getDetails().get(i).getTitle());
                            tvPanchapakshiSubTitle.setText(items.getDetails().get(i).getSubTitle());

                            relPanchapokshiLayout.setOnClickListener(v -> {
                                try {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        if (Pricing.getPanchapakshi()) {
                                            // With these patterns, a profile DOB of "2000-01-15
                                            // 06:30:00" becomes "Sat, Jan 15 2000, 06:30 AM". If
                                            // the stored DOB does not match the source pattern,
                                            // parse throws. The catch below then logs it, and no
                                            // screen opens.
                                            DateFormat sourceFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                            DateFormat destinationFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a");
                                            Date date1 = sourceFormat.parse(UtilsKt.getPrefs().getMasterProfileDOB());
                                            String birthDate = destinationFormat.format(date1);

                                            NativeUtils.event("OfflinePanchapakshi", true);
                                            Intent i1 = new Intent(activity, OfflinePanchapakshiActivity.class);
                                            i1.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                            i1.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                            i1.putExtra("formatedDate", destinationFormat.format(forwardBackwardCal.getTime()));

                                            // The offline Panchapakshi screen takes its location
                                            // from the saved location preference, not from this
                                            // fragment's Latitude and Longitude fields.
                                            i1.putExtra("lat", UtilsKt.getLocationPref().getLatitude());
                                            i1.putExtra("lon", UtilsKt.getLocationPref().getLongitude());
                                            i1.putExtra("locationOffset", UtilsKt.getLocationPref().getLocationOffset());
                                            i1.putExtra("lName", UtilsKt.getLocationPref().getLocationName());

                                            i1.putExtra("birthDate", birthDate);
                                            i1.putExtra("birthlat", UtilsKt.getPrefs().getMasterProfileLatitude());
                                            i1.putExtra("birthlon", UtilsKt.getPrefs().getMasterProfileLongitude());
                                            i1.putExtra("birthlocationOffset", UtilsKt.getPrefs().getMasterProfileLocationOffset());
                                            startActivity(i1);
                                        } else {
                                            // Even in offline mode, the free-user Panchapakshi
                                            // screen is opened only when the device is connected.
                                            // The online branch below opens it with no
                                            // connectivity check.
                                            if (NativeUtils.isDeveiceConnected()) {
                                                Intent _intent = new Intent(activity, PanchapakshiFreeUserActivity.class);
                                                _intent.putExtra("productId", "1200");
                                                _intent.putExtra("Latitude", Latitude);
                                                _intent.putExtra("Longitude", Longitude);
                                                _intent.putExtra("LocationOffset", LocationOffset);
                                                startActivity(_intent);
                                            } else
                                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }

                                    } else {
                                        if (Pricing.getPanchapakshi()) {
                                            NativeUtils.event("PanchapakshiDetail", true);
                                            Intent intent = new Intent(activity, PanchapakshiActivity.class);
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("lName", LocationName);
                                            startActivity(intent);
                                        } else {
                                            Intent _intent = new Intent(activity, PanchapakshiFreeUserActivity.class);
                                            _intent.putExtra("productId", "1200");
                                            _intent.putExtra("Latitude", Latitude);
                                            _intent.putExtra("Longitude", Longitude);
                                            _intent.putExtra("LocationOffset", LocationOffset);
                                            startActivity(_intent);
                                        }
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            });
                            break;
                        case "NAKSHATRA":
                            // The item is copied into a local here because the lambda below cannot
                            // capture the loop index i, which is not effectively final. The other
                            // handlers read only fields and preferences for the same reason.
                            DashboardModel.DetailsModel.ItemModel.DetailModel nakshatra = items.getDetails().get(i);
                            tvNaksHeader.setText(items.getDetails().get(i).getHeader());
                            tvNaksTitle.setText(items.getDetails().get(i).getTitle());
                            tvNaksCaption.setText(items.getDetails().get(i).getCaption());

                            relNaksLayout.setOnClickListener(view1 -> {
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(activity, OfflineNakshatraListActivity.class);
                                    // The offline list needs no connectivity check. The online
                                    // list below shows a connection message instead of opening
                                    // when the device is offline.
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                } else {
                                    if (NativeUtils.isDeveiceConnected()) {
                                        Intent i1 = new Intent(activity, NakshatraUpcomingActivity.class);
                                        i1.putExtra("lat", Latitude);
                                        i1.putExtra("lon", Longitude);
                                        i1.putExtra("placename", LocationName);
                                        i1.putExtra("locationOffset", LocationOffset);
                                        i1.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        i1.putExtra("NakshatraId", nakshatra.getNakshatraId());
                                        startActivity(i1);
                                    } else
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                }

                            });
                            break;
                        case "PANCHAK":
                            tvPanchakHeader.setText(items.getDetails().get(i).getHeader());
                            // Panchak text is gated on the purchase flag when the section is
                            // built. The listener checks the flag again at tap time, so the label
                            // can lag behind a purchase until the section is rebuilt.
                            if (Pricing.getPanchakaRahita()) {
                                tvPanchakTitle.setText(items.getDetails().get(i).getTitle());
                                tvPanchakSubTitle.setText(items.getDetails().get(i).getSubTitle());
                            } else {
                                tvPanchakTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                                tvPanchakSubTitle.setText("");
                            }

                            relPanchakLayout.setOnClickListener(view1 -> {
                                if (Pricing.getPanchakaRahita()) {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        NativeUtils.event("OfflinePanchakaRahita", true);
                                        Intent intent = new Intent(activity, OfflineProfileDetailPanchakaRahitaActivity.class);
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("lName", LocationName);
                                        startActivity(intent);
                                    } else {
                                        if (NativeUtils.isDeveiceConnected()) {
                                            Intent intent = new Intent(activity, PanchakaRahitaActivity.class);
                                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("lName", LocationName);
                                            startActivity(intent);
                                        } else
                                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1030");
                                    // The Panchak purchase popup is the only one here sent with
                                    // IsFromPush set to true.
                                    intent.putExtra("IsFromPush", true);
                                    startActivity(intent);
                                }


                            });
                            break;
                        case "BHUTA":
                            tvBhutaHeader.setText(items.getDetails().get(i).getHeader());
                            tvBhutaTitle.setText(items.getDetails().get(i).getTitle());
                            tvBhutaCaption.setText(items.getDetails().get(i).getCaption());
                            relBhutaLayout.setOnClickListener(view12 -> {
                                // Bhuta and Vela share one purchase flag and one product id. Their
                                // intents differ only in the "type" and "deeplink" extras.
                                if (Pricing.getBhutaVelaGunas()) {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        Intent intent = new Intent(activity, OfflineBhutaDetailsActivity.class);
                                        // Offline detail screens get the date with its time. The
                                        // online branch sends only yyyy-MM-dd.
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Bhuta");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(activity, BhutaDetailsActivity.class);
                                        intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                        intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Bhuta");
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1289");
                                    intent.putExtra("type", "Bhuta");
                                    intent.putExtra("deeplink", "bhuta");
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "VELA":
                            tvVelaHeader.setText(items.getDetails().get(i).getHeader());
                            tvVelaTitle.setText(items.getDetails().get(i).getTitle());
                            tvVelaCaption.setText(items.getDetails().get(i).getCaption());
                            relVelaLayout.setOnClickListener(view13 -> {
                                if (Pricing.getBhutaVelaGunas()) {
                                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                        Intent intent = new Intent(activity, OfflineBhutaDetailsActivity.class);
                                        intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Vela");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(activity, BhutaDetailsActivity.class);
                                        intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                        intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        intent.putExtra("type", "Vela");
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1289");
                                    intent.putExtra("type", "Vela");
                                    intent.putExtra("deeplink", "vela");
                                    startActivity(intent);
                                }
                            });
                            break;
                    }
                } catch (Exception ex) {
                    L.error(ex);
                }
            }

            // setMargins takes pixels, so the top gap is 4 px and does not scale with screen
            // density.
            LinearLayoutCompat.LayoutParams p = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            p.setMargins(0, 4, 0, 0);
            view.setLayoutParams(p);
            // Each call adds a new view, so calling this twice shows the section twice. The view
            // is added even if some items failed inside the loop.
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            // Only the exception message is logged here, so a NullPointerException with no message
            // logs as null.
            L.m("Error", e.getMessage());
        }
    }

    private void setUpdatesViews(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_updates, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayoutCompat lay_header = view.findViewById(R.id.lay_header);
            // A blank title hides the whole header row. A null title throws, and the catch below
            // skips the section.
            if (item.getTitle().length() > 0) {
                lay_header.setVisibility(View.VISIBLE);
                tv_title.setText(item.getTitle());
            } else {
                lay_header.setVisibility(View.GONE);
            }
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recylerView.addItemDecoration(new DividerItemDecoration(recylerView.getContext(), DividerItemDecoration.VERTICAL));
            UpdatesAdapter updatesAdapter = new UpdatesAdapter(item);
            recylerView.setAdapter(updatesAdapter);
            // With nested scrolling off, the inner list moves with its parent instead of scrolling
            // on its own.
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so this top gap is 4 px, not 4 dp.
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.m("Error", exception.getMessage());
        }
    }

    private void setUpdateBannerView(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_updates, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayoutCompat lay_header = view.findViewById(R.id.lay_header);
            if (item.getTitle().length() > 0) {
                lay_header.setVisibility(View.VISIBLE);
                tv_title.setText(item.getTitle());
            } else {
                lay_header.setVisibility(View.GONE);
            }
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recylerView.addItemDecoration(new DividerItemDecoration(recylerView.getContext(), DividerItemDecoration.VERTICAL));
            UpdateBannerAdapter updatesAdapter = new UpdateBannerAdapter(item);
            recylerView.setAdapter(updatesAdapter);
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.m("Error", exception.getMessage());
        }
    }

    private void setTodayViews(DashboardModel.DetailsModel.ItemModel item) {
        try {

            System.out.println("Offline Today ==> Entered ");
            View view = View.inflate(activity, R.layout.item_dashboard_today, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            LinearLayoutCompat layoutTitleWithLine = view.findViewById(R.id.layoutTitleWithLine);
            // Here an empty title hides the title and divider row, and the title text is still set
            // first.
            if (item.getTitle().isEmpty()) {
                layoutTitleWithLine.setVisibility(View.GONE);
            } else {
                layoutTitleWithLine.setVisibility(View.VISIBLE);
            }
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            // The grid has two columns. PANCHANG, TITHIYOGA and CHANDRABALA take the full width
            // and every other subtype takes half. Positions must match item.getDetails() one to
            // one, or a lookup past its end throws during layout.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return item.getDetails().get(i).getSubType().equals("PANCHANG") || item.getDetails().get(i).getSubType().equals("TITHIYOGA") || item.getDetails().get(i).getSubType().equals("CHANDRABALA") ? 2 : 1;
                }
            });
            recylerView.setLayoutManager(gridLayoutManager);
            TodayAdapter todayAdapter = new TodayAdapter(item);
            recylerView.setAdapter(todayAdapter);
            recylerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.m("Error", exception.getMessage());
        }
    }

    private void setNakshatraViews(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_nakshatra, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // The adapter receives the selected date as it is at build time. Changing the date
            // later needs the section to be rebuilt.
            NakshatraAdapter nakshatraAdapter = new NakshatraAdapter(activity, false, forwardBackwardCal.getTime(), item);
            recylerView.setAdapter(nakshatraAdapter);
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.error(exception);
        }
    }

    private void setAdvancedPanchangViews(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_advanced_panchang, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            LinearLayoutCompat layoutAdvancedPanchang = view.findViewById(R.id.layoutAdvancedPanchang);
            // The tappable Advanced Panchang block is shown only when the section has no detail
            // rows. Otherwise the rows are shown in the grid below.
            layoutAdvancedPanchang.setVisibility(item.getDetails().isEmpty() ? View.VISIBLE : View.GONE);

            AppCompatImageView img_lock = view.findViewById(R.id.img_lock);
            // The lock only reflects entitlement when the section is built. The click handler
            // checks Pricing again, so a purchase made later takes effect on the next tap.
            img_lock.setVisibility(Pricing.getAdvancedPanchang() ? View.GONE : View.VISIBLE);

            layoutAdvancedPanchang.setOnClickListener((v) -> {
                if (Pricing.getAdvancedPanchang()) {
                    NativeUtils.event("AdvancedPanchang", true);
                    Intent intent = new Intent(activity, AdvancedPanchangActivity.class);
                    intent.putExtra("firstDate", (String) android.text.format.DateFormat.format("yyyy-MM-dd", forwardBackwardCal.getTime()));
                    intent.putExtra("place", LocationName);
                    intent.putExtra("lat", Latitude);
                    intent.putExtra("lon", Longitude);
                    intent.putExtra("locationOffset", LocationOffset);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                    intent.putExtra("productId", "1257");
                    startActivity(intent);
                }
            });
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Only DINA_NAKSHATRA spans both columns.
                    return item.getDetails().get(i).getSubType().equals("DINA_NAKSHATRA") ? 2 : 1;
                }
            });


            recylerView.setLayoutManager(gridLayoutManager);
            AdvancedPanchangItemAdapter advancedPanchangAdapter = new AdvancedPanchangItemAdapter(item);
            recylerView.setAdapter(advancedPanchangAdapter);
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.m("Error", exception.getMessage());
        }
    }

    private void setHoraViews(DashboardModel.DetailsModel.ItemModel item, boolean isAnotherHora) {
        try {

            System.out.println("Offline Hora ==> Entered ");
            View view = View.inflate(activity, R.layout.item_dashboard_hora, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recylerView.setAdapter(new HoraAdapter(item, isAnotherHora));
            recylerView.setNestedScrollingEnabled(false);
            // The page indicator is drawn only when there is more than one hora card to swipe
            // through.
            if (item.getDetails().size() > 1) {
                recylerView.addItemDecoration(new LinePagerIndicatorDecoration());
            }
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.error(e);
        }
    }

    private void openHoraListActivity(boolean isAnotherHora) {
        // Offline mode is checked first, so it is used even with a network. The offline list gets
        // the date and time as one string, while the online list gets them as separate extras.
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            Intent intent = new Intent(activity, OfflineHoraListActivity.class);
            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
            intent.putExtra("lat", Latitude);
            intent.putExtra("lon", Longitude);
            intent.putExtra("locationOffset", LocationOffset);
            intent.putExtra("lName", LocationName);
            intent.putExtra("isAnotherHora", isAnotherHora);
            startActivity(intent);
        } else if (NativeUtils.isDeveiceConnected()) {
            Intent intent = new Intent(activity, HoraListActivity.class);
            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
            intent.putExtra("lat", Latitude);
            intent.putExtra("lon", Longitude);
            intent.putExtra("locationOffset", LocationOffset);
            intent.putExtra("lName", LocationName);
            intent.putExtra("isAnotherHora", isAnotherHora);
            startActivity(intent);
        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    private void openHora(boolean isAnotherHora) {

        Intent intent = new Intent(activity, PlayHora.class);
        intent.putExtra("isAnotherHora", isAnotherHora);
        intent.putExtra("fromDash", true);
        intent.putExtra("playNow", true);
        // Stored hora date and time are used only when both are set. Otherwise the selected
        // dashboard moment is sent.
        if (horaDateformatted != null && horaTimeformatted != null) {
            intent.putExtra("dateformatted", horaDateformatted);
            intent.putExtra("timeformatted", horaTimeformatted);
        } else {
            intent.putExtra("dateformatted", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
        }
        startActivity(intent);
    }

    private void openChandrashtama() {
        if (NativeUtils.isDeveiceConnected()) {
            Intent intent = new Intent(activity, ChandrastamaActivity.class);
            intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            intent.putExtra("place", LocationName);
            intent.putExtra("lat", Latitude);
            intent.putExtra("lon", Longitude);
            intent.putExtra("locationOffset", LocationOffset);
            startActivity(intent);
        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    private void getProfileData(AVLoadingIndicatorView progressBar_Profiles) {
        // Offline, or with a request already running, nothing is sent and only the spinner is
        // hidden.
        if (NativeUtils.isDeveiceConnected() && !isProfileLoading) {
            isProfileLoading = true;
            if (progressBar_Profiles != null) {
                progressBar_Profiles.setVisibility(View.VISIBLE);
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
            params.put("FilterType", "");
            params.put("PinnedFilter", "Y");
            params.put("Page", profilePage.toString());
            // A forced refresh adds a no_cache marker and a millisecond timestamp, so each forced
            // request carries distinct parameters.
            if (doPinnedProfileReferesh) {
                params.put("Cache-Control", "no_cache");
            }
            if (doPinnedProfileReferesh) {
                params.put("Doreferesh", System.currentTimeMillis() + "");
            }
            params.put("Limit", "20");

            new GetDashboardRetrofit().getServiceWithoutLocation("profileList").getProfileList(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(new Callback<BaseModel<ProfileListModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ProfileListModel>> call, retrofit2.Response<BaseModel<ProfileListModel>> response) {
                    try {
                        isProfileLoading = false;
                        if (progressBar_Profiles != null) {
                            progressBar_Profiles.setVisibility(View.GONE);
                        }

                        if (response.isSuccessful()) {
                            BaseModel<ProfileListModel> model = response.body();
                            if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                doPinnedProfileReferesh = false;
                                // The first page and later pages share one list. On page 1 the old
                                // list is dropped and rebuilt from scratch.
                                if (profilePage == 1) {
                                    profileListModel = null;
                                }
                                if (profileListModel == null) {

                                    profileListModel = model.getDetails();
                                    // Position 0 always holds an empty Item that no response
                                    // supplies. The adapter presumably shows it as a fixed leading
                                    // entry, so real profiles start at index 1.
                                    ProfileListModel.Item newVolunteerItem = new ProfileListModel.Item();
                                    profileListModel.getItems().add(0, newVolunteerItem);
                                } else {
                                    // drop the trailing "loadmore" placeholder before appending the next page
                                    profileListModel.getItems().remove(profileListModel.getItems().size() - 1);
                                    profileListModel.getItems().addAll(model.getDetails().getItems());
                                }
                                // Count and End come as strings. A non-numeric value throws here,
                                // the outer catch logs it, and the adapter keeps its previous
                                // data.
                                int itemcount = Integer.parseInt(profileListModel.getCount());
                                recyclerView_Profiles.setVisibility(View.VISIBLE);
                                // A "loadmore" item is appended while End has not reached Count.
                                // For example, End "20" with Count "45" adds it, and End "45" with
                                // Count "45" does not. A later page removes this trailing item
                                // before appending.
                                if (Integer.parseInt(model.getDetails().getEnd()) != itemcount) {
                                    ProfileListModel.Item addObj = new ProfileListModel.Item();
                                    addObj.setProfileId("loadmore");
                                    profileListModel.getItems().add(addObj);
                                }

                                // A new adapter is created for every page, so the full accumulated
                                // list is rebound each time.
                                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                                recyclerView_Profiles.getAdapter().notifyDataSetChanged();
                            }

                            //storing pinnedprofile data

                            Gson gson = new Gson();
                            System.out.println(":// pinned profile data " + gson.toJson(response.body()));
                            UtilsKt.getPrefs().setPinnedProfileData(gson.toJson(response.body()));

                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<ProfileListModel>> call, Throwable t) {
                    try {
                        isProfileLoading = false;
                        if (progressBar_Profiles != null)
                            progressBar_Profiles.setVisibility(View.GONE);
                        L.error(t);
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
        } else if (progressBar_Profiles != null) {
            progressBar_Profiles.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the LocationSearchActivity launched from the permission dialog.
        // Results without a PLACE extra change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data.hasExtra("PLACE")) {
                    LocationName = data.getStringExtra("PLACE");
                    Latitude = data.getStringExtra("LATITUDE");
                    Longitude = data.getStringExtra("LONGITUDE");
                    locationName.setText(LocationName);
                    updateLocationOffset();
                }
            }
        }
    }

    private void updateLocationOffset() {
        // The local calendar day of forwardBackwardCal is formatted without a zone and then parsed
        // in UTC. This turns it into midnight UTC of that same day, so the offset is looked up for
        // the selected day, not the current instant.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String sDt = s.format(forwardBackwardCal.getTime());

        try {
            Date dt = sdf.parse(sDt);
            cal.setTime(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When connected, the online lookup wins even in offline mode. With neither a connection
        // nor offline mode, nothing is updated or reloaded.
        if (NativeUtils.isDeveiceConnected()) {
            // An empty latitude means no location has been chosen yet, so no lookup is made.
            if (Latitude.length() != 0) {
                new GetUTC(activity, cal.getTime(), Latitude, Longitude, LocationName, new GetUTC.CompletionHandler() {
                    @Override
                    public void Success(String Lat, String Lon, String PlaceName, String Offset, String TimeZoneID) {
                        Latitude = Lat;
                        Longitude = Lon;
                        LocationName = PlaceName;
                        LocationOffset = Offset;
                        locationName.setText(LocationName);
                        // The 500 ms delay runs the save and reload after the label update above.
                        // The saved location name is read back from that label.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UtilsKt.getPrefs().setPrefs_dash_LocationName(locationName.getText().toString());
                                UtilsKt.getPrefs().setPrefs_Dash_Date(dateName.getText().toString());
                                System.out.println(":// call getdata 3 ");
                                getData(true);
                            }
                        }, 500);
                    }
                }).execute();
            }
        } else if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            // The offset is computed locally only on API 26 and above. Older devices reload with
            // getData(false) and keep the previous LocationOffset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                LocationOffset = UtilsKt.calcLocationOffset(Latitude, Longitude, cal);
                System.out.println("OfflineLocationOffset==> " + LocationOffset);
                System.out.println(":// call getdata 4 ");
                getData(true);
            } else {
                System.out.println(":// call getdata 5 ");
                getData(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The dialog appears only when both fine and coarse location are denied. If either one is
        // granted, afterPermission runs, but only while the location preference is enabled.
        if (requestCode == 5101) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, UtilsKt.getAlertDialogTheme());
                builder.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_set_location());
                // The dialog is not cancelable, so the only way out is OK, which opens the
                // location search.
                builder.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_your_location())
                        .setCancelable(false)
                        .setNeutralButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                try {
                                    NativeUtils.eventnew("location", Pricing.hasSubscription(), false);
                                    Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
                                    startActivityForResult(intent, 1);
                                } catch (Exception e) {
                                    L.m("Error", e.getMessage());
                                }
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else if (UtilsKt.getLocationPref().isEnabled()) {
                afterPermission();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast to DashBoard runs before the interface checks. A host that is not a DashBoard
        // throws ClassCastException before either message below can appear.
        activity = (DashBoard) context;
        if (context instanceof OnHomeInteractionListener) {
            mListener = (OnHomeInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof DashboardFragmentInterface) {
            scrollListener = (DashboardFragmentInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentScrollListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Callbacks that test activity for null depend on it being cleared here once the fragment
        // leaves its host.
        activity = null;
        mListener = null;
    }

    private void setCurrentLocation() {
        // Permission is requested only when both fine and coarse location are missing. Either one
        // alone is enough to go straight to afterPermission.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The permission result comes back tagged with 5101. Any handler that compares request
            // codes must use this same number.
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            }, 5101);
        } else {
            afterPermission();
        }

    }

    private void afterPermission() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // A stored fix younger than one hour is reused instead of asking for a new one.
                // The window is 60 * 60 * 1000 = 3,600,000 ms, so a fix saved at 10:00 is reused
                // until 11:00.
                long oneHourAgo = System.currentTimeMillis() - (60 * 60 * 1000);
                if (UtilsKt.getLocationPref().getUpdateTimeStamp() < oneHourAgo) {
                    // The spinner is shown only while the fragment is attached to its host.
                    if (activity != null)
                        progress_bar.setVisibility(View.VISIBLE);
                    MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                        @Override
                        public void gotLocation(final Location location) {

                            progress_bar.setVisibility(View.GONE);

                            // A null location or a finishing host persists nothing. The old
                            // timestamp stays, so the next call asks for a location again.
                            if (location != null && activity != null && !activity.isFinishing()) {
                                //Got the location!
                                try {
                                    // Posting to the UI thread lets the TextView update and the
                                    // follow-up load run there, whichever thread delivers the
                                    // location.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {

                                                Latitude = String.valueOf(location.getLatitude());
                                                Longitude = String.valueOf(location.getLongitude());

                                                LocationName = NativeUtils.getLocationName(activity, Latitude, Longitude);
                                                LocationOffset = NativeUtils.getDeviceOffset();

                                                // Every location field is saved before getData runs.
                                                // The fresh timestamp sends the next call within the
                                                // hour to the cached branch below, which reads these
                                                // same fields back.
                                                UtilsKt.getLocationPref().setUpdateTimeStamp(System.currentTimeMillis());
                                                UtilsKt.getLocationPref().setEnabled(true);
                                                UtilsKt.getLocationPref().setLatitude(Latitude);
                                                UtilsKt.getLocationPref().setLongitude(Longitude);
                                                UtilsKt.getLocationPref().setLocationOffset(LocationOffset);
                                                UtilsKt.getLocationPref().setLocationName(LocationName);
                                                UtilsKt.getLocationPref().setTimeZone(TimeZone.getDefault().getID());

                                                locationName.setText(LocationName);
                                                System.out.println(":// call getdata 6 ");
                                                getData(true);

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
                    };
                    myLocation = new MyLocation();
                    // A false result means no location request is pending. The spinner is hidden
                    // here because gotLocation will not do it. If GPS is off, a dialog appears; if
                    // GPS is on, only a toast is shown.
                    boolean timeEnabled = myLocation.getLocation(activity, locationResult);
                    if (!timeEnabled) {

                        progress_bar.setVisibility(View.GONE);
                        if (activity != null) {
                            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

                            boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                            if (!statusOfGPS) {

                                try {

                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity,UtilsKt.getAlertDialogTheme());
                                    builder.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enable_gps())
                                            .setCancelable(false)
                                            .setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_yes(), new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                                }
                                            })
                                            .setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_no(), new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    try {
                                                        dialog.cancel();
                                                        // The "No" answer falls back to the last saved fix
                                                        // only when a latitude was ever stored. Otherwise
                                                        // nothing is loaded.
                                                        if (!UtilsKt.getLocationPref().getLatitude().isEmpty()) {
                                                            Latitude = UtilsKt.getLocationPref().getLatitude();
                                                            Longitude = UtilsKt.getLocationPref().getLongitude();
                                                            LocationName = UtilsKt.getLocationPref().getLocationName();
                                                            LocationOffset = UtilsKt.getLocationPref().getLocationOffset();
                                                            locationName.setText(LocationName);
                                                            System.out.println(":// call getdata 7 ");
                                                            getData(true);
                                                        }

                                                    } catch (Exception e) {
                                                        L.error(e);
                                                    }

                                                }
                                            });
                                    final AlertDialog alert = builder.create();
                                    alert.show();
                                } catch (Exception e) {
                                    // If building or showing the GPS dialog throws, the saved fix
                                    // is used without the emptiness check, and getData is called
                                    // with false instead of true.
                                    L.error(e);
                                    try {
                                        Latitude = UtilsKt.getLocationPref().getLatitude();
                                        Longitude = UtilsKt.getLocationPref().getLongitude();
                                        LocationName = UtilsKt.getLocationPref().getLocationName();
                                        LocationOffset = UtilsKt.getLocationPref().getLocationOffset();
                                        locationName.setText(LocationName);
                                        System.out.println(":// call getdata 8 ");
                                        getData(false);
                                    } catch (Exception ex) {
                                        L.error(ex);
                                    }
                                }

                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enable_gps());
                            }
                        }

                    }

                } else {
                    Latitude = UtilsKt.getLocationPref().getLatitude();
                    Longitude = UtilsKt.getLocationPref().getLongitude();
                    LocationName = UtilsKt.getLocationPref().getLocationName();
                    LocationOffset = UtilsKt.getLocationPref().getLocationOffset();
                    locationName.setText(LocationName);
                    System.out.println(":// call getdata 9 ");

                    getData(true);
                }

            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }

        } catch (Exception e) {
            L.error(e);
        }

    }

    private void openPanchangCalendarActivity() {
        try {

            // Offline mode opens the offline calendar without a connectivity check. The online
            // detail screen is opened only when a connection exists. Both receive the same extras.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {

                NativeUtils.event("OfflinePanchangCalender", false);

                Intent intent = new Intent(activity, OfflinePanchangCalendarActivity.class);
                intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                intent.putExtra("place", LocationName);
                intent.putExtra("lat", Latitude);
                intent.putExtra("lon", Longitude);
                intent.putExtra("locationOffset", LocationOffset);
                startActivity(intent);

            } else {

                if (NativeUtils.isDeveiceConnected()) {

                    NativeUtils.event("PanchangDetail", false);

                    Intent intent = new Intent(activity, PanchangCalendarDetailActivity.class);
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

        // Cancelling the timer stops a pending location lookup once the fragment is no longer
        // visible. Setting the field to null keeps onDestroy from cancelling it a second time.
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

            // The dialog is dismissed only while it is showing, so a dialog that was never created
            // or already closed is left alone.
            if (t_dialog != null && t_dialog.isShowing()) {
                t_dialog.dismiss();
            }
            if (speechRecognizer != null)
                speechRecognizer.destroy();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs only when the device is connected. On a successful HTTP response, the server message is
     * shown and both refresh flags are raised. A missing body throws inside the try and is only
     * logged.
     */
    private void getResendConfirmationData() {

        if (NativeUtils.isDeveiceConnected()) {

            if (activity != null)
                progress_bar.setVisibility(View.VISIBLE);

            Call<BaseModel<ResendConfirmationModel>> call = GetRetrofit.getServiceWithLocation().callResendConfirmation();

            call.enqueue(new Callback<BaseModel<ResendConfirmationModel>>() {


                @Override
                public void onResponse(Call<BaseModel<ResendConfirmationModel>> call, Response<BaseModel<ResendConfirmationModel>> response) {

                    progress_bar.setVisibility(View.GONE);
                    try {
                        if (response.isSuccessful()) {
                            L.t(response.body().getDetails().getMessage());
                            isRefresh = true;
                            shortcutRefresh = true;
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

    /**
     * Reopens DashBoard with the given key under "DeepLinkKey" and asks it to show the profile
     * section.
     */
    private void sendDeepLinkKeyIntent(String deeplLinkKey) {
        Intent i = new Intent(activity, DashBoard.class);
        i.putExtra("DeepLinkKey", deeplLinkKey);
        i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
        startActivity(i);

    }

    /**
     * Returns the value as trimmed text, or "" when the key is missing, holds JSON null or holds
     * an empty string. Non-string values are converted by concatenation, so 12.5 becomes "12.5".
     * Any exception is logged and also yields "".
     */
    private static String hasStringForKey(JSONObject jsonObject, String key) {
        try {
            if (jsonObject.has(key) && jsonObject.get(key) != null && !jsonObject.get(key).equals("") && !jsonObject.get(key).equals(JSONObject.NULL)) {

                return ("" + jsonObject.get(key)).trim();

            }
        } catch (Exception e) {
            L.error(e);
        }
        return "";
    }

    private void openChandrashtama(String selectDate) {
        try {
            if (NativeUtils.isDeveiceConnected()) {

                Intent intent = new Intent(activity, ChandrastamaActivity.class);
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
     * Bolds the first occurrence of each highlight text inside the title. Highlights that are
     * blank after trimming are skipped. Text not found gives indexOf -1 and is skipped too. For
     * example, in the title "Rahu Kalam 10:30", the highlight "10:30" bolds characters 11 to 16.
     * The search uses the untrimmed highlight, so surrounding spaces must also match the title.
     */
    private SpannableStringBuilder setSpan2(String str_title, List<DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel> list) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(str_title);
        for (DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel model : list) {
            if (model.getText().trim().length() > 0) {
                int indexStart = str_title.indexOf(model.getText());
                int indexEnd = indexStart + model.getText().length();
                if (indexStart >= 0 && indexEnd >= 0) {
                    ss.setSpan(new StyleSpan(Typeface.BOLD), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return ss;

    }

    private void startConnection() {
        // The price updates run as soon as setup finishes, whatever response code the
        // BillingResult carries. A disconnect starts no new connection.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                updateNewPriceDetails();
                updateNewPriceSubsDetails();

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Matching is case-sensitive on English sign names. Any name not listed, including "Aries",
     * gets the Aries icon. A null sign throws NullPointerException, as a switch on a String does.
     */
    private int getSignImage(String sign) {
        switch (sign) {
            case "Pisces":
                return R.drawable.ic_ascendant_pices;
            case "Taurus":
                return R.drawable.ic_ascendant_tarus;
            case "Scorpio":
                return R.drawable.ic_ascendant_scorpio;
            case "Sagittarius":
                return R.drawable.ic_ascendant_sagitarrus;
            case "Leo":
                return R.drawable.ic_ascendant_leo;
            case "Libra":
                return R.drawable.ic_ascendant_libra;
            case "Virgo":
                return R.drawable.ic_ascendant_virgo;
            case "Capricorn":
                return R.drawable.ic_ascendant_capricorn;
            case "Cancer":
                return R.drawable.ic_ascendant_cancer;
            case "Aquarius":
                return R.drawable.ic_ascendant_aquarius;
            case "Gemini":
                return R.drawable.ic_ascendant_gemini;
            default:
                return R.drawable.ic_ascendant_aries;
        }
    }

    private void setSettingsLang(String language) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Language", language);
                PostRetrofit.getService().callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(new Callback<BaseModel<DummyModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<DummyModel>> call, Response<BaseModel<DummyModel>> response) {
                        ProgressHUD.dismissHUD();
                        // The language is applied and the restart prompt shown only when the call
                        // succeeds and SuccessFlag is exactly "Y". Any other outcome just closes
                        // the progress HUD.
                        if (response.isSuccessful()) {
                            if (response.body().getSuccessFlag().equals("Y")) {
                                UtilsKt.setLanguageChange(requireContext(), getmActivity(), UtilsKt.getPrefs().getSelectlanguagecode(), false);
                                showAfterSelectLang();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<DummyModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            } else {
                L.t(R.string.str_make_sure_device);
            }
        } catch (Exception e) {
            L.error(e);
        }

    }

    private void showAfterSelectLang() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),UtilsKt.getAlertDialogTheme());
        String str_lang_hindi_selected = getString(R.string.str_lang_hindi_selected);
        String str_yes_hindi_default = getString(R.string.str_yes_hindi_default);
        String str_no = UtilsKt.getPrefs().getLanguagePrefs().getStr_no();
        builder.setMessage(str_lang_hindi_selected).setCancelable(false).setPositiveButton(str_yes_hindi_default, (dialog, id) -> {
            dialog.dismiss();
            Intent intent = new Intent(requireActivity(), DashBoard.class);
            // CLEAR_TASK together with NEW_TASK clears the current task. The dashboard then starts
            // as a fresh root and rebuilds in the newly chosen language.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("SHOW_InDASBOARD", "HOME");
            startActivity(intent);

        }).setNegativeButton(str_no, (dialog, id) -> dialog.cancel());
        final AlertDialog alert = builder.create();
        alert.show();

    }

    private void showAnnouncement(String title, String des, String link, String image, String buttionText, String announcementType, String linkType, String announ_id) {

        // IMAGE announcements open a full-screen activity. Every other type is shown in the dialog
        // below.
        if (announcementType.equalsIgnoreCase("IMAGE")) {
            Intent intent = new Intent(requireActivity(), AnnouncementImageActivity.class);
            intent.putExtra("Image", image);
            intent.putExtra("LinkType", linkType);
            intent.putExtra("Link", link);
            intent.putExtra("Id", announ_id);
            startActivity(intent);
        } else {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity,UtilsKt.getAlertDialogTheme());
                builder.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.dialog_announcement, null);
                builder.setView(dialogView);
                AppCompatImageView imgClose = dialogView.findViewById(R.id.img_close);
                AppCompatImageView imageView = dialogView.findViewById(R.id.img_announcement);
                AppCompatTextView title_ = dialogView.findViewById(R.id.tv_announcement_title);
                AppCompatTextView sub_title = dialogView.findViewById(R.id.tv_announcement_sub_title);
                AppCompatTextView tv_btnText = dialogView.findViewById(R.id.btnText);
                AppCompatTextView tv_btnCancel = dialogView.findViewById(R.id.btnCancel);

                if (announcementType.equalsIgnoreCase("IMAGE")) {
                    imageView.setVisibility(View.VISIBLE);
                } else if (announcementType.equalsIgnoreCase("TEXT")) {
                    imageView.setVisibility(View.GONE);
                }

                // Empty texts hide their views. The texts are still set below, so an empty value
                // simply stays hidden.
                if (title.isEmpty()) {
                    title_.setVisibility(View.GONE);
                }
                if (des.isEmpty()) {
                    sub_title.setVisibility(View.GONE);
                }
                if (buttionText.isEmpty()) {
                    tv_btnText.setVisibility(View.GONE);
                }

                activity.load(imageView, image);
                title_.setText(title);
                sub_title.setText(des);
                tv_btnText.setText(buttionText);

                builder.setView(dialogView);
                final AlertDialog alertDialog = builder.create();
                // The window background is made transparent after create() and before show(), so
                // only the inflated layout's own background is visible.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        updateAnnouncemnet(announ_id);

                    }
                });

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (linkType.equalsIgnoreCase("DEEP_LINK")) {
                                String deepLinkKey_ = link.split("://")[1];
                                UtilsKt.navigatePage(activity, deepLinkKey_, "", UtilsKt.getPrefs().getMasterProfileId(), UtilsKt.getPrefs().getMasterProfileName(), false);
                            } else if (linkType.equalsIgnoreCase("WEB_LINK")) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                            }
                            // Dismissal and the updateAnnouncemnet call happen after the link is
                            // opened. If navigation throws, neither runs.
                            alertDialog.dismiss();
                            updateAnnouncemnet(announ_id);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

                tv_btnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (linkType.equalsIgnoreCase("DEEP_LINK")) {
                                String deepLinkKey_ = link.split("://")[1];
                                UtilsKt.navigatePage(activity, deepLinkKey_, "", UtilsKt.getPrefs().getMasterProfileId(), UtilsKt.getPrefs().getMasterProfileName(), false);
                            } else if (linkType.equalsIgnoreCase("WEB_LINK")) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                            }
                            alertDialog.dismiss();
                            updateAnnouncemnet(announ_id);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

                tv_btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            alertDialog.dismiss();
                            updateAnnouncemnet(announ_id);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

                // The dialog cannot be dismissed by back or an outside touch. Every way out goes
                // through a handler above, and each one calls updateAnnouncemnet with the
                // announcement id.
                alertDialog.setCancelable(false);
                alertDialog.show();

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Chooses one of six row layouts from each detail's subtype.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int LAYOUT_PANCHANG = 1;
        private final int LAYOUT_TITHIYOGA = 2;
        private final int LAYOUT_CHANDRABALA = 3;
        private final int LAYOUT_SUN_MOON_RISE = 4;
        private final int LAYOUT_TIMINGS = 5;
        private DashboardModel.DetailsModel.ItemModel mDataset;

        TodayAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        @Override
        public int getItemViewType(int position) {
            DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);
            String type = detailModel.getSubType();
            // The subtype string must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (type) {
                case "PANCHANG":
                    return LAYOUT_PANCHANG;
                case "TITHIYOGA":
                    return LAYOUT_TITHIYOGA;
                case "CHANDRABALA":
                    return LAYOUT_CHANDRABALA;
                // Sunrise and moonrise rows share one rise/set layout.
                case "SUNRISE":
                case "MOONRISE":
                    return LAYOUT_SUN_MOON_RISE;
                // These four timing kinds share one layout and holder type.
                case "GULIKAAL":
                case "RAHUKAAL":
                case "ABHIJIT":
                case "YAMAGANDAM":
                    return LAYOUT_TIMINGS;

                default:
                    // Unknown subtypes fall back to the adapter's default type, which
                    // onCreateViewHolder maps to the generic ViewHolder3 layout.
                    return super.getItemViewType(position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case LAYOUT_PANCHANG: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_1, parent, false);
                    return new ViewHolder1(view);
                }
                case LAYOUT_TITHIYOGA: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_2, parent, false);
                    return new ViewHolder2(view);
                }

                case LAYOUT_CHANDRABALA: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4, parent, false);
                    return new ViewHolder4(view);
                }
                case LAYOUT_TIMINGS: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_time_inner_2, parent, false);
                    return new TimingsViewHolder(view);
                }
                case LAYOUT_SUN_MOON_RISE: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_time_inner_1, parent, false);
                    return new SunMoonRiseViewHolder(view);
                }

                // Covers every view type not matched above, including the default from
                // getItemViewType.
                default: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_3, parent, false);
                    return new ViewHolder3(view);
                }
            }
        }

        class ViewHolder4 extends RecyclerView.ViewHolder {
            AppCompatTextView t3, t4;
            RecyclerView mRecyclerView;

            ViewHolder4(View v) {
                super(v);
                t3 = v.findViewById(R.id.t3);
                t4 = v.findViewById(R.id.t4);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // The inner list is laid out with the outer row and scrolls with the outer list,
                // not on its own. The layout manager uses the fragment's activity field, so that
                // field must be set before holders are created.
                mRecyclerView.setHasFixedSize(true);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title, Body;

            ViewHolder2(View v) {
                super(v);
                Title = v.findViewById(R.id.tv_title);
                Body = v.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {

            AppCompatTextView mTitle, mBody, mTime;
            AppCompatImageView mImageView;

            ViewHolder3(View v) {
                super(v);
                mTime = v.findViewById(R.id.tv_time);
                mTitle = v.findViewById(R.id.tv_title);
                mImageView = v.findViewById(R.id.img_icon);
                mBody = v.findViewById(R.id.tv_body);
            }
        }


        class TimingsViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView Title, Caption;

            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);
                Caption = v.findViewById(R.id.tv_caption);
                Title = v.findViewById(R.id.tv_title);

                layout_items = v.findViewById(R.id.layout_items);
            }
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView lblRiseTime, tvRiseTime, lblSetTime, tvSetTime;
            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;

            SunMoonRiseViewHolder(View v) {
                super(v);
                layout_items = v.findViewById(R.id.layout_items);
                img_icon = v.findViewById(R.id.img_icon);
                lblRiseTime = v.findViewById(R.id.lblRiseTime);
                tvRiseTime = v.findViewById(R.id.tvRiseTime);
                lblSetTime = v.findViewById(R.id.lblSetTime);
                tvSetTime = v.findViewById(R.id.tvSetTime);

            }
        }


        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The position must lie within getDetails(), and the list must be the same one the
            // item count came from, or get() throws.
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            // Each view type's holder must be of the class cast below: 1 is ViewHolder1, 2 is
            // ViewHolder2, 3 is ViewHolder4, 4 is SunMoonRiseViewHolder, 5 is TimingsViewHolder,
            // anything else is ViewHolder3. A different pairing throws ClassCastException here.
            switch (holder.getItemViewType()) {

                case 1:

                    ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                    viewHolder1.Title.setText(item.getTitle());

                    // A null title throws here. Visibility is set in both branches because the
                    // holder may be reused from a row with the opposite state.
                    if (item.getTitle().isEmpty()) {
                        viewHolder1.Title.setVisibility(View.GONE);
                    } else {
                        viewHolder1.Title.setVisibility(View.VISIBLE);
                    }

                    // A new inner adapter is built on every bind so the nested list always
                    // reflects this row's item.
                    viewHolder1.mRecyclerView.setAdapter(new InnerAdapter(item));

                    // The whole row opens the panchang calendar, including taps on the nested list
                    // area that do not consume the click.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPanchangCalendarActivity();
                        }
                    });

                    break;

                case 2:
                    ViewHolder2 viewHolder2 = (ViewHolder2) holder;

                    viewHolder2.Title.setText(item.getCaption());
                    viewHolder2.Body.setText(item.getTitle());

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The analytics flag follows the purchase check on gated rows; ungated
                            // rows always pass false.
                            if (Pricing.getTithiYoga()){

                                NativeUtils.event("TithiYoga",true);

                                Intent tithiActivity = new Intent(activity, TithiYogaActivity.class);

                                tithiActivity.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                tithiActivity.putExtra("Latitude", Latitude);
                                tithiActivity.putExtra("Longitude", Longitude);
                                tithiActivity.putExtra("LocationOffset", LocationOffset);
                                tithiActivity.putExtra("Place", LocationName);
                                // The location name is sent under both "Place" and "LocationName".
                                tithiActivity.putExtra("LocationName", LocationName);

                                startActivity(tithiActivity);

                            } else {

                                NativeUtils.event("TithiYoga",false);

                                Intent in = new Intent(activity, NewInAppPopUp.class);
                                // Unpurchased users get the in-app purchase popup for this product
                                // id instead of the screen.
                                in.putExtra("productId", "1025");
                                startActivity(in);

                            }

                        }
                    });

                    break;

                case 3:
                    ViewHolder4 viewHolder4 = (ViewHolder4) holder;

                    // Any exception in this block, such as a null subtitle or a null sign list,
                    // skips the remaining setters and is only printed. The holder then keeps the
                    // end date and inner adapter of its previous row, while the click listener
                    // below is still attached.
                    try {
                        // The subtitle is split on every "-": "Mesha - good" gives "Mesha " and "
                        // good", shown as a bold "Mesha", then " - ", then " good" untrimmed. Only
                        // the first two parts are used, so "A-B-C" drops "C". An empty subtitle
                        // gives one empty part. A subtitle of just "-" gives no parts, so neither
                        // branch runs and t3 keeps the text of the row it last showed.
                        String[] s = item.getSubTitle().split("-");

                        if (s.length > 1) {
                            // The subtitle goes into markup without escaping, so a "<" or "&" in
                            // the text is read as HTML rather than shown literally.
                            viewHolder4.t3.setText(Html.fromHtml("<b>" + s[0].trim() + "</b>" + " - " + s[1]));
                        } else if (s.length == 1) {
                            viewHolder4.t3.setText(s[0]);
                        }

                        viewHolder4.t4.setText(item.getChandrabalaEndDate());

                        viewHolder4.mRecyclerView.setAdapter(new TarabalaAdapter(item.getChandrabalaSigns()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Connectivity is checked before purchase here, so offline users get
                            // only the message, purchased or not.
                            if (NativeUtils.isDeveiceConnected()){

                                if (Pricing.getTarabalaAndChandrabala()) {

                                    NativeUtils.event("Tarabala",true);

                                    Intent intent = new Intent(activity, TarabalaChandrabalaActivity.class);
                                    // The same location is sent under both key spellings
                                    // (lat/latitude, lon/longitude, placename/placeName), so a
                                    // reader of either finds it. locationOffset is put twice with
                                    // the same value; the second put replaces the first.
                                    intent.putExtra("type", "chandrabala");
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("placeName", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));

                                    startActivity(intent);

                                } else {

                                    NativeUtils.event("Tarabala",false);

                                    Intent in = new Intent(activity, NewInAppPopUp.class);
                                    in.putExtra("productId", "1093");
                                    in.putExtra("deeplink", "chandrabala");
                                    startActivity(in);

                                }

                            } else {
                                // Offline: shows the localized "make sure device is connected"
                                // text and opens nothing.
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }

                        }
                    });
                    break;

                case 4:
                    SunMoonRiseViewHolder viewHolder7 = (SunMoonRiseViewHolder) holder;

                    // Any subtype other than exactly "SUNRISE" is shown as moonrise/moonset. A
                    // null subtype throws here.
                    if (item.getSubType().equals("SUNRISE")) {
                        viewHolder7.img_icon.setImageResource(R.drawable.ic_dashboard_sun_rise);

                        viewHolder7.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunrise());
                        viewHolder7.tvRiseTime.setText(item.getSunriseTime());
                        viewHolder7.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunset());
                        viewHolder7.tvSetTime.setText(item.getSunsetTime());

                        // The listener is on layout_items, not itemView, so taps outside that
                        // layout do nothing.
                        viewHolder7.layout_items.setOnClickListener(p -> {

                            if (NativeUtils.isDeveiceConnected()){

                                NativeUtils.event("SunriseSunset",false);

                                Intent intent = new Intent(activity, SunRiseSunSetActiivty.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);

                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        });

                    } else {

                        viewHolder7.img_icon.setImageResource(R.drawable.ic_dashboard_moon_rise);

                        viewHolder7.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonrise());
                        viewHolder7.tvRiseTime.setText(item.getMoonriseTime());
                        viewHolder7.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonset());
                        viewHolder7.tvSetTime.setText(item.getMoonsetTime());

                        viewHolder7.layout_items.setOnClickListener(p -> {

                            if (NativeUtils.isDeveiceConnected()){

                                NativeUtils.event("MoonriseMoonset",false);

                                Intent intent = new Intent(activity, MoonRiseMoonSetActivity.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);

                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        });
                    }
                    break;

                case 5:
                    TimingsViewHolder viewHolder5 = (TimingsViewHolder) holder;


                    viewHolder5.Caption.setText(item.getCaption());
                    viewHolder5.Title.setText(item.getTitle());

                    viewHolder5.layout_items.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (NativeUtils.isDeveiceConnected()){

                                NativeUtils.event("RahuKaal",false);

                                Intent intent = new Intent(activity, RahuKalaActivity.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);

                                // Only these four subtypes set "type"; any other subtype starts
                                // RahuKalaActivity with no "type" extra. item is final so the
                                // listener reads the row it was bound with.
                                if (item.getSubType().equals("RAHUKAAL")) {
                                    intent.putExtra("type", "RAHUKAAL");
                                } else if (item.getSubType().equals("YAMAGANDAM")) {
                                    intent.putExtra("type", "YAMAGANDAM");
                                } else if (item.getSubType().equals("GULIKAAL")) {
                                    intent.putExtra("type", "GULIKAAL");
                                } else if (item.getSubType().equals("ABHIJIT")) {
                                    intent.putExtra("type", "ABHIJIT");
                                }

                                startActivity(intent);

                            } else {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                            }
                        }
                    });
                    break;

                default:
                    ViewHolder3 viewHolder3 = (ViewHolder3) holder;
                    viewHolder3.mTime.setText(item.getCaption());
                    viewHolder3.mTitle.setText(item.getTitle());
                    // Holders are recycled across subtypes, so every view this branch may hide is
                    // made visible again first. TARABALA hides the image and possibly the title,
                    // and the body starts hidden until a subtype shows it.
                    viewHolder3.mTime.setVisibility(View.VISIBLE);
                    viewHolder3.mTitle.setVisibility(View.VISIBLE);
                    viewHolder3.mImageView.setVisibility(View.VISIBLE);
                    viewHolder3.mBody.setVisibility(View.GONE);

                    // A null subtype throws NullPointerException in a String switch.
                    switch (item.getSubType()) {

                        case "MOONPHASE":
                            viewHolder3.mImageView.setImageResource(R.drawable.ic_dashboard_moon_phase);

                            // The body stays hidden for an empty subtitle; a null subtitle throws.
                            if (item.getSubTitle().length() > 0) {
                                viewHolder3.mBody.setText(item.getSubTitle());
                                viewHolder3.mBody.setVisibility(View.VISIBLE);
                            }


                            viewHolder3.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (NativeUtils.isDeveiceConnected()){

                                        NativeUtils.event("MoonPhase",false);

                                        Intent monthMoonActivity = new Intent(activity, UpcomingTithiDatesActivity.class);

                                        monthMoonActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        monthMoonActivity.putExtra("lat", Latitude);
                                        monthMoonActivity.putExtra("lon", Longitude);
                                        monthMoonActivity.putExtra("placename", LocationName);
                                        monthMoonActivity.putExtra("locationOffset", LocationOffset);

                                        startActivity(monthMoonActivity);

                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }

                                }
                            });

                            break;

                        case "BRAHMA_MUHURTA":
                            viewHolder3.mImageView.setImageResource(R.drawable.ic_dashboard_brahma_muhurta);

                            viewHolder3.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (NativeUtils.isDeveiceConnected()){

                                        NativeUtils.event("BrahmaMuhurta",false);

                                        Intent brahamaActivity = new Intent(activity, BrahmaMuhurthaActivity.class);

                                        brahamaActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        brahamaActivity.putExtra("lat", Latitude);
                                        brahamaActivity.putExtra("lon", Longitude);
                                        brahamaActivity.putExtra("placename", LocationName);
                                        brahamaActivity.putExtra("locationOffset", LocationOffset);

                                        startActivity(brahamaActivity);

                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }

                                }
                            });
                            break;

                        case "GANESHA":
                            viewHolder3.mImageView.setImageResource(R.drawable.ic_dashboard_ganapati);

                            if (item.getSubTitle().length() > 0) {
                                viewHolder3.mBody.setText(item.getSubTitle());
                                viewHolder3.mBody.setVisibility(View.VISIBLE);
                            }

                            viewHolder3.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // This subtype opens its screen without sending an analytics
                                    // event.
                                    if (NativeUtils.isDeveiceConnected()){
                                        Intent bestTimeActivity = new Intent(activity, GaneshaNakshtraListActivity.class);
                                        bestTimeActivity.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        bestTimeActivity.putExtra("latitude", Latitude);
                                        bestTimeActivity.putExtra("longitude", Longitude);
                                        bestTimeActivity.putExtra("placeName", LocationName);
                                        bestTimeActivity.putExtra("locationOffset", LocationOffset);
                                        startActivity(bestTimeActivity);
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                    }

                                }
                            });

                            break;

                        case "TARABALA":

                            // What is shown depends on the purchase state at bind time, and the
                            // click re-checks it. A purchase made while the row is on screen
                            // changes the click result before the text changes.
                            viewHolder3.mImageView.setVisibility(View.GONE);
                            viewHolder3.mBody.setVisibility(View.VISIBLE);

                            if (Pricing.getTarabalaAndChandrabala()) {
                                viewHolder3.mTitle.setText(item.getTitle());
                                viewHolder3.mBody.setText(item.getTarabalaEndDate());
                            } else {
                                viewHolder3.mTitle.setVisibility(View.GONE);
                                // Unpurchased rows hide the title and show the localized
                                // purchase-to-unlock text in the body.
                                viewHolder3.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                            }

                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Here purchase is checked before connectivity, so an
                                    // unpurchased user sees the purchase popup even offline. The
                                    // chandrabala row checks connectivity first and shows the
                                    // offline message instead.
                                    if (Pricing.getTarabalaAndChandrabala()) {

                                        if (NativeUtils.isDeveiceConnected()){
                                            NativeUtils.event("Tarabala", true);

                                            Intent intent = new Intent(activity, TarabalaChandrabalaActivity.class);
                                            intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                            intent.putExtra("type", "tarabala");
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("placename", LocationName);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("latitude", Latitude);
                                            intent.putExtra("longitude", Longitude);
                                            intent.putExtra("placeName", LocationName);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));

                                            startActivity(intent);
                                        } else {
                                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                        }

                                    } else {

                                        NativeUtils.event("Tarabala", false);

                                        Intent in = new Intent(activity, NewInAppPopUp.class);
                                        in.putExtra("productId", "1093");
                                        in.putExtra("deeplink", "tarabala");
                                        startActivity(in);

                                    }
                                }
                            });
                            break;

                        default:
                            viewHolder3.mImageView.setImageResource(R.drawable.circle_image_place_holder);
                            // An unknown subtype clears the click listener; otherwise a recycled
                            // holder would still open the screen of the row it showed before.
                            viewHolder3.itemView.setOnClickListener(null);
                            break;
                    }
                    break;
            }

        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        /**
         * Rows inside one today card. Taps lead either to the panchang calendar or to a purchase
         * popup.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {


            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false);

                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 model_ = mDataset.getDetails().get(position);
                // Even rows get the tinted background and odd rows clear it. Both branches are
                // needed because a recycled holder keeps the previous row's background.
                if (position % 2 == 0) {
                    holder.mTitle.setBackgroundColor(UtilsKt.getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10));
                    holder.mBody.setBackgroundColor(UtilsKt.getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10));
                } else {
                    holder.mTitle.setBackground(null);
                    holder.mBody.setBackground(null);
                }

                holder.mTitle.setText(model_.getCaption());
                holder.mBody.setText(model_.getTitle());

                holder.mBody.setText(setSpan2(model_.getTitle(), model_.getHighlighText()));

                holder.itemView.setOnClickListener(view -> {

                    // PurchaseFlag "Y" sends the tap to the in-app popup with "1282" as both
                    // productId and Goto. Any other value opens the calendar. getPurchaseFlag()
                    // must not return null here.
                    if (model_.getPurchaseFlag().equals("Y")) {
                        NativeUtils.event("AddOnGoldAdvancedBirthPanchan", false);
                        Intent intent = new Intent(activity, NewInAppPopUp.class);
                        intent.putExtra("productId", "1282");
                        intent.putExtra("Goto", "1282");
                        startActivity(intent);
                    } else openPanchangCalendarActivity();
                });

            }

            @Override
            public int getItemCount() {
                // One row per entry in the DetailModel's details.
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
         * One row per ChandrabalaSignsModel: its title over its joined details.
         */
        private class TarabalaAdapter extends RecyclerView.Adapter<TarabalaAdapter.ViewHolder> {
            private List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> mDataset;

            TarabalaAdapter(List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> myDataset) {
                mDataset = myDataset;
            }

            @Override
            public TarabalaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4_4, parent, false);
                return new TarabalaAdapter.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                final DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel model = mDataset.get(position);
                holder.mTitle.setText(model.getTitle());
                // The details list is joined into one line, e.g. ["A", "B"] becomes "A, B".
                holder.mBody.setText(TextUtils.join(", ", model.getDetails()));
            }

            @Override
            public int getItemCount() {
                return mDataset.size();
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
    }

    /**
     * Each row shows a title and subtitle, hidden when empty, and opens the item's URL when
     * tapped.
     */
    private class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;

        UpdatesAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        @Override
        public UpdatesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_updates_inner, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UpdatesAdapter.ViewHolder holder, int position) {
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            // An empty title is hidden with GONE, so it takes no space in the row.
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
                public void onClick(View view) {
                    UtilsKt.canOpenUrl(activity, item.getUrl(), true);
                }
            });
        }


        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView mTitle, mBody;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);

            }
        }
    }

    private void updateAnnouncemnet(String announcementsId) {
        // Without a network no request is made, and the localized make-sure-device string is
        // passed to L.t instead.
        if (UtilsKt.isNetworkAvailable(getActivity())) {

            HashMap<String, String> map = new HashMap<>();
            map.put("AnnouncementsId", announcementsId);


            // The request map goes through PostRetrofit.fieldsWithPrimaryLocation before it is
            // sent.
            Call<BaseModel<Models.CommonModel>> registerCall = PostRetrofit.getService().updateAnnouncements(PostRetrofit.fieldsWithPrimaryLocation(map));
            registerCall.enqueue(new Callback<BaseModel<Models.CommonModel>>() {
                @Override
                public void onResponse(Call<BaseModel<Models.CommonModel>> call, Response<BaseModel<Models.CommonModel>> response) {
                    try {
                        if (response.isSuccessful()) {
                            BaseModel<Models.CommonModel> loginBaseModel = response.body();
                            // The callback may arrive after the fragment has lost its activity, so
                            // the body is read only while one is still attached.
                            if (loginBaseModel != null && getmActivity() != null) {
                                Models.CommonModel details = loginBaseModel.getDetails();

                            }
                        }


                    } catch (Exception e) {
                        L.error(e);
                    }

                }

                @Override
                public void onFailure(Call<BaseModel<Models.CommonModel>> call, Throwable t) {

                    try {
                        // Failures are only logged and never retried.
                        L.error(t);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    /**
     * Sends the chosen time format to the server. On success it stores the format locally and
     * restarts the dashboard.
     */
    private class UpdateTimeFormatTask extends AsyncTask<Void, Void, Void> {
        HashMap<String, String> hashMap = new HashMap<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                if (activity != null) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
                hashMap.put("UserToken", NativeUtils.getUserToken());
                hashMap.put("TimeFormat", UtilsKt.getPrefs().getTimeFormat());
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                PostHelper postHelper = new PostHelper();
                // Runs off the main thread, so hashMap must already be filled by onPreExecute
                // before this request is sent.
                String responseData = postHelper.performPostCall("https://api.astroservice.example/v5/public/app/setsettings", hashMap, activity);

                // A null or empty response ends the task early and leaves the stored format
                // unchanged.
                if (responseData == null || responseData.isEmpty())
                    return null;
                JSONObject jsonObject_main = new JSONObject(responseData);
                String SuccessFlag = hasStringForKey(jsonObject_main, "SuccessFlag");

                // Two flags must both be "Y": the outer one on the response envelope and the inner
                // one inside "Details". The preference is written only when both pass.
                if (SuccessFlag.equals("Y")) {
                    JSONObject jsonObject = jsonObject_main.getJSONObject("Details");

                    if (jsonObject != null) {

                        SuccessFlag = hasStringForKey(jsonObject, "SuccessFlag");

                        if (SuccessFlag.equals("Y")) {
                            // Only the exact pattern "hh:mm:ss a" selects the 12-hour format. Any
                            // other value, including the initial empty string, stores "HH:mm:ss".
                            if (selectHourFormat.equals("hh:mm:ss a")) {
                                UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                            } else {
                                UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            }
                            // The static flag is shared by every HomeFragment instance, so it is
                            // cleared before the task rebuilds the dashboard.
                            isRefresh = false;
                            // Closes every activity in the task and starts a fresh DashBoard, so
                            // all screens are rebuilt with the newly stored time format.
                            activity.finishAffinity();
                            startActivity(new Intent(activity, DashBoard.class));
                        }
                    }
                }
            } catch (Exception iE) {
                L.error(iE);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // Runs whether or not the update succeeded, so the progress bar never stays
                // visible after the task.
                progress_bar.setVisibility(View.GONE);
            } catch (Exception iE) {
                L.error(iE);
            }
        }


    }

    /**
     * Each banner shows an optional title, description, text colour and cover image, and opens the
     * item's URL when tapped.
     */
    private class UpdateBannerAdapter extends RecyclerView.Adapter<UpdateBannerAdapter.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;

        UpdateBannerAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_update_banner, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);

            if (item.getTitle().length() > 0) {
                holder.tvTitle.setText(item.getTitle());
                holder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }

            if (item.getSubTitle().length() > 0) {
                holder.tvDesc.setText(item.getSubTitle());
                holder.tvDesc.setVisibility(View.VISIBLE);
            } else {
                holder.tvDesc.setVisibility(View.GONE);
            }

            // The code must be hex digits without a leading '#', for example "FF0000" or
            // "80FF0000". Color.parseColor throws IllegalArgumentException on any other form. When
            // the code is empty, both text views keep the colour they already have.
            if (item.getTextColorCode().length() > 0) {
                holder.tvTitle.setTextColor(Color.parseColor("#" + item.getTextColorCode()));
                holder.tvDesc.setTextColor(Color.parseColor("#" + item.getTextColorCode()));
            }


            // No image load is started for an empty path, so the cover keeps whatever it last
            // showed.
            if (item.getImagePath().length() > 0) {
                activity.load(holder.imgCover, item.getImagePath());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UtilsKt.canOpenUrl(activity, item.getUrl(), true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView tvTitle, tvDesc;
            ShapeableImageView imgCover;

            ViewHolder(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                tvDesc = v.findViewById(R.id.tvDesc);
                imgCover = v.findViewById(R.id.imgCover);
            }
        }
    }

    private void showAlert() {
        try {

            // Any failure while building or showing the dialog is rethrown as an unchecked
            // RuntimeException.
            Dialog dialog = new Dialog(requireContext(), UtilsKt.getAlertDialogTheme());


            dialog.setContentView(R.layout.activity_notification_permission);

            AppCompatTextView txtEnableNotif = dialog.findViewById(R.id.txtEnableNotif);
            AppCompatTextView txtNotNow = dialog.findViewById(R.id.txtNotNow);


            txtEnableNotif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the system permission prompt is launched, so
                    // the two are never shown together.
                    dialog.dismiss();

                    mPermissionResult.launch("android.permission.POST_NOTIFICATIONS");
                }
            });
            txtNotNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });


            dialog.show();
            // Called after show() so the window exists. The transparent background lets the
            // layout's own shape show instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Replaces the view's whole background with a new rectangle that has a solid fill and rounded
     * corners.
     */
    public void setButtonStyle(TextView button, int strokeColor, int solidColor, float cornerRadius, int strokeWidth) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(solidColor);

        shape.setCornerRadius(cornerRadius);
        button.setBackground(shape);
    }

    /**
     * Converts density-independent pixels to physical pixels and rounds to the nearest pixel. For
     * example, 3 dp at density 2.625 gives 7.875, which rounds to 8 px.
     */
    public int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Pinned-profile strip that can be filtered. A row is a profile, the load-more entry, or the
     * add slot, depending on its id and name.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {
        private ProfileListModel OriginalData;
        private ProfileListModel FilteredData;

        /**
         * Both references start as the same model. Filtering replaces FilteredData with a new
         * model and leaves OriginalData as it is.
         */
        ProfileAdapter(ProfileListModel myDataset) {
            OriginalData = myDataset;
            FilteredData = myDataset;
        }

        /**
         * Replacing both lists drops any active filter, and every row is rebound.
         */
        public void setData(ProfileListModel data) {
            this.OriginalData = data;
            this.FilteredData = data;
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinned_profile, parent, false);
            AppCompatTextView textView = view.findViewById(R.id.tv_title);
            // This sets the add-profile label when the view is inflated. onBindViewHolder sets the
            // title again for every row it binds.
            textView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final ProfileListModel.Item model = FilteredData.getItems().get(position);

            // The profile id "loadmore" marks the paging row rather than a real profile. It hides
            // the image and shows the load-more label. The click handler matches the same id, also
            // ignoring case.
            if (model.getProfileId().equalsIgnoreCase("loadmore")) {
                holder.mImageView.setVisibility(View.GONE);
                holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
            } else {
                // A name that is empty after trimming marks the add-profile slot. That slot shows
                // the add icon and label.
                if (model.getProfileName().trim().length() > 0) {
                    UtilsKt.loadSignImage(holder.mImageView, model.getProfileImage());
                    holder.mImageView.setVisibility(View.VISIBLE);
                    String[] names = model.getProfileName().trim().split("\\s+");
                    if (names.length > 1)
                        holder.mTitle.setText(names[0]);
                    holder.mTitle.setText(model.getProfileName());
                } else {
                    //Add button
                    holder.mImageView.setVisibility(View.VISIBLE);
                    holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
                    holder.mImageView.setImageResource(R.drawable.ic_add_profile);
                }
            }
            holder.itemView.setOnClickListener(view -> {
                // Offline mode is checked before the load-more and empty-id cases. So offline,
                // every row, including load-more and add-profile, opens a profile screen built
                // from that row's fields.
                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                    // On tablets the profile opens inside a new DashBoard through the
                    // SHOW_InDASBOARD extra. The return stops the OfflineProfileDetail intent
                    // below from also starting.
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        Intent intent = new Intent(getmActivity(), DashBoard.class);
                        intent.putExtra("ProfileId", model.getProfileId());
                        intent.putExtra("PinnedFlag", model.getPinnedFlag());
                        intent.putExtra("ProfileName", model.getProfileName());
                        intent.putExtra("DateOfBirth", model.getDateOfBirth());
                        intent.putExtra("Place", model.getPlace());
                        intent.putExtra("MoonSign", model.getMoonSign());
                        intent.putExtra("ProfileImage", model.getProfileImage());
                        intent.putExtra("lat", model.getLatitude());
                        intent.putExtra("lon", model.getLongitude());
                        intent.putExtra("locationOffset", model.getLocationOffset());
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getmActivity(), OfflineProfileDetail.class);
                    intent.putExtra("ProfileId", model.getProfileId());
                    intent.putExtra("PinnedFlag", model.getPinnedFlag());
                    intent.putExtra("ProfileName", model.getProfileName());
                    intent.putExtra("DateOfBirth", model.getDateOfBirth());
                    intent.putExtra("Place", model.getPlace());
                    intent.putExtra("MoonSign", model.getMoonSign());
                    intent.putExtra("ProfileImage", model.getProfileImage());
                    intent.putExtra("lat", model.getLatitude());
                    intent.putExtra("lon", model.getLongitude());
                    intent.putExtra("locationOffset", model.getLocationOffset());
                    startActivity(intent);
                } else {
                    // profilePage is advanced before the fetch so the next page is requested. It
                    // is an Integer, so it must be set before a load-more tap, or unboxing it
                    // throws NullPointerException.
                    if (model.getProfileId().equalsIgnoreCase("loadmore")) {
                        profilePage++;
                        getProfileData(null);
                    } else if (model.getProfileId().length() > 0) {

                        // Without a subscription only the master profile opens directly
                        if (Pricing.hasSubscription() || model.getMasterFlag().equals("Y")) {
                            NativeUtils.event("HomeProfileDetail", true);
                            if (getResources().getBoolean(R.bool.isTablet)) {
                                // The tablet intent starts only when the host activity is a
                                // DashBoard. Under any other host the tap does nothing.
                                if (getmActivity() instanceof DashBoard) {
                                    Intent intent = new Intent(activity, DashBoard.class);
                                    intent.putExtra("ProfileId", model.getProfileId());
                                    intent.putExtra("ProfileName", model.getProfileName());
                                    intent.putExtra("MasterFlag", model.getMasterFlag());
                                    intent.putExtra("PinnedFlag", model.getPinnedFlag());
                                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(activity, ProfileDetail_v4.class);
                                intent.putExtra("ProfileId", model.getProfileId());
                                intent.putExtra("MasterFlag", model.getMasterFlag());
                                intent.putExtra("PinnedFlag", model.getPinnedFlag());
                                startActivity(intent);
                            }
                        } else {
                            // Non-subscribers tapping a profile whose MasterFlag is not "Y" go to
                            // the purchase screen instead of the profile. The last argument labels
                            // this entry point.
                            UtilsKt.CIOPurchaseEvent("", "", false, false, false, false, "premium_dashboard_pinnedprofile");

                            Intent intent = new Intent(activity, NewInAppPurchaseScreen.class);
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(intent);
                        }
                    } else {
                        // An empty profile id is the add slot. It opens the pinned profile list
                        // with PinnedFlag "Y".
                        System.out.println(":// add pinned profile");
                        NativeUtils.event("HomeCreateProfile", true);
                        Intent intent = new Intent(activity, PinnedProfileListActivity.class);
                        intent.putExtra("PinnedFlag", "Y");
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows FilteredData, so it shrinks while a filter is active.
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

        /**
         * A new Filter is built on every call. It reads OriginalData at filter time, so a later
         * setData is picked up.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    ProfileListModel result;
                    // An empty query restores the full list. Any other query keeps rows whose name
                    // contains it, ignoring case, e.g. "AB" keeps "xaby". A row with a blank name,
                    // such as the add slot, never matches a non-empty query.
                    if (charString.isEmpty()) {
                        result = OriginalData;
                    } else {
                        ProfileListModel filteredList = new ProfileListModel();
                        for (ProfileListModel.Item row : OriginalData.getItems()) {

                            if (row.getProfileName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.getItems().add(row);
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
                    // The Filter framework calls this on the main thread, so notifyDataSetChanged
                    // here is allowed.
                    FilteredData = (ProfileListModel) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
    }

    /**
     * Lists the hora details of one dashboard item. The flag is passed through to both open
     * actions, so one adapter always opens the same kind of hora screen.
     */
    private class HoraAdapter extends RecyclerView.Adapter<HoraAdapter.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;

        private boolean isAnotherHora = false;

        HoraAdapter(DashboardModel.DetailsModel.ItemModel myDataset, boolean anotherHora) {
            this.mDataset = myDataset;
            this.isAnotherHora = anotherHora;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner, parent, false);
            final AppCompatTextView viewTvSeeAll = v.findViewById(R.id.tv_see_all);
            // The "see all" label is the same for every row, so it is set once when the view is
            // created, not on each bind.
            viewTvSeeAll.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_see_all());
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);

            UtilsKt.load(holder.imageViewHora, detailModel.getImage());
            // The hora name goes on the first line and the detail title on the second.
            holder.horaName.setText(detailModel.getHoraName() + "\n" + detailModel.getTitle());
            // Clear the title when there are no additional details, so a recycled row does not
            // show a stale name.
            if (detailModel.getAdditionalDetails().size() > 0) {
                holder.title.setText(detailModel.getAdditionalDetails().get(0).getName());
            } else {
                holder.title.setText("");
            }

            // The listeners capture the adapter-wide flag, not the position, so every row opens
            // the same hora screen. Only the play icon checks connectivity first; tapping the row
            // does not.
            holder.imageViewPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(NativeUtils.isDeveiceConnected()){
                        openHora(isAnotherHora);
                    }else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }
            });

            holder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openHoraListActivity(isAnotherHora);
                }
            });

            // The nested list starts hidden on every bind and gets a fresh adapter for this row's
            // sub-horas.
            holder.mRecyclerView.setVisibility(View.GONE);
            holder.mRecyclerView.setAdapter(new InnerAdapter(detailModel));
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayoutCompat layoutParent;
            AppCompatImageView imageViewHora;
            AppCompatImageView imageViewPlay;
            AppCompatTextView horaName;
            AppCompatTextView title;
            RecyclerView mRecyclerView;

            ViewHolder(View v) {
                super(v);
                layoutParent = v.findViewById(R.id.layoutParent);
                imageViewHora = v.findViewById(R.id.img_icon);
                imageViewPlay = v.findViewById(R.id.img_play);
                horaName = v.findViewById(R.id.tv_hora_name);
                title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // Each row's inner list runs its own vertical layout. Nested scrolling is off, so
                // it scrolls with the outer list.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Shows one hora's sub-horas, one row each, with the planet icon and the start-to-end
         * time.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {

            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                this.mDataset = myDataset;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner_1, parent, false);
                return new ViewHolder(v);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                try {
                    DashboardModel.DetailsModel.ItemModel.DetailModel.SubHoraModel subHoraModel = mDataset.getSubHora().get(position);
                    // Even rows get the tinted background and odd rows get none. The else branch
                    // matters because recycled rows keep whatever background they had before.
                    if (position % 2 == 0) {
                        holder.itemView.setBackgroundColor(UtilsKt.getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10));
                    } else {
                        holder.itemView.setBackground(null);
                    }

                    holder.mTitle.setText(subHoraModel.getHoraName());
                    // Start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are shown in the
                    // user's chosen time format.
                    String startDateTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subHoraModel.getStartTime());
                    String endDateTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subHoraModel.getEndTime());

                    holder.mBody.setText(startDateTime + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_to() + " " + endDateTime);
                    // Map the hora's planet name to an icon index
                    int planetCode = -1;
                    // A switch on a null String throws. The catch below logs it and leaves the
                    // rest of the row as it was before.
                    switch (subHoraModel.getHoraName()) {
                        case "Sun":
                            planetCode = 5;
                            break;
                        case "Moon":
                            planetCode = 1;
                            break;
                        case "Mars":
                            planetCode = 4;
                            break;
                        case "Mercury":
                            planetCode = 0;
                            break;
                        case "Jupiter":
                            planetCode = 3;
                            break;
                        case "Venus":
                            planetCode = 6;
                            break;
                        case "Saturn":
                            planetCode = 2;
                            break;
                    }

                    switch (planetCode) {
                        case 0:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mercury);
                            break;
                        case 1:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_moon);
                            break;
                        case 2:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_saturn);
                            break;
                        case 3:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_jupiter);
                            break;
                        case 4:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mars);
                            break;
                        case 5:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_sun);
                            break;
                        case 6:
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_venus);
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
                AppCompatTextView mTitle;
                AppCompatTextView mBody;

                ViewHolder(View v) {
                    super(v);
                    imageView = v.findViewById(R.id.img_icon);
                    mTitle = v.findViewById(R.id.tv_title);
                    mBody = v.findViewById(R.id.tv_body);
                }
            }
        }
    }

    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;
        private String specialEventDateTime;

        /**
         * View type ids. They must stay distinct because onCreateViewHolder picks the layout by
         * comparing against them.
         */
        final static int TRANSIT_UPDATES = 101;
        final static int TOOLS = 0;

        DashboardToolsAdapter(DashboardModel.DetailsModel.ItemModel myDataset, String specialEventDateTime) {
            this.mDataset = myDataset;
            this.specialEventDateTime = specialEventDateTime;
        }


        @Override
        public int getItemViewType(int position) {
            // Only an exact "TRANSIT_UPDATES" subtype gets the nested-list layout; every other
            // subtype is a tool tile. A null subtype throws here.
            DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);
            if (detailModel.getSubType().equals("TRANSIT_UPDATES")) {
                return TRANSIT_UPDATES;
            } else {
                return TOOLS;
            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                // Transit updates are drawn as a vertical divided list inside the row, scrolling
                // with the outer list.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatImageView imageViewLeft;
            AppCompatImageView imageViewRight;
            AppCompatTextView tvTitle;

            ViewHolder2(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TRANSIT_UPDATES) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_recyclerview, parent, false);
                return new ViewHolder1(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_tool, parent, false);
                return new ViewHolder2(v);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // position must be a valid index into getDetails(). The same entry is captured by the
            // click lambdas below, so a tap acts on the entry bound here.
            DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);

            // view type 101 is a row that holds its own nested list
            if (viewHolder.getItemViewType() == 101) {
                ViewHolder1 viewHolder1 = (ViewHolder1) viewHolder;

                // A new InnerAdapter is built on every bind. It replaces whatever adapter a
                // recycled holder carried, so the nested list always shows this position's detail
                // and never the previous one.
                InnerAdapter innerAdapter = new InnerAdapter(detailModel);

                viewHolder1.mRecyclerView.setAdapter(innerAdapter);
            } else {
                ViewHolder2 viewHolder2 = (ViewHolder2) viewHolder;

                viewHolder2.tvTitle.setText(detailModel.getTitle());

                // Both icons are hidden before the section check because holders are recycled.
                // Without this step, a row reused from another section would keep that section's
                // icon visible. FEATURED_TOOLS shows only the left icon. TOOLS and TRANSITS show
                // only the right one. Any other section shows neither.
                viewHolder2.imageViewLeft.setVisibility(View.GONE);
                viewHolder2.imageViewRight.setVisibility(View.GONE);

                // getSection() must not be null, since equals is called on its result. The match
                // is exact and case-sensitive.
                if (mDataset.getSection().equals("FEATURED_TOOLS")) {
                    viewHolder2.imageViewLeft.setVisibility(View.VISIBLE);
                } else if (mDataset.getSection().equals("TOOLS") || mDataset.getSection().equals("TRANSITS")) {
                    viewHolder2.imageViewRight.setVisibility(View.VISIBLE);
                }

                // A switch on a String throws NullPointerException when getSubType() is null, so
                // every plain row needs a subtype. An unknown value falls through to default.
                switch (detailModel.getSubType()) {
                    case "CHANDRASHTAMA_DATES":
                        // Every case sets the same drawable on both image views, so the icon is
                        // right whichever side the section made visible.
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_chandrastama_icon);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_chandrastama_icon);
                        // Any exception thrown while opening the screen is logged here instead of
                        // leaving the click handler.
                        viewHolder2.itemView.setOnClickListener(v -> {
                            try {
                                openChandrashtama();
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    case "PANCHANG":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        viewHolder2.itemView.setOnClickListener(v -> openPanchangCalendarActivity());
                        break;

                    case "FREE_REPORTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_free_report);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_free_report);
                        // A failure to start the report screen is logged and the tap does nothing.
                        viewHolder2.itemView.setOnClickListener(v -> {
                            try {
                                System.out.println("Free Reports ==> Clicked");
                                Intent intent = new Intent(activity, ReportActivity.class);
                                startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    case "SANKRANTI":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getSankaranti()) {
                                // Offline mode is checked only after the entitlement passes. A
                                // locked user goes to purchase in either mode. Both target screens
                                // receive the same four extras.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(activity, OfflineSankrantiActivity.class);
                                    // Extra keys differ by target screen and are case-sensitive.
                                    // This group uses "latitude", "longitude", "locationOffset",
                                    // "placeName". Others use "lat", "lon", "placename", or
                                    // "Latitude", "Longitude", "Place". When a block is copied to
                                    // another case, keep the key set the target screen reads. The
                                    // field values are read at tap time, not bind time.
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(activity, SankrantiActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }
                            } else {
                                // A locked tool goes to the purchase flow with a product id and a
                                // deeplink key that names the tool.
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1364", "sankranti");
                            }
                        });
                        break;

                    case "ASTROLOGER":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        // The icons are tinted with the theme colour from attribute
                        // DBChartGenerator, so the tint follows the active theme.
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(getmActivity(), AstrologerQAListActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "UPCOMING_NAKSHATRA_TRANSITS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getUpcomingNakshatra()) {
                                // Offline mode is checked only after the entitlement check. Both
                                // branches send the same five extras; only the online branch logs
                                // the event.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(activity, OfflineUpComingNakshatraActivity.class);
                                    // This group uses the lowercase short keys "lat", "lon",
                                    // "placename", "locationOffset" plus a day-only "date".
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // The selected calendar is formatted when the row is tapped,
                                    // not when it is bound. The screen therefore opens on the day
                                    // selected at that moment. "yyyy-MM-dd" gives ten characters
                                    // with no time part.
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("UpcomingNakshatraTransits", true);
                                    Intent intent = new Intent(activity, UpComingNakshatraActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                    startActivity(intent);
                                }
                            } else {
                                NativeUtils.event("UpcomingNakshatraTransits", false);
                                // The locked path opens the popup with the same id under both
                                // "productId" and "Goto".
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1201");
                                intent.putExtra("Goto", "1201");
                                startActivity(intent);
                            }
                        });
                        break;

                    // Both spellings of the subtype bind to the same row and screen.
                    case "SAMVATSARA":
                    case "SAMVATSARAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, SamvastrasActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "VARGOTTAMA_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vargotama);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vargotama);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getVargottama()) {
                                // The event is logged on both paths, with a different flag on
                                // each, before the screen or popup opens.
                                NativeUtils.event("VargottamaPlanetDetails", true);
                                Intent intent = new Intent(activity, VargothamaActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("VargottamaPlanetDetails", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1208");
                                intent.putExtra("Goto", "1208");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "DIGITAL_CALENDAR_2021":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        // The icons take the theme colour from attribute DBDigitalCalendar.
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBDigitalCalendar));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBDigitalCalendar));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no entitlement gate. The screen gets the row title, the
                            // subtype as "Type" and "NeedCheck" = "Y".
                            NativeUtils.event("DigitalCalendar2021", true);
                            Intent intent = new Intent(activity, DigitalAstrologyCalendarActivity.class);
                            intent.putExtra("Title", detailModel.getTitle());
                            intent.putExtra("Type", detailModel.getSubType());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;

                    case "GOCHARA_CALENDAR":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gochara);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gochara);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getGocharaTransitCalendar()) {
                                Intent intent = new Intent(getmActivity(), GoCharaCalendarActivity.class);
                                // The master profile id and name are read from prefs at tap time,
                                // so a profile switched after binding is still honoured.
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1263");
                            }
                        });
                        break;

                    case "TAMIL_MONTHLY_CALENDAR":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashhbboard_tamil_calendar);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashhbboard_tamil_calendar);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // The event is logged before the entitlement check, so it is logged
                            // whether the calendar or the purchase flow follows.
                            NativeUtils.event("Tamil Month Calendar", true);
                            if (Pricing.getTamilCalendar()) {
                                Intent intent = new Intent(activity, TamilCalendarActivity.class);

                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1388", "tamilcalendar");
                            }
                        });
                        break;

                    case "CURRENT_TRANSIT_MOON":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // The analytics call records whether a subscription exists at tap
                            // time. The screen opens with no extras.
                            NativeUtils.eventnew("CurrentTransitFromMoon", Pricing.hasSubscription(), true);
                            startActivity(new Intent(activity, DashTransitDetail.class));
                        });
                        break;

                    case "REMEDIES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_remedies);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_remedies);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getVedicRemedies()) {
                                Intent intent = new Intent(activity, VedicRitualsAndRemeidesActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // The row title is forwarded so the screen can show the
                                // dashboard's label.
                                intent.putExtra("Title", detailModel.getTitle());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1248");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "JYOTISH_REFERENCE":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getJyotishReferenceTable()) {
                                NativeUtils.event("JyotishReference", true);
                                Intent intent = new Intent(activity, JyotishReferenceActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1246");
                                // The locked popup gets an extra key named after the tool,
                                // carrying the product id, plus a deeplink value.
                                intent.putExtra("JyotishReference", "1246");
                                intent.putExtra("deeplink", "jyotishtable");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "KARAKAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_karakas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_karakas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // KARAKAS uses the same entitlement as JYOTISH_REFERENCE. When locked,
                            // it uses the same productId with its own deeplink value, so unlocking
                            // one unlocks the other.
                            if (Pricing.getJyotishReferenceTable()) {
                                NativeUtils.event("karakas", true);
                                Intent intent = new Intent(activity, KarakasActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1246");
                                intent.putExtra("deeplink", "karakas");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "IMPORTANT_DAYS_2021":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_important_dates);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_important_dates);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("NewImportantDays2021", true);
                            Intent intent = new Intent(activity, ImportantDaysSubListActivity.class);
                            // This row is ungated, and the target gets the same Title, Type and
                            // NeedCheck trio as the digital calendar row.
                            intent.putExtra("Title", detailModel.getTitle());
                            intent.putExtra("Type", detailModel.getSubType());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;

                    case "YOGATARA_TRANSIT_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getYogataraTransits()) {
                                NativeUtils.event("YogaTaraTransit", true);
                                Intent intent = new Intent(activity, YogataraTransitsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("YogaTaraTransit", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1204");
                                intent.putExtra("Goto", "1204");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "HORA_EXPLORER":
                        try {
                            // This runs at bind time, not on click, so every bind of this row
                            // rewrites the stored location limit. Integer.parseInt throws on null
                            // or non-numeric text such as "10a". The catch then leaves the earlier
                            // stored value in place, and the click listener is still set.
                            UtilsKt.getPrefs().setMaximumLocationLimit(Integer.parseInt(detailModel.getMaximumLimit()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getHoraExplorer()) {
                                Intent intent = new Intent(getmActivity(), HoraExplorerActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1269");
                            }
                        });
                        break;

                    case "STICKERS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, StickersListActivity.class);
                            intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                            intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                            startActivity(intent);
                        });
                        break;

                    case "NAKSHATRA_VIDEOS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.eventnew("NakshatraVideos", Pricing.hasSubscription(), true);
                            // A purchase-analytics event is sent on every tap before the player
                            // opens, whether or not the link is a YouTube one.
                            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "nakshatra_videos_view");
                            // The test is a case-sensitive search for lowercase "youtube", while
                            // the pattern below ignores case. A link without that exact text,
                            // including a short-host link, takes the else branch: it is passed
                            // whole with a "Title" extra.
                            if (detailModel.getLink().contains("youtube")) {

                                // Group 1 captures the video id: the run of characters after
                                // "watch?v=", "v/", "embed/" or a user path, stopping at the first
                                // &, #, ? or newline. For a watch link ending in "v=abc123&t=10",
                                // group 1 is "abc123". The optional "feature=youtu.be&" prefix
                                // before v= is skipped.
                                String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:" +
                                        "watch\\?(?:feature=youtu.be\\&)?v=" +
                                        "|v\\/" +
                                        "|embed\\/" +
                                        "|user\\/(?:[\\w#]+\\/)+" +
                                        "))([^&#?\\n]+)";
                                Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                                Matcher matcher = compiledPattern.matcher(detailModel.getLink());

                                String id = null;
                                // Only the first match is used. If the link contains "youtube" but
                                // the pattern finds no match, id stays null and the "Url" extra is
                                // null. This branch never sets a "Title" extra, unlike the else
                                // branch.
                                if (matcher.find()) {
                                    id = matcher.group(1);
                                }
                                // The player receives the bare video id under "Url", not the full
                                // link.
                                Intent intent3 = new Intent(activity, YoutubePlayerActivity.class);
                                intent3.putExtra("Url", id);
                                startActivity(intent3);
                            } else {
                                Intent intent3 = new Intent(activity, YoutubePlayerActivity.class);
                                // A link without "youtube" is passed whole under the same "Url"
                                // key, with a fixed title.
                                intent3.putExtra("Url", detailModel.getLink());
                                intent3.putExtra("Title", "Nakshatra Videos");
                                startActivity(intent3);
                            }

                        });
                        break;

                    case "UPCOMING_VEDIC_BIRTHDAY":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no entitlement gate; only offline mode chooses the
                            // screen. Neither screen gets extras.
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                Intent intent = new Intent(activity, OfflineUpcomingVedicBirthdayActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, VedicBirthdayActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "MUHURTA_FINDER":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getMuhurthaFinder()) {
                                NativeUtils.event("MuhurtaFinder", true);
                                Intent intent = new Intent(activity, MuhurtaListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1249");
                                startActivity(intent);
                            }

                        });
                        break;

                    case "EXPLORE_TITHI_YOGAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getTithiYoga()) {
                                Intent intent = new Intent(getmActivity(), ExploreTithiYogaActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                // Locked users are sent to purchase with this tool's product id
                                // and its deeplink key.
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1025", "exploretithiyogas");
                            }
                        });
                        break;

                    case "PRADOSHAM_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nava_nayaka);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nava_nayaka);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no gate and sends lowercase "latitude"-style location
                            // keys.
                            Intent intent = new Intent(activity, PradoshamActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;

                    case "VEDIC_VASTU":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getVedicVastu()) {
                                Intent intent = new Intent(getmActivity(), VedicVastuListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1261");
                            }
                        });
                        break;

                    case "UPCOMING_SIGN_TRANSITS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row is ungated. The event is logged and the day-only "date" is
                            // sent on every tap.
                            NativeUtils.event("UpcomingSignTransits", true);
                            Intent intent = new Intent(activity, UpcomingSignTransitActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                            startActivity(intent);
                        });
                        break;

                    case "ECLIPSES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_eclipse);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_eclipse);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getEclipses()) {
                                // The entitlement is checked first and offline mode second. Both
                                // screens receive the same four location extras, and the event is
                                // logged on each branch.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    NativeUtils.event("EclipseList", true);
                                    Intent intent = new Intent(activity, OfflineEclipseActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("EclipseList", true);
                                    Intent intent = new Intent(activity, EclipseActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }
                            } else {
                                NativeUtils.event("EclipseList", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1252");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "COMMUNITY":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_community_icon);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_community_icon);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            try {
                                // Starting the community screen is wrapped so a failure is logged
                                // instead of escaping the click handler.
                                NativeUtils.event("Community", false);
                                Intent intent = new Intent(activity, CommunityActivity.class);
                                startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    case "UPCOMING_PLANET_ASPECTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AspectsConjunction", true);
                            Intent intent = new Intent(getmActivity(), AspectsConjuctionActivity.class);

                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // These screens take the date under capital "Date" with a time part,
                            // "yyyy-MM-dd HH:mm:ss", unlike the day-only lowercase "date" that
                            // other rows send.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;

                    case "UPCOMING_LUNAR_MONTH":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AspectsConjunction", true);
                            Intent intent = new Intent(getmActivity(), LunarMonthActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // The key is capital "Date" with a date-time value, matching the
                            // aspects row above.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;

                    case "UPCOMING_YOGAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(getmActivity(), UpcomingYogasActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                // This row shares its gate and product id with EXPLORE_YOGA. Only
                                // the deeplink key differs.
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1217", "upcomingyogas");
                            }
                        });
                        break;

                    case "PLANETARY_CONJUCTION":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getUpcomingConjuction()) {
                                NativeUtils.event("PlanetaryConjunction", true);
                                Intent intent = new Intent(getmActivity(), UpcomingConjuctionsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // The date-time goes under capital "Date". The receiver must read
                                // that exact key.
                                intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1258");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "EXAMPLE_CHARTS_FEATURE":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getExampleChartFeature()) {
                                Intent intent = new Intent(activity, GeneratedChartUsersListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1314");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "UPCOMING_PARIVARTAN_EXCHANGE_TRANSITS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getUpcomingPartivartan()) {
                                Intent intent = new Intent(activity, UpcomingPartivartanActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1363", "upcomingparivartantransits");
                            }
                        });
                        break;

                    case "UPCOMING_FULL_MOON_AMAVASYA":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("FullMoonAndAmavasha", true);
                            Intent intent = new Intent(getmActivity(), MoonAmashaAndPurnimaActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // The key is capital "Date" with the full date-time from the selected
                            // calendar.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;

                    case "KEY_TRANSITS_MONTH":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getKeyTransitsOfMonth()) {
                                Intent intent = new Intent(activity, KeyTransitsOfMonthActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // The place name is sent twice, under "Place" and under
                                // "LocationName", and the location keys are capitalised. The
                                // receiving screen may read either name key.
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                intent.putExtra("LocationName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1336");
                                // The locked path sends only "productId" to the popup, with no
                                // "Goto" or deeplink.
                                startActivity(intent);
                            }
                        });
                        break;

                    case "PLANETARY_FRIENDSHIPS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getFriendshipBetweenPlanet()) {
                                // isTablet is read from resources at click time, so it follows the
                                // current configuration. Tablets get the deep-link key instead of
                                // a direct start, and no profile or location extras are sent on
                                // that path.
                                boolean isTablet = getResources().getBoolean(R.bool.isTablet);

                                if (isTablet) {
                                    sendDeepLinkKeyIntent("friendshipbetweenplanet");
                                } else {
                                    Intent intent = new Intent(activity, FriendshipBetweenPlanetActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    // The direct path uses the same capitalised keys as the
                                    // key-transits row, with the place name under both "Place" and
                                    // "LocationName".
                                    intent.putExtra("Latitude", Latitude);
                                    intent.putExtra("Longitude", Longitude);
                                    intent.putExtra("LocationOffset", LocationOffset);
                                    intent.putExtra("Place", LocationName);
                                    intent.putExtra("LocationName", LocationName);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1337");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "PUSHKARA_TRANSIT_FINDER":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getPushkaraFinder()) {
                                NativeUtils.event("PushkaraTransitFinder", true);
                                Intent intent = new Intent(activity, PushKaraFinderActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("PushkaraTransitFinder", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1291");
                                intent.putExtra("Goto", "1291");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "PERSONALIZED_FIND_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This opens the same screen behind the same gate and productId as
                            // MUHURTA_FINDER. Only the logged event name differs.
                            if (Pricing.getMuhurthaFinder()) {
                                NativeUtils.event("personalizedDateFinder", false);
                                Intent intent = new Intent(activity, MuhurtaListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("personalizedDateFinder", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1249");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "DASHA_NADI_NAKSHATRA_NAVA_TARAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getTransitDasha()) {
                                Intent intent = new Intent(getmActivity(), TransitDashaNadiNakshatraAndNavatara.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // This screen reads the date-time under "formatedDate", not "Date"
                                // or "date".
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1361");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "MOON_PHASE_CALENDAR":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getMoonPhaseCalendar()) {
                                Intent intent = new Intent(getmActivity(), MoonPhaseCalendarActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1318");
                            }
                        });
                        break;

                    case "MONTHLY_DAILY_TITHI_PRAVESHA":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, MonthlyDailyTihtiPreveshaActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;

                    case "TIMELINE_GRID":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getPanchapakshi()) {
                                NativeUtils.event("CosmicTimelineDetails", true);
                                Intent intent = new Intent(activity, TimeLineActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                // The key is lowercase "date", but unlike most "date" extras the
                                // value carries a time part. The master profile id is also sent
                                // with the location.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1200");
                                // The locked popup gets an extra named for the tool plus a
                                // deeplink, as with the Jyotish reference row.
                                intent.putExtra("CosmicTimeline", "1200");
                                intent.putExtra("deeplink", "cosmictimeline");

                                startActivity(intent);
                            }
                        });
                        break;

                    case "AUSPICIOUS_DAYS_FOR_PLANETS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getAuspiciousPlanets()) {
                                Intent intent = new Intent(activity, AuspiciousDaysForPlanetsActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1362", "auspiciousdays");
                            }
                        });
                        break;

                    case "EXPLORE_YOGA":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(activity, ExploreYogaActivity.class);
                                // These keys are capitalised, and the place name goes only under
                                // "Place".
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                startActivity(intent);
                            } else {
                                // This row shares the entitlement and product id of
                                // UPCOMING_YOGAS, with its own deeplink key.
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1217", "exploreyogas");
                            }
                        });
                        break;

                    case "TRANSIT_SUMMARY":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getTransitSummary()) {
                                Intent intent = new Intent(activity, TransitSummaryListNewActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // The keys are capitalised here, with the place name sent under
                                // both "Place" and "LocationName".
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                intent.putExtra("LocationName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1355");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "UPCOMING_PLANETARY_COMBUSTION":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getUpcomingPlanetaryCombustion()) {
                                NativeUtils.event("UpcomingPlanetaryCombustion", true);
                                Intent intent = new Intent(getmActivity(), UpcomingPlanetaryCombustionActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);

                                // Both strings come from the same day-only pattern, so only the
                                // calendar day is compared.
                                String dateCurrent = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                String dateSelected = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());

                                // The "date" extra is sent only when the selected day differs from
                                // today. When the selected day is today, the extra is left out
                                // entirely, so the receiving screen finds no extra rather than
                                // today's string. Both sides use the same day-only pattern, so the
                                // time of day never affects the test: 00:01 and 23:59 of one day
                                // compare equal.
                                if (!dateCurrent.equals(dateSelected)) {
                                    intent.putExtra("date", dateSelected);
                                }

                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1359");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "EXALTATION_DEBILITATION":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getExaliationAndDebitlation()) {
                                Intent intent = new Intent(activity, ExaliationAndDebitlationActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // Lowercase "latitude"-style keys are sent together with the
                                // master profile id and name.
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1317");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "NAVA_NAYAKA":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nava_nayaka);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nava_nayaka);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getNavaNayaka()) {
                                Intent intent = new Intent(activity, NavaNayakaActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1377", "navanayaka");
                            }
                        });
                        break;

                    case "RANDOM_INSIGHTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("Random Insights", true);
                            // This row is ungated and opens with no extras.
                            Intent intent = new Intent(activity, RandomInsightsActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "ARTICLES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_articles);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_articles);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, NewArticleListActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "TRANSIT_FINDER":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getTransitFinder()) {
                                // Offline mode is checked after the entitlement. Both finders get
                                // only the selected date-time under "Date" and no location extras.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(activity, OfflineTransitFinderFilterActivity.class);
                                    // Only the selected date-time is passed; the finder screens
                                    // get no location or profile extras from here.
                                    intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getmActivity(), NewTransitFinderFilterActivity.class);
                                    intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1264");
                            }
                        });
                        break;

                    case "PERSONAL_LUCK":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashhbboard_tamil_calendar);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashhbboard_tamil_calendar);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, PersonalLuckActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;

                    case "PERSONALIZED_RITUALS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_ritual);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_ritual);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Either the monthly or the lifetime entitlement is enough. Without
                            // both, a dedicated purchase activity opens instead of the shared
                            // popup.
                            if (Pricing.getPersonalizedMonthly() || Pricing.getPersonalizedLifetime()) {
                                NativeUtils.event("Personalized", true);
                                Intent intent = new Intent(activity, PersonalizedRitualsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, PersonalizedRitualsPurchaseActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "PRASHANA_CHART":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_profile_current_transit);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_profile_current_transit);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no entitlement gate; offline mode alone picks the chart
                            // screen, and the two screens read differently named date keys.
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                NativeUtils.event("OfflinePrashnaChart", false);

                                Intent intent = new Intent(activity, OfflineProfileDetailCurrentTransitChart.class);

                                // The chart moment is built from two sources: the day comes from
                                // the selected calendar and the time of day comes from the clock
                                // at the tap. For example, if the selected day is a week ahead and
                                // the clock reads 14:05:30, the extra is that day's string, a
                                // single space, then "14:05:30". That matches the "yyyy-MM-dd
                                // HH:mm:ss" shape other rows pass.
                                String date = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                Calendar calendar = Calendar.getInstance();
                                String time = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());
                                // The offline chart reads "newformatedDate" and also gets
                                // "CurrentTransit" = "Y". The online chart below reads
                                // "formatedDate" and gets no such flag. Keys are case-sensitive,
                                // so each branch must keep the key its own screen reads.
                                intent.putExtra("newformatedDate", date + " " + time);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("CurrentTransit", "Y");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("PrashnaChart", false);
                                Intent intent = new Intent(activity, CurrentTransitChart.class);
                                // The day comes from the selected calendar and the time from now,
                                // exactly as in the offline branch. This way both modes chart the
                                // same moment for the same selection.
                                String date = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                Calendar calendar = Calendar.getInstance();

                                String time = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());
                                intent.putExtra("formatedDate", date + " " + time);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "KP_PRASHANA":
                        try {
                            // These values are written to prefs at bind time because
                            // PrashnaActivity gets no extras from this row. The two writes are
                            // separate: if the second one fails, the new description is stored
                            // next to the old highlight JSON. Gson turns the highlight object into
                            // the JSON string that is stored.
                            UtilsKt.getPrefs().setPrashnaDescription(detailModel.getDescriptionText());
                            UtilsKt.getPrefs().setPrashnaDescriptionHighlightText(new Gson().toJson(detailModel.getDescriptionHighlight()));
                        } catch (Exception e) {
                            L.error(e);
                        }

                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no gate. The screen reads its description from the
                            // prefs written at bind time.
                            NativeUtils.event("Prashna", false);
                            Intent intent = new Intent(activity, PrashnaActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "SENSITIVE_POINTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        viewHolder2.itemView.setOnClickListener(v -> {

                            Intent i = new Intent(activity, SenstivePointsActivity.class);
                            startActivity(i);
                        });
                        break;

                    case "SHOPIFY":
                        System.out.println("Shopify Tools");
                        break;

                    case "ASK_YOUR_ASTROLOGER":

                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dash_ask_astro);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dash_ask_astro);

                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AskYourAstrologer", true);
                            // Either flag equal to "Y", in any case, skips the landing page.
                            // "Y".equalsIgnoreCase(null) is false, so flags that are unset lead to
                            // the landing page.
                            if ("Y".equalsIgnoreCase(App.prefs.getHideAskQuestionLandingPage())
                                    || "Y".equalsIgnoreCase(App.prefs.getHideAskQuestionInternalFlag())) {
                                // The last push id is cleared on both paths before the screen
                                // opens, so the question screen starts from the dashboard and not
                                // from an earlier push.
                                App.prefs.setLastPushId("");
                                // requireContext() throws IllegalStateException if the fragment is
                                // no longer attached when the tap is handled.
                                Intent intent = new Intent(requireContext(), AskQuestionActivity.class);
                                intent.putExtra("PageName", "dashboard");
                                startActivity(intent);
                            } else {
                                App.prefs.setLastPushId("");
                                Intent intent = new Intent(requireContext(), AskQuestionLandingActivity.class);
                                intent.putExtra("PageName", "dashboard");
                                // FLAG_ACTIVITY_NO_HISTORY keeps the landing page off the back
                                // stack. Once the user moves on from it, Back does not return
                                // there.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "NEW_JAMINI_KARAKAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // The event is logged before the check, so it is logged on both the
                            // open and the purchase path.
                            NativeUtils.event("NewJaiminiKarakasList", true);
                            if (Pricing.getNewJaiminiKarakas()) {
                                Intent intent = new Intent(activity, NewJaiminiProfilesActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1281");
                            }
                        });
                        break;

                    case "FLASH_CARDS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("FlashCards", false);
                            // The whole detail entry goes to the flash-card opener, not just its
                            // title or link.
                            openFlashCardsActivity(detailModel);
                        });
                        break;

                    case "WESTERN_ASTROLOGY_CHART":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_western);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_western);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // The event is logged before the entitlement check, so it is logged on
                            // both paths.
                            NativeUtils.event("WesternAstrologyChart", true);
                            if (Pricing.getWesternAstrologyChart()) {
                                Intent intent = new Intent(activity, WesternChartActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1390", "westernastrologychart");
                            }
                        });
                        break;

                    case "TRANSIT_REMEDIES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, TransitRemediesListActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "CUSTOM_REMINDERS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // A locked user goes to purchase with a product id and no deeplink
                            // key.
                            if (Pricing.getCustomReminder()) {
                                Intent intent = new Intent(activity, CustomReminderListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1327");
                            }
                        });
                        break;

                    case "SPECIAL_EVENTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_special_events);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_special_events);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("SpecialEvents", false);
                            Intent intent = new Intent(activity, SpecialEventsActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;

                    case "FIND_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_find_dates);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_find_dates);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("dateFinder", false);
                            Intent intent = new Intent(getmActivity(), FindDatesListActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "COMPATABILITY":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("Compatibility", false);
                            Intent intent = new Intent(activity, CompatibilityGetStartedActivity.class);
                            // Both profile slots are prefilled with the master profile, so the
                            // compatibility flow starts with a full pair that the user can then
                            // change.
                            intent.putExtra("ProfileName1", UtilsKt.getPrefs().getMasterProfileName());
                            intent.putExtra("ProfileName2", UtilsKt.getPrefs().getMasterProfileName());
                            intent.putExtra("ProfileId1", UtilsKt.getPrefs().getMasterProfileId());
                            intent.putExtra("ProfileId2", UtilsKt.getPrefs().getMasterProfileId());
                            startActivity(intent);
                        });
                        break;

                    case "GANDANTA_TRANSIT_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both outcomes are logged, with different flags, under the same event
                            // name.
                            if (Pricing.getGandantaDates()) {
                                NativeUtils.event("GandantaTransit", true);

                                Intent intent = new Intent(activity, GandantaDatesActivity.class);

                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // This is the day-only selected date, formatted at tap time.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("GandantaTransit", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1203");
                                intent.putExtra("Goto", "1203");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "RETROGRADE_PLANET_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getRetroPlanetDates()) {
                                // The entitlement is checked first and offline mode second. The
                                // offline and online screens take the same extras under different
                                // event names.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    NativeUtils.event("OfflineRetrogradePlanetDetails", true);

                                    Intent intent = new Intent(activity, OfflineRetrogradePlanetDatesActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    String dateCurrent = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String dateSelected = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());

                                    // Same rule as the combustion row: "date" is put only when the
                                    // selected day is not today. Leaving the extra out is how the
                                    // offline screen is told to use its own current day. The
                                    // comparison is on formatted day strings, so the time of day
                                    // has no effect.
                                    if (!dateCurrent.equals(dateSelected)) {
                                        intent.putExtra("date", dateSelected);
                                    }

                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("RetrogradePlanetDetails", true);

                                    Intent intent = new Intent(activity, RetrogradePlanetDatesActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    String dateCurrent = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String dateSelected = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());

                                    // Same rule as the offline branch. Today's selection sends no
                                    // "date" extra, and any other day sends the day-only string.
                                    // Both branches must keep this rule so the two screens get the
                                    // same input for the same selection.
                                    if (!dateCurrent.equals(dateSelected)) {
                                        intent.putExtra("date", dateSelected);
                                    }

                                    startActivity(intent);
                                }
                            } else {
                                NativeUtils.event("RetrogradePlanetDetails", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1031");
                                intent.putExtra("Goto", "1031");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "EPHEMERIS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both outcomes are logged under one event name; the unlocked path
                            // also sends location and the day-only date.
                            if (Pricing.getEphemeris()) {
                                NativeUtils.event("Ephemeris", true);
                                Intent intent = new Intent(activity, EphemeisListActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("Ephemeris", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1316");
                                intent.putExtra("Goto", "1316");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "FILTER_PROFILES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Either of the two entitlements opens the filter screen. Only when
                            // both are missing does the purchase flow start.
                            if (Pricing.getNewJaiminiKarakas() || Pricing.getFilterProfile()) {
                                Intent intent = new Intent(activity, FilterProfileByKarakasActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1267");
                            }

                        });
                        break;

                    case "CANVAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_canvas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_canvas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getCanvas()) {
                                // Profile id and name come from prefs at tap time.
                                NativeUtils.event("Canvas", true);
                                Intent intent = new Intent(activity, CanvasListActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1232");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "CELEBRITY_PROFILES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both outcomes are logged under one name, and the locked popup gets
                            // "Goto" along with "productId".
                            if (Pricing.getCelebrityProfiles()) {
                                NativeUtils.event("CelebrityProfiles", true);
                                Intent intent = new Intent(activity, CelebrityProfileListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("CelebrityProfiles", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1205");
                                intent.putExtra("Goto", "1205");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "NAKSHATRAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both outcomes are logged under one event name before the screen or
                            // popup opens.
                            if (Pricing.getNakshatraExplorer()) {
                                NativeUtils.event("NakshatraExplorer", true);
                                Intent intent = new Intent(activity, NakshatraListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("NakshatraExplorer", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1236");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "RECTIFICATION":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_rectification);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_rectification);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Profile and location extras are sent together with the lowercase
                            // short keys.
                            if (Pricing.getRectification()) {
                                Intent intent = new Intent(getmActivity(), RectificationSystemActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1273");
                            }
                        });
                        break;

                    case "RESEARCH":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_research_icon);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_research_icon);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row is ungated and opens with no extras.
                            NativeUtils.event("Research (Beta)", true);
                            Intent intent = new Intent(activity, ResearchDashboardActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "NAKSHATRAS_BOOK":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_research);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_research);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both the open and the locked path log the same event with the same
                            // flag.
                            if (Pricing.getResearchNakashtras()) {
                                NativeUtils.event("NakshatraBook", false);
                                Intent intent = new Intent(activity, NakshatraBookListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("NakshatraBook", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1256");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "NAKSHATRAS_ADVANCED":

                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row is gated on having any subscription, not on a per-tool
                            // entitlement. When locked, it opens the full purchase screen with a
                            // "SHOW_InDASBOARD" value of "HOME" instead of the popup.
                            if (Pricing.hasSubscription()) {
                                Intent intent = new Intent(activity, NakshatraAdvancedActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "HOME");
                                startActivity(intent);
                            }
                        });

                        break;

                    default:
                        // Clearing the listener matters because a recycled holder still carries
                        // the click action of whatever row it showed before. With it cleared, an
                        // unknown subtype shows placeholders and does nothing on tap instead of
                        // opening another row's screen.
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.circle_image_place_holder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.circle_image_place_holder);
                        viewHolder2.itemView.setOnClickListener(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        /**
         * Lists the entries of one updates row. Tapping one opens DailyNotesDescription with its
         * title, subtitle and description.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            @NonNull
            @Override
            public InnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_updates_inner, parent, false);
                return new InnerAdapter.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final InnerAdapter.ViewHolder holder, int position) {
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 item = mDataset.getDetails().get(position);
                holder.mTitle.setText(item.getTitle());
                holder.mBody.setText(item.getSubTitle());
                // The listener captures this row's entry. Rebinding replaces it, so a recycled
                // holder opens the current entry.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, DailyNotesDescription.class);
                        intent.putExtra("Title", item.getTitle());
                        intent.putExtra("SubTxt", item.getSubTitle());
                        intent.putExtra("Description", item.getDetailsDescription());
                        startActivity(intent);
                    }
                });
            }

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
    }

    /**
     * Shows one banner image per entry, and tapping a banner hands the entry's URL to canOpenUrl
     * unchanged.
     */
    private class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;

        BannerAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        @NonNull
        @Override
        public BannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_banner, parent, false);
            return new BannerAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final BannerAdapter.ViewHolder holder, int position) {
            final DashboardModel.DetailsModel.ItemModel.DetailModel item = mDataset.getDetails().get(position);
            activity.load(holder.img_link, item.getImagePath());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UtilsKt.canOpenUrl(activity, item.getUrl());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView img_link;

            ViewHolder(View v) {
                super(v);
                img_link = v.findViewById(R.id.img_link);
            }
        }
    }

    /**
     * Shows the tool tiles of one dashboard section. Each tile either opens its tool or sends the
     * user to purchase, depending on Pricing.getAdvancedPanchang().
     */
    private class AdvancedPanchangItemAdapter extends RecyclerView.Adapter<AdvancedPanchangItemAdapter.ViewHolder> {


        private DashboardModel.DetailsModel.ItemModel dashboardSection;

        AdvancedPanchangItemAdapter(DashboardModel.DetailsModel.ItemModel dashboardSection) {
            this.dashboardSection = dashboardSection;
        }

        @NonNull
        @Override
        public AdvancedPanchangItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addition_panchang, parent, false);
            return new AdvancedPanchangItemAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            try {

                final DashboardModel.DetailsModel.ItemModel.DetailModel itemModel = dashboardSection.getDetails().get(position);
                // Lock visibility is set in both branches because holders are recycled. Otherwise
                // a row bound while locked would keep its lock after the user gains access.
                if (Pricing.getAdvancedPanchang()) {
                    holder.img_lock.setVisibility(View.GONE);
                } else {
                    holder.img_lock.setVisibility(View.VISIBLE);
                }
                holder.txt_title.setText(itemModel.getTitle());
                // Subtypes match case-insensitively. A subtype not listed sets no icon, so a
                // recycled holder keeps the previous row's icon. A null subtype throws here, and
                // the outer catch leaves the row partly bound.
                if (itemModel.getSubType().equalsIgnoreCase("CHOGHADIYA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_choghadiya);
                } else if (itemModel.getSubType().equalsIgnoreCase("ADVANCED_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_advancedpanchang);
                } else if (itemModel.getSubType().equalsIgnoreCase("GOWRI_PANCHANG")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_gowri_panchang);
                } else if (itemModel.getSubType().equalsIgnoreCase("MUHURTA_DIVISIONS")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_muhurtha_division);
                } else if (itemModel.getSubType().equalsIgnoreCase("DINA_NAKSHATRA")) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_dina_nakshatra);
                }


                holder.itemView.setOnClickListener(view -> {
                    try {

                        String type = itemModel.getSubType();

                        // Access is checked again at click time, so access gained after the row
                        // was bound unlocks the tool without a rebind.
                        if (Pricing.getAdvancedPanchang()) {


                            if (type.equalsIgnoreCase("CHOGHADIYA")) {


                                NativeUtils.event("ChoghadiyaMuhurat", true);
                                Intent intent = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                // Date and time are both taken from the shared calendar's current
                                // instant, split into "yyyy-MM-dd" and "HH:mm:ss" strings.
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", itemModel.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("ADVANCED_PANCHANG")) {

                                NativeUtils.event("AdvancedPanchang", true);
                                Intent intent = new Intent(activity, AdvancedPanchangActivity.class);

                                // DateFormat.format returns a CharSequence, hence the cast. The
                                // keys in this branch ("firstDate", "place") differ from the
                                // others because each target screen reads its own names, so
                                // renaming one side breaks the hand-off.
                                intent.putExtra("firstDate", (String) android.text.format.DateFormat.format("yyyy-MM-dd", forwardBackwardCal.getTime()));

                                intent.putExtra("place", LocationName);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("GOWRI_PANCHANG")) {


                                NativeUtils.event("GowriPanchang", true);
                                // Choghadiya, Gowri Panchang and Muhurta Divisions all open this
                                // one screen, and only the "Type" and "Title" extras tell them
                                // apart.
                                Intent intent = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", itemModel.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("MUHURTA_DIVISIONS")) {

                                NativeUtils.event("MuhurthaDivisions", true);
                                Intent intent = new Intent(activity, ChoghadiyaMuhuratActivity.class);
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("lName", LocationName);
                                intent.putExtra("Title", itemModel.getTitle());
                                intent.putExtra("Type", type);
                                startActivity(intent);

                            } else if (type.equalsIgnoreCase("DINA_NAKSHATRA")) {

                                NativeUtils.event("MuhurthaDivisions", true);
                                Intent intent = new Intent(activity, DinaNakshatraDetailsActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);

                            }
                        } else {
                            // Without access, every tile opens the purchase pop-up with a fixed
                            // product id and the tapped subtype.
                            Intent intent = new Intent(activity, NewInAppPopUp.class);
                            intent.putExtra("productId", "1257");

                            intent.putExtra("Type", type);
                            // Only these four subtypes add a deeplink extra; Advanced Panchang and
                            // unknown subtypes send none.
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
                        // A failure while building or starting the intent is logged and the tap
                        // does nothing, instead of crashing the screen.
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                // Binding errors are logged and swallowed, leaving whatever the holder showed
                // before.
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return dashboardSection.getDetails().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txt_title;
            AppCompatImageView img_view;
            AppCompatImageView img_lock;

            ViewHolder(@NonNull View v) {
                super(v);
                txt_title = v.findViewById(R.id.txt_title);
                img_view = v.findViewById(R.id.img);
                img_lock = v.findViewById(R.id.img_lock);
            }
        }
    }
}
