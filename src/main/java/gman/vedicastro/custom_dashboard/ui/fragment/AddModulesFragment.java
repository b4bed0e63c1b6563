/*
 * Lets the user pick dashboard modules from a bottom-sheet catalog and previews the resulting
 * custom dashboard before saving it. The catalog comes from CustomDashboardViewModel into
 * moduleList, is copied into tempList for the search filter, and is checked against the saved
 * dashboard JSON passed as the CONTENT argument so modules already on it are marked.
 * CustomModuleAdapter reports picks through the itemClick overloads; each pick is appended to
 * listToSend and merged by updateContent into the items section list, which the section builders
 * and inner adapters then draw into linearLayoutContainer. Pressing txtAddModule serializes
 * listToSend, and saveDashboard posts it and ends the host with result code 100. The place fields
 * and forwardBackwardCal feed every request and launched screen, while billing price lookups, the
 * location permission flow and a first-run time-format dialog run alongside.
 */
package gman.vedicastro.custom_dashboard.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.custom_dashboard.adapter.CustomModuleAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.custom_dashboard.ui.activity.AddModuleActivity;
import gman.vedicastro.dashboard_fragment.HomeFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.signing.GetStartedActivity;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import static gman.vedicastro.utils.UtilsKt.getAlertDialogTheme;
import static gman.vedicastro.utils.UtilsKt.getLocationPref;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.getVersionName;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.recyclerview.widget.LinearLayoutManager;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.annotation.NonNull;
import gman.vedicastro.activity.UpcomingYogasActivity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.syrerel.helpers.DashboardHelper;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.custom_dashboard.viewmodel.CustomDashboardViewModel;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.GetUTC;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.stream.Collectors;
import gman.vedicastro.App;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.service.GetPlacesService;
import java.text.DateFormat;
import java.util.TimeZone;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.animation.ObjectAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.dialogs.AppUpdatePopup;
import gman.vedicastro.dialogs.WhatsNewPopup;
import org.json.JSONObject;
import android.text.Spanned;
import android.widget.LinearLayout;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.utils.Models;
import java.util.Map;
import android.annotation.SuppressLint;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import static android.app.Activity.RESULT_OK;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import androidx.appcompat.app.AlertDialog;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import com.android.billingclient.api.BillingClientStateListener;
import gman.vedicastro.custom_dashboard.model.CustomDashboardModel;
import gman.vedicastro.dialogs.ProgressHUD;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import gman.vedicastro.utils.PostHelper;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * Hosted by AddModuleActivity, which onAttach casts the context to, and registered as the
 * ICustomDashboardListener of the module adapter it creates in updateList. Most state lives in
 * instance fields shared by the lifecycle callbacks, the network callbacks and the inner adapters,
 * so every builder that touches a view assumes onCreateView has already run. The three static
 * flags are shared by every instance and by any other code that reads them, not kept per fragment.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * Callback a host may implement. onAttach stores the context in mListener only when it
     * implements this interface; otherwise the RuntimeException thrown there is caught at once, so
     * mListener simply stays null.
     */
    public interface OnHomeInteractionListener {
        void onHomeInteraction(String data);
    }

    /**
     * Request to reload pinned profiles. onResume reads it, clears it before reloading and then
     * calls getProfileData, so each request is served once.
     */
    public static boolean doPinnedProfileReferesh;
    /**
     * Turned on when the server's EditOverRideFlag is "Y" in bindData or updateContent. Nothing
     * here sets it back to false, and being static it outlives this fragment instance.
     */
    public static boolean isEdit = false;
    /**
     * Static flag cleared after the time format is saved by UpdateTimeFormatTask and set after a
     * successful resend-confirmation call; being static, its value stays visible after this screen
     * closes.
     */
    public static boolean isRefresh = false;

    /**
     * Pattern picked in the time-format dialog, either "hh:mm:ss a" or "HH:mm:ss".
     * UpdateTimeFormatTask keeps "hh:mm:ss a" only when this exact string is present, so an empty
     * value, meaning no radio button was touched, ends with "HH:mm:ss" being stored.
     */
    String selectHourFormat = "";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code for the location permission prompt. setCurrentLocation and
     * onRequestPermissionsResult use the literal 5101, so all three must stay equal for the answer
     * to be handled.
     */
    private final int PERMISSIONS_REQUEST_LOCATION = 5101;
    /**
     * Host activity, assigned by the cast in onAttach and cleared in onDetach. NakshatraAdapter
     * receives it, so it is null whenever the fragment is detached or that cast failed.
     */
    private AddModuleActivity activity;
    private SharedPreferences mUserRegPref;
    /**
     * Date and time the dashboard is shown for. Created as the current moment in onCreateView,
     * replaced by the date picker, and formatted into every request, preview adapter and launched
     * screen, so changing it changes what all of them load.
     */
    private Calendar forwardBackwardCal;
    private AppCompatImageView imgReorder;
    private AppCompatImageView img_search;
    private AppCompatImageView cal_forward;
    private AppCompatImageView cal_backward;
    private AppCompatTextView locationName;
    private AppCompatTextView dateName;
    // UI
    private NestedScrollView nestedScrollView;
    private LinearLayoutCompat linearLayoutContainer;
    private LinearLayoutCompat lay_confirmation;
    AppCompatTextView txtAddModule;
    private LinearLayoutCompat lay_details;
    private ProgressBar progress_bar;
    private AppCompatImageView img_icon_go_offline;
    private AppCompatTextView tv_confirmation_title;
    private AppCompatTextView tv_confirmation_content;
    private AppCompatTextView tv_load_more;
    private LinearLayoutCompat lay_block_details;
    private LinearLayoutCompat layoutSwitchToOnline;
    private RelativeLayout upgrade_container;
    private String mParam1 = "";
    private String mParam2 = "";
    private LayoutInflater layoutInflater;
    private String dashboardName = "";
    private MyLocation myLocation;
    private String editContent = "";
    /**
     * Coordinates of the place the dashboard is computed for, kept as strings because they go
     * straight into request maps and intent extras. Loaded from the location prefs, then replaced
     * by a new location reading, a location search result or a GetUTC answer.
     */
    private String Latitude = "", Longitude = "";
    /**
     * Offset of the selected place: from GetUTC, the device offset after a location reading, or a
     * value computed locally in offline mode. It is sent with every dashboard and special-events
     * request.
     */
    private String LocationOffset = "";
    private String LocationName = "";
    /**
     * Server flag copied from each bound response. dashboardResponseHandle asks for the
     * battery-optimization exemption only when this is "Y" and the stored preference is not yet
     * "N".
     */
    private String ShowWhiteListPopup = "";
    /**
     * Date and time carried by a hora notification parameter. openHora prefers them over
     * forwardBackwardCal when both are non-null, and onCreateView clears them right after that
     * single use.
     */
    private String horaDateformatted, horaTimeformatted;
    /**
     * Section and title of each drawn section whose ReorderFlag is "Y"; rebuilt from scratch on
     * every bindData and updateContent pass.
     */
    private JSONArray jsonOrder = new JSONArray();
    private ArrayList<String> PurchasedTokens = new ArrayList<>();
    /**
     * Page index of pinned profiles. While it is 1, getProfileData drops profileListModel and
     * starts the list again instead of appending to it.
     */
    private Integer profilePage = 1;
    /**
     * Gate for the battery-optimization request. It turns false when the first-run time-format
     * dialog opens and back to true once a radio button is chosen, so the request is not stacked
     * on top of an unanswered dialog.
     */
    private boolean allowPermission = true;
    AppCompatTextView tv_updated_time;
    private AppCompatTextView notificationBadge;
    private OnHomeInteractionListener mListener;
    /**
     * The first-run time-format dialog created in onCreateView; onDestroy dismisses it when it is
     * still showing.
     */
    Dialog t_dialog;
    /**
     * Profile cache version from the latest cache-flag response. It stays empty until that
     * response arrives, and checkProfileCache compares it with the stored version to decide
     * whether the cached profile list must be cleared.
     */
    private String ProfileCacheVersion = "";
    /**
     * custom holds the saved dashboard JSON from the CONTENT argument and drives both the starting
     * preview and the "already added" marks on the catalog; dashboardId goes into the save request
     * only when it is non-empty.
     */
    private String custom = "", dashboardId = "";
    private LinearLayoutCompat llCustomDashboard;
    private LinearLayoutCompat llAddModules;
    /**
     * Adapter over tempList, created by updateList after the first catalog response. filterModules
     * notifies it; before it exists the notify call throws and the exception is caught there.
     */
    CustomModuleAdapter customAdapter = null;
    private Bundle skuSubsSubs;
    private BillingClient billingClient;
    ProfileListModel profileListModel;
    RecyclerView recyclerView;
    RecyclerView recyclerView_Profiles;
    SwipeRefreshLayout swipeRefresh;

    /**
     * Assigned in onViewCreated, which runs after onCreateView returns, so the click listeners
     * that read it fire only after it is set.
     */
    BottomSheetBehavior<RelativeLayout> bottomSheetBehavior = null;

    /**
     * Full module catalog from the last response. filterModules copies from it on every keystroke,
     * so it must never be filtered itself.
     */
    private ArrayList<CustomModuleListModel.DetailsModule.Item> moduleList = new ArrayList<>();
    /**
     * Filtered view of moduleList. The same list object is handed to CustomModuleAdapter, so
     * filterModules edits it in place and then only calls notifyDataSetChanged.
     */
    private ArrayList<CustomModuleListModel.DetailsModule.Item> tempList = new ArrayList<>();
    private RelativeLayout bottomSheet;
    private LinearLayoutCompat llSheetContent;
    private AppCompatImageView imgClose, imageSearchClose;
    private EditText searchModule;
    /**
     * Every module the user has picked, in pick order and with repeats kept; txtAddModule
     * serializes this list as the dashboard's JsonInput.
     */
    ArrayList<CustomModuleListModel.DetailsModule.Item> listToSend = new ArrayList<>();
    /**
     * The billing client builder requires a purchases listener; purchase updates are not acted on
     * in this screen.
     */
    PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        }
    };
    /**
     * Sections currently shown in the preview. updateContent keeps this list between picks and
     * merges each new pick into it, so it is the state the preview grows from.
     */
    List<DashboardModel.DetailsModel.ItemModel> items = new ArrayList<>();
    /**
     * Height of the sheet content captured by adjustSheetSize and used as the base of the keyboard
     * open and close animations.
     */
    private int defaultSize = 100;
    /**
     * Handle for the keyboard listener registered in onStart; onStop unregisters it and nulls the
     * field, so one listener is active per start.
     */
    private Unregistrar keyboardUnregistrar;

    // Required empty public constructor
    public AddModulesFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        // The two values travel as fragment arguments under ARG_PARAM1 and ARG_PARAM2, the same
        // keys onCreate reads back; the instance created and returned is a HomeFragment.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static IntentFilter s_intentFilter;

    static {
        // Built once for the class and covers the per-minute tick, time-zone changes and manual
        // clock changes.
        s_intentFilter = new IntentFilter();
        s_intentFilter.addAction(Intent.ACTION_TIME_TICK);
        s_intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        s_intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
    }

    /**
     * Runs before any view exists, so it only handles analytics, the purchase refresh and the
     * arguments. It reads DASHBOARD_NAME and the two parameters; a missing key yields null, which
     * replaces the empty default. Any exception while reading arguments is caught and printed,
     * leaving earlier values in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // event Tracking
        NativeUtils.event("CI_Home", true);
        GetStartedActivity.isScreenEntered = false;
        // Keeps this instance across configuration changes, so the catalog, picks and preview
        // sections held in fields survive a rotation.
        setRetainInstance(true);

        // Purchased items are refreshed only when the dashboard was not opened from a deep link.
        if (!DashBoard.isFromDeeplink) {
            GetPurchasedItems getPurchasedItems = new GetPurchasedItems(getActivity());
            getPurchasedItems.unlockedPackages(null);
        }
        try {
            if (getArguments() != null) {
                dashboardName = getArguments().getString("DASHBOARD_NAME");
                mParam1 = getArguments().getString(ARG_PARAM1);
                mParam2 = getArguments().getString(ARG_PARAM2);
            }
            System.out.println(":// dashboard name " + dashboardName);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the screen in a fixed order: views are looked up first because the listeners and
     * helpers that follow use them, then the billing client is created and connected, the stored
     * place is loaded, notification parameters are handled, price lookups start, the location or
     * time-format flow runs, and finally the CONTENT argument is drawn as the starting preview.
     * The inflated root is returned even when a later step throws, because those steps catch their
     * own exceptions.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_add_module, container, false);
        tv_updated_time = (AppCompatTextView) rootView.findViewById(R.id.tv_updated_time);
        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);

        // UI elements
        lay_confirmation = (LinearLayoutCompat) rootView.findViewById(R.id.lay_confirmaion);
        txtAddModule = rootView.findViewById(R.id.txtAddModule);
        lay_details = (LinearLayoutCompat) rootView.findViewById(R.id.lay_details);
        lay_block_details = (LinearLayoutCompat) rootView.findViewById(R.id.lay_block_details);
        tv_confirmation_title = (AppCompatTextView) rootView.findViewById(R.id.tv_confirmation_title);
        tv_confirmation_content = (AppCompatTextView) rootView.findViewById(R.id.tv_confirmation_content);
        progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        img_icon_go_offline = (AppCompatImageView) rootView.findViewById(R.id.img_icon_go_offline);
        bottomSheet = rootView.findViewById(R.id.bottomSheet);
        llSheetContent = rootView.findViewById(R.id.llSheetContent);
        imgClose = rootView.findViewById(R.id.imgClose);
        imageSearchClose = rootView.findViewById(R.id.imageSearchClose);
        searchModule = rootView.findViewById(R.id.search_name);
        // Closing the sheet only collapses it; picks already made stay in listToSend and in the
        // preview.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Clearing the text fires onTextChanged, so filterModules runs with an empty query and
        // restores the full catalog.
        imageSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchModule.setText("");
            }
        });

        // Must run after searchModule is looked up, because it attaches the text watcher to that
        // view.
        moduleSearch();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Sends the whole pick list at once; nothing is sent while no module has been picked.
        txtAddModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (listToSend.size() < 1) {
                        return;
                    }
                    // The TypeToken keeps the list's element type for Gson, so each item is
                    // written with its own fields rather than as a generic object.
                    Gson gson = new Gson();
                    String json = gson.toJson(listToSend, new TypeToken<ArrayList<CustomModuleListModel.DetailsModule.Item>>() {
                    }.getType());
                    System.out.println(":// txtAddModule " + json);
                    // Round-trips through JSONArray, so malformed output fails here with a
                    // JSONException and no request is made; the string sent is the JSONArray's own
                    // rendering of the list.
                    JSONArray jsonArray = new JSONArray(json);
                    System.out.println(":// txtAddModule " + jsonArray);
                    // isSave is true, so saveDashboard shows the progress overlay and finishes the
                    // host on a successful response.
                    saveDashboard(dashboardName, jsonArray.toString(), true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Cached for setTodaySpecialEventViews, which inflates its rows later from a network
        // callback.
        layoutInflater = getLayoutInflater();

        AppCompatTextView tvAccountDisable = rootView.findViewById(R.id.tv_account_disabled);
        // Texts of the blocked-account panel come from the language prefs, not from string
        // resources, so they follow the language the server supplied.
        tvAccountDisable.setText(getPrefs().getLanguagePrefs().getStr_account_disabled());

        AppCompatTextView tvAccountDisable1 = rootView.findViewById(R.id.tv_account_disabled_1);
        tvAccountDisable1.setText(getPrefs().getLanguagePrefs().getStr_account_disabled_content_1());

        AppCompatTextView tvAccountDisable2 = rootView.findViewById(R.id.tv_account_disabled_2);
        tvAccountDisable2.setText(getPrefs().getLanguagePrefs().getStr_account_disabled_content_2());

        AppCompatTextView tvAccountQueries = rootView.findViewById(R.id.tv_account_queries);
        tvAccountQueries.setText(getPrefs().getLanguagePrefs().getStr_account_queries());

        AppCompatTextView tvResend = rootView.findViewById(R.id.tv_resend_confirmation);
        tvResend.setText(getPrefs().getLanguagePrefs().getStr_resend());

        AppCompatTextView tvUpgradePremium = rootView.findViewById(R.id.tv_upgrade_premium);
        // The upgrade text carries markup, so it is parsed in legacy HTML mode before being shown.
        tvUpgradePremium.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_upgrade_premium(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        AppCompatTextView tvUpgrade = rootView.findViewById(R.id.upgrade);
        tvUpgrade.setText(getPrefs().getLanguagePrefs().getStr_upgrade_now_small());

        AppCompatTextView tvSwitchOnline = rootView.findViewById(R.id.tvSwitchToOnline);
        tvSwitchOnline.setText(getPrefs().getLanguagePrefs().getStr_switch_to_online());
        // The client must exist before startConnection and before the price queries further down,
        // which all use this field.
        billingClient = BillingClient.newBuilder(requireContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // The connection opens asynchronously; its setup callback repeats both price queries,
        // which covers the case where the immediate queries below run before the client is ready.
        startConnection();

        // Private prefs file that bindData later writes the pancha pakshi and panchaka rahita
        // reminder switches into.
        mUserRegPref = requireActivity().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
        forwardBackwardCal = Calendar.getInstance();
        // Starts from the last stored place; the location flow below may overwrite these four
        // fields.
        Latitude = getLocationPref().getLatitude();
        Longitude = getLocationPref().getLongitude();
        LocationOffset = getLocationPref().getLocationOffset();
        LocationName = getLocationPref().getLocationName();
        upgrade_container = (RelativeLayout) rootView.findViewById(R.id.upgrade_container);
        img_search = (AppCompatImageView) rootView.findViewById(R.id.img_search);
        // Needs upgrade_container, which is looked up on the line above.
        setUpdateContainerView();
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        // Pull-to-refresh is switched off on this screen, and the refresh indicator is cleared
        // before any request starts.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        notificationBadge = (AppCompatTextView) rootView.findViewById(R.id.view_notification_badge);

        // Hidden until bindData receives a notification count above zero.
        notificationBadge.setVisibility(View.INVISIBLE);

        locationName = (AppCompatTextView) rootView.findViewById(R.id.tv_location);

        locationName.setText(LocationName);
        dateName = (AppCompatTextView) rootView.findViewById(R.id.tv_date);
        // Prints weekday abbreviation, month abbreviation, two-digit day and four-digit year;
        // getData writes the label with the same pattern, so the two stay consistent.
        SimpleDateFormat dateFormat = NativeUtils.dateFormatter("EEE, MMM dd, yyyy");

        dateName.setText(dateFormat.format(forwardBackwardCal.getTime()));
        cal_forward = (AppCompatImageView) rootView.findViewById(R.id.img_calc_forward);
        cal_backward = (AppCompatImageView) rootView.findViewById(R.id.img_calc_back);
        linearLayoutContainer = (LinearLayoutCompat) rootView.findViewById(R.id.container);
        // mParam1 may carry a notification marker. For a hora notification it is split on "~":
        // "IsFromHoraLocalNotification~D~T" gives D as the date and T as the time, while any other
        // part count leaves both null, so openHora falls back to forwardBackwardCal.
        if (mParam1 != null && mParam1.length() > 0) {
            if (mParam1.contains("IsFromHoraLocalNotification")) {
                String[] params = mParam1.split("~");
                if (params.length == 3) {
                    horaDateformatted = params[1];
                    horaTimeformatted = params[2];
                }
                openHora(getPrefs().getHoraType());
                // Clearing mParam1 and the hora strings right after opening makes this launch
                // happen once, and later openHora calls use the calendar again.
                mParam1 = "";
                horaDateformatted = null;
                horaTimeformatted = null;
            } else if (mParam1.contains("IsFromUrbanAirshipChandrashtamaNotification")) {
                mParam1 = "";
                openChandrashtama();
            }
        }

        llCustomDashboard = rootView.findViewById(R.id.llCustomDashboard);
        llAddModules = rootView.findViewById(R.id.llAddModules);
        // Only the add-modules bar is shown on this screen; the custom dashboard bar stays hidden.
        llAddModules.setVisibility(View.VISIBLE);
        llCustomDashboard.setVisibility(View.GONE);

        // Toggles the sheet between expanded and collapsed. The catalog is requested only while
        // moduleList is empty, so the first open loads it and later opens reuse the list already
        // held.
        llAddModules.setOnClickListener((View v) -> {
            bottomSheetBehavior.setState(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            if (moduleList.size() < 1) {

                getModulesList();
            }
        });

        imgReorder = rootView.findViewById(R.id.img_rearranage);


        layoutSwitchToOnline = rootView.findViewById(R.id.layoutSwitchToOnline);
        layoutSwitchToOnline.setVisibility(View.GONE);

        // These queries run right away; when billing setup has not finished they may return
        // nothing, and startConnection's callback runs them again.
        updateNewPriceDetails();
        updateNewPriceSubsDetails();

        // With location enabled, a granted permission reads the current place and a missing one
        // prompts for it. With location disabled, the "DEV BIO" version name records the biometric
        // flag once, and otherwise the time-format dialog appears while no format has been chosen.
        try {
            if (getLocationPref().isEnabled()) {
                if (checkPermission()) {
                    setCurrentLocation();
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSIONS_REQUEST_LOCATION);
                }
            } else {
                // On that version name the first pass only records that biometrics were asked
                // about; the time-format dialog can appear on a later pass.
                if (getVersionName(requireActivity()).equals("DEV BIO") && !getPrefs().isAskBioMetricEnabledFlag()) {
                    getPrefs().setAskBioMetricEnabledFlag(true);
                } else if (getPrefs().getSelectedTimeFormat().isEmpty()) {
                    L.m("time Format dialog-1 ", "show-1");
                    // Holds back the battery-optimization request until the user picks a format.
                    allowPermission = false;
                    t_dialog = new Dialog(requireContext(), getAlertDialogTheme());
                    t_dialog.setContentView(R.layout.choose_hour_format);
                    AppCompatTextView tvchoose_time = t_dialog.findViewById(R.id.tv_choose_time_format);
                    tvchoose_time.setText(getPrefs().getLanguagePrefs().getStr_choose_the_timeformat());
                    RadioButton radioButtonTwelveFormat = t_dialog.findViewById(R.id.radioTwelveForamt);
                    RadioButton radioButtonTwentyfourFormat = t_dialog.findViewById(R.id.radioTwentyFourForamt);
                    radioButtonTwelveFormat.setText(getPrefs().getLanguagePrefs().getStr_twelve_format());
                    radioButtonTwentyfourFormat.setText(getPrefs().getLanguagePrefs().getStr_twentyfour_format());
                    RadioGroup radioGroupTimeFormat = t_dialog.findViewById(R.id.rgTimeFormat);
                    AppCompatTextView tvSave = t_dialog.findViewById(R.id.btn_save);
                    tvSave.setText(getPrefs().getLanguagePrefs().getStr_save());
                    // Saving posts the format that the radio listener already wrote to prefs. If
                    // no radio button was touched, the prefs still hold the earlier format and
                    // selectHourFormat is empty.
                    tvSave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            t_dialog.dismiss();
                            new UpdateTimeFormatTask().execute();
                        }
                    });
                    // The 12-hour choice stores only the "12_HOUR" flag and leaves the pattern to
                    // UpdateTimeFormatTask; the 24-hour choice stores both the flag and the
                    // "HH:mm:ss" pattern immediately.
                    radioGroupTimeFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if (i == R.id.radioTwelveForamt) {
                                selectHourFormat = "hh:mm:ss a";
                                getPrefs().setTimeFormat("12_HOUR");
                            } else if (i == R.id.radioTwentyFourForamt) {
                                selectHourFormat = "HH:mm:ss";
                                getPrefs().setSelectedTimeFormat("HH:mm:ss");
                                getPrefs().setTimeFormat("24_HOUR");
                            }
                            allowPermission = true;
                        }
                    });
                    t_dialog.show();
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
        // When the host passes a saved dashboard as CONTENT, it is parsed and drawn as the
        // starting preview. Any failure in this block, including a missing or malformed argument,
        // is caught so the root view is still returned.
        try {
            if (getArguments() != null) {
                custom = getArguments().getString("CONTENT");
                dashboardId = getArguments().getString("DASHBOARD_ID");
                if (!custom.isEmpty()) {
                    Gson g = new Gson();
                    System.out.println(":// customdash custom-0 " + custom);
                    progress_bar.setVisibility(View.GONE);

                    // isFromPref is false, so profile and shortcut sections take their non-pinned
                    // path when drawn.
                    dashboardResponseHandle(false, g.fromJson(custom, DashboardModel.class));
                }
            }

            // The progress bar is hidden whether or not CONTENT was present.
            progress_bar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    /**
     * Asks the system to exempt the app from battery optimization, but only when it is not exempt
     * already, so a repeat call on an exempt app does nothing. The request URI names the package
     * with a fixed string instead of packageName.
     */
    private void allowBackgroud() {
        try {
            System.out.println(":// allowBackgroud " + getPrefs().getShowWhiteListPopup());
            Intent intent = new Intent();
            String packageName = getContext().getPackageName();
            PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            // getSystemService can return null; without a PowerManager nothing is shown.
            if (pm != null) {
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:gman.vedicastro"));
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Repeats the location or time-format branch of onCreateView with three differences: the
     * biometric flag is checked without the version-name test, allowPermission is not touched, and
     * the Save button gets text but no listener, so only the radio choice is persisted.
     */
    private void chkShowsDialog() {
        try {
            if (getLocationPref().isEnabled()) {
                if (checkPermission()) {
                    setCurrentLocation();
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSIONS_REQUEST_LOCATION);
                }
            } else {
                // The first call only records the biometric flag; the dialog can appear on a later
                // call.
                if (!getPrefs().isAskBioMetricEnabledFlag()) {
                    getPrefs().setAskBioMetricEnabledFlag(true);
                } else if (getPrefs().getSelectedTimeFormat().isEmpty()) {
                    L.m("time Format dialog ", "show-2");
                    // The dialog lives in a local variable, so onDestroy's t_dialog check does not
                    // cover it.
                    Dialog t_dialog = new Dialog(requireActivity(), getAlertDialogTheme());
                    t_dialog.setContentView(R.layout.choose_hour_format);
                    AppCompatTextView tvchoose_time = t_dialog.findViewById(R.id.tv_choose_time_format);
                    tvchoose_time.setText(getPrefs().getLanguagePrefs().getStr_choose_the_timeformat());
                    RadioButton radioButtonTwelveFormat = t_dialog.findViewById(R.id.radioTwelveForamt);
                    RadioButton radioButtonTwentyfourFormat = t_dialog.findViewById(R.id.radioTwentyFourForamt);
                    radioButtonTwelveFormat.setText(getPrefs().getLanguagePrefs().getStr_twelve_format());
                    radioButtonTwentyfourFormat.setText(getPrefs().getLanguagePrefs().getStr_twentyfour_format());
                    RadioGroup radioGroupTimeFormat = t_dialog.findViewById(R.id.rgTimeFormat);
                    AppCompatTextView tvSave = t_dialog.findViewById(R.id.btn_save);
                    tvSave.setText(getPrefs().getLanguagePrefs().getStr_save());
                    radioGroupTimeFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if (i == R.id.radioTwelveForamt) {
                                selectHourFormat = "hh:mm:ss a";
                                getPrefs().setTimeFormat("12_HOUR");
                            } else if (i == R.id.radioTwentyFourForamt) {
                                selectHourFormat = "HH:mm:ss";
                                getPrefs().setSelectedTimeFormat("HH:mm:ss");
                                getPrefs().setTimeFormat("24_HOUR");
                            }
                        }
                    });
                    t_dialog.show();
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Requests the module catalog for the master profile and fills moduleList and tempList when it
     * arrives. When CONTENT held a saved dashboard, each catalog item is checked against it and
     * marked with IsAdded "Y". The list view is rebuilt through updateList after every delivery.
     */
    private void getModulesList() {
        HashMap<String, String> params = new HashMap();
        params.put("ProfileId", UtilsKt.getPrefs().getMasterProfileId());

        // Scoped to this fragment, so the same ViewModel instance is returned on every call while
        // the fragment lives.
        CustomDashboardViewModel viewModel = new ViewModelProvider(this).get(CustomDashboardViewModel.class);

        // The observer is bound to the view lifecycle, so responses after the view is destroyed
        // are not delivered. Each delivered response replaces the contents of moduleList and
        // tempList.
        viewModel.getCustomModuleList(params).observe(this.getViewLifecycleOwner(), response -> {
            try {
                CustomModuleListModel data = response;

                // Both lists are rebuilt from the response, with tempList holding the same items
                // in the same order as moduleList.
                moduleList.clear();
                tempList.clear();
                moduleList.addAll(data.getDetails().getItems());

                // tempList shares the item objects with moduleList, so the IsAdded marks set below
                // are seen through both lists.
                for (CustomModuleListModel.DetailsModule.Item item : moduleList) {
                    tempList.add(item);
                }

                // A new DashboardModel is parsed from custom on every delivery, so the marks
                // always reflect the saved dashboard, not the current preview.
                if (!custom.isEmpty()) {
                    DashboardModel cDm = (DashboardModel) new Gson().fromJson(custom, (Type) DashboardModel.class);

                    System.out.println(":// retained-0 ");
                    // Mark modules that are already present on the saved custom dashboard
                    for (CustomModuleListModel.DetailsModule.Item model : tempList) {
                        // FeaturedSection names the dashboard section a module belongs to and
                        // Section names the module itself; when they differ the module is a single
                        // detail inside a section.
                        String modStr = model.getFeaturedSection();
                        String section = model.getSection();

                        // Detail-level module: marked when some saved section's name is contained
                        // in FeaturedSection and some saved detail's SubType is contained in
                        // Section. Matching is by substring, so a saved section "TOOLS" matches
                        // featured "FEATURED_TOOLS", and a detail with an empty SubType matches
                        // any Section.
                        if (!section.isEmpty() && !section.equalsIgnoreCase(modStr)) {
                            List<DashboardModel.DetailsModel.ItemModel> moduleListList = cDm.getDetails().getItems().stream().filter(mod ->
                                    (modStr.contains(mod.getSection()))
                            ).collect(Collectors.toList());

                            if (moduleListList.size() > 0) {
                                // This scan walks every saved section, not only those found by the
                                // filter above, and stops at the first section holding a matching
                                // detail.
                                for (DashboardModel.DetailsModel.ItemModel module : cDm.getDetails().getItems()) {

                                    List<DashboardModel.DetailsModel.ItemModel.DetailModel> mList = module.getDetails().stream().filter(mod2 ->
                                            (section.contains(mod2.getSubType()))
                                    ).collect(Collectors.toList());

                                    if (mList.size() > 0) {
                                        model.setIsAdded("Y");
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Whole-section module, where Section is empty or equal to
                            // FeaturedSection: marked when any saved section's name is contained
                            // in FeaturedSection.
                            List<DashboardModel.DetailsModel.ItemModel> moduleListList = cDm.getDetails().getItems().stream().filter(module ->
                                    (modStr.contains(module.getSection()))
                            ).collect(Collectors.toList());

                            if (moduleListList.size() > 0) {
                                model.setIsAdded("Y");
                                System.out.println(":// retained " + model);
                            }
                        }
                    }
                }


                // Rebuilt after every delivery, whether or not any mark changed.
                updateList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Creates a fresh CustomModuleAdapter over tempList with this fragment as its listener, so
     * picks made in the list arrive in the itemClick overloads. The layout manager is replaced
     * each time as well. Exceptions, such as requireActivity throwing on a detached fragment, are
     * caught and the old adapter stays.
     */
    private void updateList() {
        try {

        customAdapter = new CustomModuleAdapter(tempList, requireActivity(), this);
        // Tells the RecyclerView that item changes do not change its own size, so it can skip full
        // layout passes when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(customAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the host is DashBoard and the blocked-account panel is hidden, the home tab is asked to
     * update. A pending pinned-profile refresh is then consumed once.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            if (requireActivity() instanceof DashBoard) {
                if (lay_block_details != null && lay_block_details.getVisibility() == View.GONE) {
                    ((DashBoard) requireActivity()).updateHome();
                }
            }

            //Profile pinned page situation
            if (doPinnedProfileReferesh) {
                System.out.println(":// doPinnedProfileReferesh " + doPinnedProfileReferesh);
                doPinnedProfileReferesh = false;
                // null means there is no section spinner to hide for this reload.
                getProfileData(null);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Saves what the dashboard showed when left: the location label, the date label, the pause
     * time in milliseconds and the day of month. The day is stored without padding, so the fifth
     * gives "5".
     */
    @Override
    public void onPause() {
        super.onPause();

        //Dashboard Locations
        UtilsKt.getPrefs().setPrefs_dash_LocationName(locationName.getText().toString());
        //Dashboard Date
        UtilsKt.getPrefs().setPrefs_Dash_Date(dateName.getText().toString());

        Calendar cal = Calendar.getInstance();
        Integer dayNumber = cal.get(Calendar.DATE);

        //Set time
        UtilsKt.getPrefs().setPrefs_Dash_Pause_Time(String.valueOf(cal.getTimeInMillis()));

        L.m("pause Date", String.valueOf(dayNumber));
        UtilsKt.getPrefs().setPrefs_Dash_Pause_Date(String.valueOf(dayNumber));
    }

    /**
     * Binds the sheet behavior here, after onCreateView has returned the full view tree; the click
     * listeners that use it can only fire later. The callbacks are empty, so state changes and
     * sliding have no side effects.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Toggles offline mode only for subscribers who also own offline charts, then recomputes the
     * location offset for the new mode. A subscriber without offline charts is sent to a purchase
     * popup for a fixed product id, and a non-subscriber sees a notice and the purchase screen.
     */
    private void switchOnlineAndOffline() {
        try {
            if (Pricing.hasSubscription()) {
                if (Pricing.getOfflineCharts()) {
                    // Flips the stored mode; getData reads it to choose between the local and the
                    // server dashboard.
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

    private void updatePriceDetails(String source, Bundle prod_bundle) {
        try {
            L.m("://LOCAL_PRICE", "CONVERSION STARTED");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up subscription prices for three fixed ids plus every premium product id, and stores
     * each returned price string under its SKU in the pricing prefs. The answer arrives
     * asynchronously, and a null or empty list stores nothing, so earlier prices stay.
     */
    private void updateNewPriceSubsDetails() {
        try {
            ArrayList<String> ITEM_ID_LIST = new ArrayList<>();
            ITEM_ID_LIST.add("1084");
            ITEM_ID_LIST.add("1085");

            ITEM_ID_LIST.add("1274");
            Bundle param = new Bundle();
            param.putStringArrayList("ITEM_ID_LIST", ITEM_ID_LIST);


            Product product = new Product();
            List<Product.Model> premiumPurchases = product.getPremiumProducts();
            for (Product.Model model : premiumPurchases) {
                // Premium ids are appended after the fixed ones; an id present in both is simply
                // in the list twice.
                ITEM_ID_LIST.add(model.getProductId());
            }


            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // SUBS type, so this query prices subscription products.
            params.setSkusList(ITEM_ID_LIST).setType(BillingClient.SkuType.SUBS);

            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            try {

                                if (list != null && list.size() > 0) {

                                    for (int i = 0; i < list.size(); i++) {

                                        SkuDetails skuDetails = list.get(i);
                                        String sku = skuDetails.getSku();
                                        String price = skuDetails.getPrice();
                                        skuDetails.getDescription();
                                        skuDetails.getPriceCurrencyCode();
                                        skuDetails.getTitle();

                                        // Stored under the SKU as key; earlier values for other
                                        // SKUs are left untouched.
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

    /**
     * Same lookup as updateNewPriceSubsDetails for one-time products: six fixed ids plus the
     * premium product ids, priced with the INAPP type and stored by SKU.
     */
    private void updateNewPriceDetails() {
        try {
            ArrayList<String> ITEM_ID_LIST = new ArrayList<>();

            ITEM_ID_LIST.add("108003udhrnc");

            ITEM_ID_LIST.add("1228");
            ITEM_ID_LIST.add("1229");
            ITEM_ID_LIST.add("1230");
            ITEM_ID_LIST.add("1231");

            ITEM_ID_LIST.add("1275");


            Product product = new Product();
            List<Product.Model> premiumPurchases = product.getPremiumProducts();
            for (Product.Model model : premiumPurchases) {
                ITEM_ID_LIST.add(model.getProductId());
            }

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(ITEM_ID_LIST).setType(BillingClient.SkuType.INAPP);

            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            try {
                                if (list != null && list.size() > 0) {

                                    for (int i = 0; i < list.size(); i++) {
                                        SkuDetails skuDetails = list.get(i);

                                        String sku = skuDetails.getSku();
                                        String price = skuDetails.getPrice();
                                        skuDetails.getDescription();
                                        skuDetails.getPriceCurrencyCode();
                                        skuDetails.getTitle();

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

    /**
     * Whichever branch runs, the upgrade container ends up hidden.
     */
    private void setUpdateContainerView() {
        if (Pricing.hasSubscription()) {
            upgrade_container.setVisibility(View.GONE);
        } else {
            upgrade_container.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a date picker seeded with the current selection and moves forwardBackwardCal to the
     * picked day at the current wall-clock hour and minute, seconds zeroed. The pieces are joined
     * without zero padding, which the "yyyy-MM-dd HH:mm:ss" parser accepts because each numeric
     * field is followed by a separator.
     */
    private void showDatePickerDialog() {
        NativeUtils.event("Calendar", false);

        DateDialog obj = new DateDialog(requireActivity());
        // Calendar.MONTH is zero-based and is passed to DateDialog as it is.
        obj.DisplayDialog("", forwardBackwardCal.get(Calendar.DAY_OF_MONTH), forwardBackwardCal.get(Calendar.MONTH), forwardBackwardCal.get(Calendar.YEAR),
                new DateDialog.DateListener() {

                    @Override
                    public void onDateSet(String DayofWeak, String Month, String Year, int Day, int Month2, int Year2) {
                        try {
                            Date localTime = new Date();

                            String dateString = Year2 + "-" + Month2 + "-" + Day + " " + localTime.getHours() + ":" + localTime.getMinutes() + ":" + "00";
                            forwardBackwardCal.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dateString));

                            String currentDate = NativeUtils.dateFormatter("MMM dd, yyyy").format(forwardBackwardCal.getTime());
                            // updateLocationOffset runs only when the newly formatted date differs
                            // from the date label's text.
                            if (!currentDate.equals(dateName.getText().toString())) {
                                updateLocationOffset();
                            }
                        } catch (ParseException e) {
                            L.error(e);
                        }
                    }
                });
    }

    /**
     * Either fine or coarse location is enough; the result is true when at least one is granted.
     */
    private boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads the dashboard for the selected date in one of two ways. In offline mode it computes
     * the model on a background thread with DashboardHelper from the stored master profile and the
     * selected place, and inserts a pinned-profiles section as the second item. Online, a pull
     * always calls the server, while a normal load first refreshes the location offset when the
     * stored one is more than six hours old and then calls the server; with a fresher offset no
     * call is made here.
     */
    private void getData(boolean isFromPull) {
        try {
            // The date label is refreshed first so it matches forwardBackwardCal even if the load
            // below fails.
            dateName.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardCal.getTime()));

            try {
                // Failures of user validation are caught so they do not stop the load.
                UtilsKt.userValidation(requireActivity());
            } catch (Exception e) {
                L.error(e);
            }

            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                // Offline: reordering is hidden and the go-online icon and banner are shown.
                imgReorder.setVisibility(View.GONE);
                UtilsKt.getPrefs().setAppInOfflineMode(true);
                img_icon_go_offline.setImageResource(R.drawable.ic_small_online);
                layoutSwitchToOnline.setVisibility(View.VISIBLE);

                new AsyncTask<Void, Void, DashboardModel>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected DashboardModel doInBackground(Void... voids) {
                        try {


                            // The stored birth date must match "yyyy-MM-dd HH:mm:ss"; a parse
                            // failure is caught and the task returns null, so no model is
                            // produced.
                            Date customerDOB = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(UtilsKt.getPrefs().getMasterProfileDOB());
                            String Lati = UtilsKt.getPrefs().getMasterProfileLatitude();
                            String Longi = UtilsKt.getPrefs().getMasterProfileLongitude();
                            String locOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();
                            // "12_HOUR" displays "hh:mm a"; any other stored value displays
                            // "HH:mm".
                            String timeFormatee = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";

                            // Receives the selected date and place, the master profile's birth
                            // data and place, the node setting, the hora type, pancha pakshi
                            // ownership and the display time pattern.
                            DashboardHelper DH = new DashboardHelper(getContext(), forwardBackwardCal.getTime(), Latitude, Longitude, LocationOffset, customerDOB, Lati, Longi, locOffset, NativeUtils.getTrueNode(), UtilsKt.getPrefs().getHoraType(), Pricing.getPanchapakshi(), timeFormatee);

                            DashboardModel dashboardModel = DH.getDashboard();
                            return dashboardModel;
                        } catch (Exception e) {
                            L.error(e);
                            return null;
                        }
                    }

                    @Override
                    protected void onPostExecute(DashboardModel dashboardModel) {
                        super.onPostExecute(dashboardModel);

                        try {
                            swipeRefresh.setRefreshing(false);

                            // A null model means the computation failed; nothing is inserted.
                            if (dashboardModel != null) {

                                try {
                                    // Insert the pinned profiles section as the second item
                                    DashboardModel.DetailsModel.ItemModel profilePinnedTab = new DashboardModel.DetailsModel.ItemModel();
                                    profilePinnedTab.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                    profilePinnedTab.setSection("PROFILES");

                                    List<DashboardModel.DetailsModel.ItemModel.DetailModel> detailList = new ArrayList<>();
                                    DashboardModel.DetailsModel.ItemModel.DetailModel pinModel = new DashboardModel.DetailsModel.ItemModel.DetailModel();
                                    pinModel.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                    pinModel.setDisplayType("Square");
                                    pinModel.setSubType("PINNED_PROFILES");
                                    detailList.add(pinModel);

                                    profilePinnedTab.setDetails(detailList);
                                    // Inserting at index 1 puts pinned profiles right after the
                                    // first computed section; an empty item list makes the insert
                                    // throw, and the exception is caught.
                                    dashboardModel.getDetails().getItems().add(1, profilePinnedTab);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                }.execute();

            } else {
                try {

                    // Online: reordering is shown and the offline banner hidden.
                    imgReorder.setVisibility(View.VISIBLE);
                    UtilsKt.getPrefs().setAppInOfflineMode(false);
                    img_icon_go_offline.setImageResource(R.drawable.ic_small_offline);
                    layoutSwitchToOnline.setVisibility(View.GONE);

                    if (NativeUtils.isDeveiceConnected()) {

                        // Six hours in milliseconds: 6 × 3600 × 1000 = 21,600,000, which fits in
                        // an int before being widened for the subtraction.
                        long limitForUpdateTimeStampMillis = System.currentTimeMillis() - (6 * 3600 * 1000);
                        Gson gson = new Gson();

                        if (isFromPull) {
                            callDashboardAPI(isFromPull);
                        } else if (UtilsKt.getLocationPref().getLocationOffsetUpdateTimeStamp() < limitForUpdateTimeStampMillis) {
                            // The offset is refreshed for the selected date and place before the
                            // call; the timestamp is stamped only inside the success callback,
                            // together with the new offset.
                            GetUTC gt = new GetUTC(true, requireActivity(), forwardBackwardCal.getTime(), Latitude, Longitude, LocationName, (latitude, longitude, locationName100, locationOffset, timeZone) -> {
                                UtilsKt.getLocationPref().setLocationOffsetUpdateTimeStamp(System.currentTimeMillis());
                                LocationOffset = locationOffset;
                                callDashboardAPI(isFromPull);
                            });
                            gt.execute();
                        }

                    } else {
                        // No connection: only a notice is shown and nothing is loaded.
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

    /**
     * Requests the server dashboard for the selected place and date. A normal load first fetches
     * cache flags: it starts the places service when the offline location version changed, and
     * clears the dashboard file cache and uses the "dashboard" service variant when the settings
     * version changed. A pull clears the whole cache and calls directly. Every successful response
     * is drawn from the custom dashboard JSON held in prefs through dashboardResponseHandle.
     */
    private void callDashboardAPI(boolean isFromPull) {
        try {

            DateFormat scd = NativeUtils.dateFormatter("yyyy-MM-dd");
            // The date is sent as "yyyy-MM-dd" from forwardBackwardCal.
            String showDate = scd.format(forwardBackwardCal.getTime());

            DateFormat showTime = NativeUtils.dateFormatter("HH:mm:ss");
            String time = showTime.format(forwardBackwardCal.getTime());
            HashMap<String, String> hash = new HashMap<>();
            hash.put("Latitude", Latitude);
            hash.put("Longitude", Longitude);
            hash.put("LocationOffset", LocationOffset);
            hash.put("Date", showDate);
            // Fixed flags sent with every dashboard request, whichever path is taken.
            hash.put("UpdatedVersionFlag", "AD");

            hash.put("ReorderFlag", "Y");


            // Separate map for the cache-flag request, which only carries the version flag.
            HashMap<String, String> flag = new HashMap<>();
            flag.put("UpdatedVersionFlag", "Y");

            GetDashboardRetrofit dashboardRetrofit = new GetDashboardRetrofit();

            if (!isFromPull) {
                try {
                    long requestStartTime = System.currentTimeMillis();
                    // The cache-flag request goes out first because its versions decide whether
                    // files are cleared and which dashboard service variant is used.
                    Call<BaseModel<CacheModel>> getCacheFlag = GetRetrofit.getServiceWithoutLocation().getCacheFlag(flag);
                    getCacheFlag.enqueue(new Callback<BaseModel<CacheModel>>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseModel<CacheModel>> call, @NonNull Response<BaseModel<CacheModel>> response) {
                            // An unsuccessful status skips all version handling and leaves the
                            // preview unchanged; only the refresh indicator is stopped below.
                            if (response.isSuccessful()) {

                                BaseModel<CacheModel> baseModel = response.body();

                                // Kept for checkProfileCache, which compares it with the saved
                                // profile version when the profiles section is drawn.
                                ProfileCacheVersion = baseModel.getDetails().getItems().getProfileVersion();

                                String mLocationVersion = baseModel.getDetails().getItems().getOfflineLocationVersion();
                                // The places service starts when no location version is stored yet
                                // or the server reports a different one; the new version is stored
                                // only after the start call succeeds, so a failed start is tried
                                // again on the next load.
                                if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty() || !UtilsKt.getPrefs().getPrefsLocationVersion_8().equals(mLocationVersion)) {
                                    try {
                                        requireActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                                        UtilsKt.getPrefs().setPrefsLocationVersion_8(mLocationVersion);
                                    } catch (Exception e) {
                                        System.out.println(" error " + e.toString());
                                        e.printStackTrace();
                                    }
                                }

                                // Same settings version: the dashboard is requested through the
                                // default service. A different version goes through the branch
                                // below, which stores the new version and clears the cached
                                // dashboard files first.
                                if (baseModel.getDetails().getItems().getSettingVersion().equals(UtilsKt.getPrefs().getPrefsSettingsVersion())) {

                                    dashboardRetrofit.getServiceWithoutLocation().callDashboard(hash).enqueue(new Callback<DashboardModel>() {
                                        @Override
                                        public void onResponse(@NonNull Call<DashboardModel> call, @NonNull Response<DashboardModel> response) {

                                            Gson gson = new Gson();

                                            if (response.isSuccessful()) {
                                                System.out.println(":// customdash custom-4 ");

                                                // The model drawn is parsed from the custom
                                                // dashboard JSON in prefs; the response body is not
                                                // read here.
                                                DashboardModel baseModel = gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), (Type) DashboardModel.class);

                                                dashboardResponseHandle(false, baseModel);

                                            }
                                        }

                                        @Override
                                        public void onFailure(@NonNull Call<DashboardModel> call, @NonNull Throwable t) {
                                            // On failure only the progress bar is hidden; the
                                            // current preview stays.
                                            progress_bar.setVisibility(View.GONE);
                                            L.error(t);
                                        }
                                    });
                                } else {

                                    try {
                                        // Stored before the request, so the next load takes the
                                        // matching-version branch.
                                        UtilsKt.getPrefs().setPrefsSettingsVersion(baseModel.getDetails().getItems().getSettingVersion());

                                        // Cache files are removed only while a context is
                                        // available.
                                        if (getContext() != null)
                                            UtilsKt.deleteFileCache(getContext().getCacheDir(), "dashboard");

                                        // The "dashboard" service variant is used right after the
                                        // cache files of that name are deleted.
                                        dashboardRetrofit.getServiceWithoutLocation("dashboard").callDashboard(hash).enqueue(new Callback<DashboardModel>() {
                                            @Override
                                            public void onResponse(@NonNull Call<DashboardModel> call, @NonNull Response<DashboardModel> response) {
                                                Gson gson = new Gson();

                                                if (response.isSuccessful()) {
                                                    System.out.println(":// customdash custom-3 ");

                                                    DashboardModel baseModel = gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), (Type) DashboardModel.class);


                                                    dashboardResponseHandle(false, baseModel);

                                                }
                                            }

                                            @Override
                                            public void onFailure(@NonNull Call<DashboardModel> call, @NonNull Throwable t) {
                                                progress_bar.setVisibility(View.GONE);
                                                L.error(t);
                                            }
                                        });

                                    } catch (Exception e) {
                                        L.error(e);
                                    }


                                }
                            }


                            // Runs after any HTTP status, including unsuccessful ones, so the
                            // refresh indicator never stays on once the flag request has answered.
                            swipeRefresh.setRefreshing(false);

                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseModel<CacheModel>> call, @NonNull Throwable t) {
                            swipeRefresh.setRefreshing(false);
                            progress_bar.setVisibility(View.GONE);
                            L.error(t);
                        }
                    });
                } catch (Exception e) {
                    L.error(e);
                }

            } else {

                // A pull clears the app cache before requesting.
                UtilsKt.deleteCache(requireContext());
                if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty()) {
                    try {
                        // On a pull the places service starts only when no location version was
                        // ever stored; unlike the normal path the version is not compared.
                        requireActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                    } catch (Exception e) {
                        System.out.println(" error " + e.toString());
                        e.printStackTrace();
                    }
                }

                dashboardRetrofit.getServiceWithoutLocation().callDashboard(hash).enqueue(new Callback<DashboardModel>() {
                    @Override
                    public void onResponse(@NonNull Call<DashboardModel> call, @NonNull Response<DashboardModel> response) {

                        Gson gson = new Gson();

                        if (response.isSuccessful()) {
                            System.out.println(":// customdash custom-5 ");
                            // Drawn from prefs, as in the other two paths.
                            DashboardModel baseModel = gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), (Type) DashboardModel.class);

                            dashboardResponseHandle(false, baseModel);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DashboardModel> call, @NonNull Throwable t) {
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
     * Common end of every dashboard load. It stops the indicators, stamps the update time, binds
     * the details when SuccessFlag is "Y", consumes the one-time deep link, advances the launch
     * count, and shows the server's current time converted to the device zone. Last, it may ask
     * for the battery-optimization exemption. A null response skips binding and the time label,
     * and any exception only hides the progress bar.
     */
    private void dashboardResponseHandle(boolean isFromPref, DashboardModel response) {
        try {
            swipeRefresh.setRefreshing(false);
            progress_bar.setVisibility(View.GONE);
            // Stamped even when the response is null or unsuccessful.
            UtilsKt.getPrefs().setLastDashboardUpdateTimeStamp(System.currentTimeMillis());
            // Display pattern follows the stored time format: "hh:mm a" for "12_HOUR", otherwise
            // "HH:mm".
            String timeFormat = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";
            System.out.println(":// dashboardResponseHandle called " + response);
            if (response != null) {
                System.out.println(":// base model not null " + response.getSuccessFlag().equalsIgnoreCase("Y"));
                if (response.getSuccessFlag().equalsIgnoreCase("Y")) {


                    // isShowProgress is true, so bindData also applies the server settings before
                    // drawing sections.
                    bindData(true, response.getDetails(), isFromPref);

                    try {
                        if (requireActivity() != null) {
                            // The app-open event is sent only while the app reports it has not
                            // been uploaded yet.
                            if (!App.Companion.isBranchJsonUploaded()) {
                                NativeUtils.sendBranchJson("AppOpen", null);
                            }
                        }
                    } catch (Exception ex) {
                        L.error(ex);
                    }

                    try {
                        // The deferred deep link is cleared before it is opened, so it is consumed
                        // exactly once even if opening fails.
                        if (!UtilsKt.getPrefs().getDeferredDeeplink().isEmpty()) {
                            String deepLinkDeferred = UtilsKt.getPrefs().getDeferredDeeplink();
                            UtilsKt.getPrefs().setDeferredDeeplink("");

                            UtilsKt.canOpenUrl(requireActivity(), deepLinkDeferred);

                        }
                    } catch (Exception ex) {
                        L.error(ex);
                    }

                    try {
                        // A launch count of exactly 3 is advanced to 4 in both the prefs and the
                        // app; other counts are left alone.
                        if (App.getAppLaunchCount() == 3) {
                            UtilsKt.getPrefs().setAppLaunchCount(4);
                            App.setAppLaunchCount(4);
                        }
                        String selectLangVersion_from_pref = UtilsKt.getPrefs().getSelectlangversion();
                        String selectLangVersion_from_server = response.getDetails().getAndroidLanguageVersion();
                    } catch (Exception ex) {
                        L.error(ex);
                    }
                }

                // Converts server time to device time: the value is parsed in the response's time
                // zone, re-formatted in the default zone, then re-parsed and printed with the
                // display pattern. With the server zone at UTC and the device at +05:30, a server
                // time of 10:00:00 is shown as 15:30 in 24-hour mode.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone(response.getTz()));
                Date date1 = sdf.parse(response.getServerCurrentTime());
                sdf.setTimeZone(TimeZone.getDefault());
                String stringDate = sdf.format(date1);
                DateFormat sdf2 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                try {
                    DateFormat sdf1 = NativeUtils.dateFormatter("dd MMM yyyy " + timeFormat);
                    String currentDate = sdf1.format(sdf2.parse(stringDate));
                    tv_updated_time.setText(currentDate);
                } catch (Exception e) {
                    // A parse or format failure puts the literal text "error" in the label.
                    tv_updated_time.setText("error");
                    L.error(e);
                }
            }


            // The time-format dialog must not be waiting, the stored preference must not be "N",
            // and the server flag must be "Y". The preference is set to "N" before the request, so
            // the exemption is asked for at most once.
            if (allowPermission && !UtilsKt.getPrefs().getShowWhiteListPopup().equalsIgnoreCase("N") && ShowWhiteListPopup != null && ShowWhiteListPopup.equalsIgnoreCase("Y")) {
                UtilsKt.getPrefs().setShowWhiteListPopup("N");
                allowBackgroud();
            }

        } catch (Exception e) {
            progress_bar.setVisibility(View.GONE);
            L.error(e);
        }

    }

    /**
     * Redraws the preview from one dashboard details model on the UI thread. With isShowProgress
     * set it first copies the server settings into prefs and the visible panels; any failure there
     * returns before drawing. It then stores the two reminder switches and draws every section in
     * server order by its Section name, skipping names it does not know. Nothing happens while the
     * activity is finishing.
     */
    private void bindData(boolean isShowProgress, final DashboardModel.DetailsModel dashboardModel, boolean isFrompref) {

        try {
            if (requireActivity() != null) {
                System.out.println(":// requireActivity() is not null ");
            }
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                requireActivity().runOnUiThread(() -> {

                    try {
                        // All previous section views are removed so a redraw never stacks on an
                        // earlier one.
                        linearLayoutContainer.removeAllViews();



                        System.out.println(":// bindData custom dash-0 ");

                        if (isShowProgress) {

                            try {
                                //check theme change

                                if(!dashboardModel.getCurrentTheme().isEmpty()) {
                                    // A theme different from the stored one restarts the host with
                                    // its own intent and no animation; the new theme is stored
                                    // first.
                                    boolean needActivityRefresh = !dashboardModel.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());
                                    UtilsKt.getPrefs().setSelectedTheme(dashboardModel.getCurrentTheme());

                                    if (needActivityRefresh) {
                                        //need to refresh activity
                                        final Intent intent = requireActivity().getIntent();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        requireActivity().finish();
                                        startActivity(intent);
                                    }
                                }


                            } catch (Exception ex) {
                                L.error(ex);
                            }

                            //update check
                            try {
                                //here show the pop up
                                if (!dashboardModel.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3")
                                        && !dashboardModel.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())) {
                                    // update only if last time updated one and the pop up is different
                                    try {
                                        // The update popup appears when the server's version
                                        // string differs from the fixed marker and from the last
                                        // version shown; storing it before showing means each
                                        // version is offered once.
                                        UtilsKt.getPrefs().setLastUpdateVersion(dashboardModel.getUpdateAppVersion());

                                        new AppUpdatePopup(requireActivity()).showDialog(requireActivity(), dashboardModel.getUpdatePopupHeader(),
                                                dashboardModel.getUpdatePopupText(), dashboardModel.getUpdateButtonText(), dashboardModel.getUpdatePopupLink());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                // Cities-only search is on only for "Y", compared without regard
                                // to case.
                                if (dashboardModel.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y"))
                                    UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                                else
                                    UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);

                                //Whats New
                                if (dashboardModel.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3")
                                        && !dashboardModel.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())) {

                                    // The what's-new popup appears only when the server sends the
                                    // fixed marker, and only once per marker value because the
                                    // shown value is stored first.
                                    UtilsKt.getPrefs().setCanDisplayedWhatsNew(dashboardModel.getUpdateAppVersion());

                                    new WhatsNewPopup(requireActivity()).showDialog(requireActivity(), dashboardModel.getWhatsNewTitle(),
                                            dashboardModel.getWhatsNewDiscription(), dashboardModel.getWhatsNewContent(), dashboardModel.getWhatsNewButtonText());
                                }


                                // Profile and feature settings are copied into prefs on every
                                // bind. Each feature flag becomes true only for an exact "Y", and
                                // a null flag throws, which ends this block and skips drawing.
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

                                // The storage bucket name and access credentials sent by the
                                // server are kept in prefs as well.
                                UtilsKt.getPrefs().setAWSBucketName(dashboardModel.getBucketName());
                                UtilsKt.getPrefs().setAWSAccessKey(dashboardModel.getAccessKey());
                                UtilsKt.getPrefs().setAWSSecretKey(dashboardModel.getSecretKey());
                                // Read later in dashboardResponseHandle to decide on the
                                // battery-optimization request.
                                ShowWhiteListPopup = dashboardModel.getShowWhiteListPopup();
                                // Static flag set through the instance reference; it only ever
                                // turns on here.
                                if (dashboardModel.getEditOverRideFlag().equalsIgnoreCase("Y"))
                                    this.isEdit = true;

                                // True node is used for any value other than "MeanNode".
                                NativeUtils.setTrueNode(!dashboardModel.getRahuNode().equals("MeanNode"));
                                NativeUtils.setOuterPlanets(dashboardModel.getOuterPlanets().equals("Y"));
                                NativeUtils.setNorthOrSouth(dashboardModel.getDefaultChartTab());


                                //set confirmation popup
                                if(dashboardModel.getConfirmationTitle() != null && dashboardModel.getConfirmationTitle().length() > 0) {
                                    // A stored "open" shows the confirmation panel with the server
                                    // text; "close" hides it; any other stored value leaves both
                                    // panels as they were.
                                    if(UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {
                                        //like open first time.Need to show popup
                                        lay_confirmation.setVisibility(View.VISIBLE);
                                        tv_confirmation_title.setText(dashboardModel.getConfirmationTitle());
                                        tv_confirmation_content.setText(dashboardModel.getConfirmationText());
                                    } else if(UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {
                                        //don't need to show popup
                                        lay_confirmation.setVisibility(View.GONE);
                                        lay_details.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    lay_confirmation.setVisibility(View.GONE);
                                    lay_details.setVisibility(View.VISIBLE);
                                }


                                //deactivated
                                if(dashboardModel.getDeActivatedFlag().equalsIgnoreCase("Y")) {
                                    // A deactivated account hides the details and shows the
                                    // blocked panel, overriding the confirmation branch above; the
                                    // state is also stored in prefs.
                                    lay_details.setVisibility(View.GONE);
                                    lay_block_details.setVisibility(View.VISIBLE);

                                    UtilsKt.getPrefs().setDeActive(true);
                                } else {
                                    lay_details.setVisibility(View.VISIBLE);
                                    lay_block_details.setVisibility(View.GONE);

                                    UtilsKt.getPrefs().setDeActive(false);
                                }



                                //start - set notification count
                                if (Integer.parseInt(dashboardModel.getNotificationCount()) > 0) {
                                    // The badge shows the server's count text when it parses above
                                    // zero; a non-numeric count throws in the check and skips
                                    // drawing.
                                    notificationBadge.setVisibility(View.VISIBLE);
                                    notificationBadge.setText(dashboardModel.getNotificationCount());
                                } else {
                                    notificationBadge.setVisibility(View.INVISIBLE);
                                }
                                //end - set notification count

                                UtilsKt.getPrefs().setTimeFormat(dashboardModel.getTimeFormat());
                                // Any format other than "24_HOUR" stores the 12-hour pattern.
                                if (dashboardModel.getTimeFormat().equals("24_HOUR")) {
                                    UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                                } else {
                                    UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                                }

                                System.out.println(":// timeformat " + UtilsKt.getPrefs().getTimeFormat());

                            } catch (Exception ex) {
                                L.error(ex);
                                // A failure in the settings block stops here, so no sections are
                                // drawn.
                                return;
                            }
                        }

                        // The fragment may have been detached while this waited for the UI thread.
                        if (getActivity() == null)
                            return;



                        setUpdateContainerView();



                        //simply add all the modules
                        final List<DashboardModel.DetailsModel.ItemModel> groupedItems = dashboardModel.getItems();

                        //pancha pakshi check
                        if (Pricing.getPanchapakshi() && dashboardModel.getPanchaPakshiNotificationFlag().equalsIgnoreCase("Y")) {
                            // Pancha pakshi reminders are on only when the feature is owned and
                            // the server flag is "Y"; losing either turns them off.
                            mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true).apply();
                        } else {
                            mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply();
                        }

                        // Pancha rahita
                        if (Pricing.getPanchakaRahita() && dashboardModel.getPanchakaRahitaNotificationFlag().equalsIgnoreCase("Y")) {
                            // Same rule for panchaka rahita reminders.
                            mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", true).apply();
                        } else {
                            mUserRegPref.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false).apply();
                        }




                        // Rebuilt on every redraw; putting at length() appends.
                        jsonOrder = new JSONArray();
                        for (int i = 0; i < groupedItems.size(); i++) {
                            DashboardModel.DetailsModel.ItemModel item = groupedItems.get(i);

                            try {
                            // A section without a reorder flag throws here; the catch keeps that
                            // section in the drawing loop.
                            if(item.getReorderFlag().equals("Y")) {
                                JSONObject js = new JSONObject();
                                js.put("Section", item.getSection());
                                js.put("Title", item.getTitle());
                                jsonOrder.put(jsonOrder.length(), js);
                            }
                            } catch (Exception ex) {
                                L.error(ex);
                            }

                            // Sections are drawn in server order. A null Section throws outside
                            // the per-item try, which ends the whole loop.
                            switch (item.getSection()) {
                                case "NOW":
                                    setNowViews(item);
                                    break;
                                case "TODAY_GLANCE":
                                    setLayoutTodayAtGlance(item);
                                    break;
                                case "FEATURED_TOOLS":
                                case "TRANSITS":
                                case "TOOLS":
                                    // Tools, transits and featured tools share one grid builder.
                                    setToolsAndTransitViews(item, dashboardModel.getSpecialEventDateTime());



                                    //open flash cards directly
                                    try {
                                        // A flashcard parameter opens the FLASH_CARDS detail and
                                        // clears mParam1, so later tools or transits sections skip
                                        // this check.
                                        if (mParam1!=null && mParam1.length()>0 && mParam1.contains("flashcard")) {

                                            for (final DashboardModel.DetailsModel.ItemModel itemModel : dashboardModel.getItems()) {
                                                for (final DashboardModel.DetailsModel.ItemModel.DetailModel detailModel : itemModel.getDetails()) {
                                                    //flash cards
                                                    if (detailModel.getSubType().equals("FLASH_CARDS")) {
                                                        mParam1 = "";
                                                        openFlashCardsActivity(detailModel);
                                                        break;
                                                    }
                                                }
                                            }

                                        }
                                    } catch (Exception ex) {
                                        L.error(ex);
                                    }


                                    break;
                                case "ADVANCED_PANCHANG":
                                    setAdvancedPanchangViews(item);
                                    break;
                                case "UPDATES":
                                    setUpdatesViews(item);
                                    break;
                                case "TIME":
                                case "TODAY":
                                case "TITHI_YOGA":
                                case "TODAY_PANCHANG":
                                case "TIMINGS_TODAY":
                                    setTodayViews(item);
                                    break;
                                case "NAKSHATRA":
                                    setNakshatraViews(item);
                                    break;
                                case "HORA":
                                    setHoraViews(item, false);
                                    break;
                                case "HORA_ANOTHER":
                                    setHoraViews(item, true);
                                    break;
                                case "BANNER":
                                    setBannerViews(item);
                                    break;
                                case "PROFILES":
                                    // isFrompref decides which path checkProfileCache takes.
                                    setProfileView(item, isFrompref);
                                    break;
                                case "SHORTCUTS":
                                    setShortCutsView(item, isFrompref);
                                    break;
                                case "SPECIAL_EVENTS_LIST":
                                    setTodaySpecialEventViews(item, isFrompref);
                                    break;
                            }
                        }
                    } catch (Exception ex) {
                        L.error(ex);
                    }
                });
            }
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * The title extra is a fixed English text; the link and nakshatra id come from the detail.
     */
    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel detailModel) {
        try {
            Intent intent = new Intent(requireActivity(), FlashCardsActivity.class);
            intent.putExtra("Url", detailModel.getLink());
            intent.putExtra("Title", "Flash Cards");
            intent.putExtra("NakshatraId", detailModel.getNakshatraId());
            startActivity(intent);
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Scrolls to a view after layout has placed it; posting to nestedScrollView delays the read of
     * getTop until then. mParam2 is cleared so the request is honored once, and the animation
     * lasts 1000 ms.
     */
    private void smoothScrollTo(View view) {
        //smooth scroll
        try {
            mParam2 = "";
            nestedScrollView.post(() -> {
                try {
                    ObjectAnimator animator = ObjectAnimator.ofInt(nestedScrollView, "scrollY", view.getTop());
                    animator.setDuration(1000);
                    animator.start();
                } catch (Exception ex) {
                    L.error(ex);
                }
            });
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Adds one two-column grid section for tools, transits or featured tools. TRANSIT_UPDATES rows
     * span both columns and use the nested-list holder of DashboardToolsAdapter; others take one
     * column. Details [A, TRANSIT_UPDATES, B] put A alone on the first row, TRANSIT_UPDATES on the
     * second and B on the third.
     */
    private void setToolsAndTransitViews(final DashboardModel.DetailsModel.ItemModel item, String specialEventDateTime) {
        try {
            View viewDetails = View.inflate(requireActivity(), R.layout.item_dashboard_featured, null);
            ((AppCompatTextView) viewDetails.findViewById(R.id.tv_title))
                    .setText(item.getTitle());

            RecyclerView recyclerView = viewDetails.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is off so the outer NestedScrollView scrolls the whole dashboard as
            // one.
            recyclerView.setNestedScrollingEnabled(false);

            GridLayoutManager grid = new GridLayoutManager(requireActivity(), 2);
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Must agree with DashboardToolsAdapter.getItemViewType, which gives the same
                    // subtype the full-width holder.
                    if (item.getDetails().get(position).getSubType().equals("TRANSIT_UPDATES"))
                        return 2;
                    else
                        return 1;
                }
            });

            recyclerView.setLayoutManager(grid);
            recyclerView.setAdapter(new DashboardToolsAdapter(item, specialEventDateTime));

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: a 4-pixel gap above each section.
            params.setMargins(0, 4, 0, 0);
            viewDetails.setLayoutParams(params);
            linearLayoutContainer.addView(viewDetails);

            try {
                if (mParam2!=null
                        && (mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") || mParam2.equalsIgnoreCase("SHOW_TRANSITS"))) {
                    // Posted so getTop is read after layout. Each tools section checks whether
                    // mParam2 asks for its own Section, and the first match scrolls and clears
                    // mParam2.
                    nestedScrollView.post(() -> {
                        try {
                            if ((mParam2.equalsIgnoreCase("SHOW_FEATURED_TOOLS") && item.getSection().equals("FEATURED_TOOLS"))
                                    || (mParam2.equalsIgnoreCase("SHOW_TRANSITS") && item.getSection().equals("TRANSITS"))) {
                                ObjectAnimator animator = ObjectAnimator
                                        .ofInt(nestedScrollView, "scrollY", viewDetails.getTop());
                                animator.setDuration(1000);
                                animator.start();
                                mParam2 = "";
                            }
                        } catch (Exception ex) {
                            L.error(ex);
                        }
                    });
                }
            } catch (Exception ex) {
                L.error(ex);
            }

        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /************************************
     *  Profiles - Start
     ************************************/

    private void setProfileView(final DashboardModel.DetailsModel.ItemModel item, boolean isFrompref) {
        // Adds the pinned-profiles strip. Offline it filters the stored profile list to entries
        // with PinnedFlag "Y" and shows them at once; online checkProfileCache chooses between
        // held data and a reload. The strip's recycler and load-more label are kept in fields, so
        // only the last drawn profiles section is updated later.
        try {
            View viewDetails = View.inflate(requireActivity(), R.layout.item_dashboard_profiles, null);
            ((AppCompatTextView) viewDetails.findViewById(R.id.tv_title)).setText(item.getTitle());

            AVLoadingIndicatorView progressView = viewDetails.findViewById(R.id.progressView);

            recyclerView_Profiles = viewDetails.findViewById(R.id.recylerView);
            tv_load_more = viewDetails.findViewById(R.id.tv_load_more);
            recyclerView_Profiles.setHasFixedSize(true);
            LinearLayoutManager grid = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView_Profiles.setLayoutManager(grid);
            recyclerView_Profiles.setNestedScrollingEnabled(false);

            tv_load_more.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            viewDetails.setLayoutParams(params);
            linearLayoutContainer.addView(viewDetails);

            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                // The stored model's item list is replaced in place by the pinned subset before it
                // becomes profileListModel.
                ProfileListModel tempModel = UtilsKt.getPrefs().getProfileListModel();

                if (tempModel != null) {
                    List<ProfileListModel.Item> temp = new ArrayList<>();
                    for (ProfileListModel.Item mItem : tempModel.getItems()) {
                        if (mItem.getPinnedFlag().equals("Y")) {
                            mItem.setProfileName(mItem.getProfileName());
                            String substr = mItem.getProfileName().trim();
                            String[] profileNames = substr.split("\\s+");
                            temp.add(mItem);
                        }
                    }
                    tempModel.setItems(temp);

                    profileListModel = tempModel;

                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));

                }
            } else {
                // isFrompref is passed as isPinned; false selects the cache-version check.
                checkProfileCache(progressView, isFrompref);
            }


        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Chooses between showing profileListModel and reloading. When isPinned is false and
     * ProfileCacheVersion differs from the stored version, the profileList file cache is cleared,
     * the new version stored and the list reloaded. Otherwise a non-empty profileListModel is
     * shown as it is and a null or empty one is reloaded. Before any cache-flag response
     * ProfileCacheVersion is empty, so a non-empty stored version counts as a mismatch.
     */
    private void checkProfileCache(AVLoadingIndicatorView progressView,boolean isPinned) {
        Map<String, String> paramsForGetProfilelikeScenarios = new HashMap<>();
        paramsForGetProfilelikeScenarios.put("UpdatedVersionFlag", "Y");
        if (!isPinned) {
            if (!ProfileCacheVersion.equals(UtilsKt.getPrefs().getPrefsProfileVersion())) {
                try {
                    // Without a context nothing is cleared, stored or loaded.
                    if (getContext() != null) {
                        UtilsKt.deleteFileCache(getContext().getCacheDir(), "profileList");
                        UtilsKt.getPrefs().setPrefsProfileVersion(ProfileCacheVersion);
                        getProfileData(progressView);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
                return;
            } else {
                if (profileListModel != null && profileListModel.getItems().size() > 0) {
                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                    return;
                } else {
                    getProfileData(progressView);
                    return;
                }
            }
        } else {
            if (profileListModel != null && profileListModel.getItems().size() > 0) {
                recyclerView_Profiles.setVisibility(View.VISIBLE);
                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
            } else {
                getProfileData(progressView);
            }
            return;
        }
    }

    /**
     * Adds a vertical banner list with dividers, one row per banner detail.
     */
    private void setBannerViews(final DashboardModel.DetailsModel.ItemModel details) {
        try {

            View view =  View.inflate(requireActivity(), R.layout.layout_dashboard_banner, null);
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            recylerView.addItemDecoration(new DividerItemDecoration(recylerView.getContext(),DividerItemDecoration.VERTICAL));
            BannerAdapter profileAdapter = new BannerAdapter(details);
            recylerView.setAdapter(profileAdapter);

            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    /**
     * Adds the shortcuts section. The stored shortcut JSON is parsed and an "add_shortcut" entry
     * is put first, so a non-empty store always yields at least one row; an empty store only hides
     * the spinner. The add button leads subscribers to profile creation with PinnedFlag "Y" and
     * others to the purchase screen.
     */
    private void setShortCutsView(final DashboardModel.DetailsModel.ItemModel details, boolean isPinned) {
        try {
            View view =  View.inflate(requireActivity(), R.layout.item_dashboard_shortcuts, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayout llAddProfiles = view.findViewById(R.id.llAddProfiles);
            tv_title.setText(details.getTitle());

            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            recylerView.setNestedScrollingEnabled(false);
            recylerView.setVisibility(View.VISIBLE);
            llAddProfiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Pricing.hasSubscription()) {
                        NativeUtils.event("HomeCreateProfile", true);
                        Intent createProfileIntent = new Intent(requireActivity(), CreateProfileNew.class);
                        createProfileIntent.putExtra("PinnedFlag","Y");
                        startActivity(createProfileIntent);
                    } else {

                        Intent inAppPurchaseScreen = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                        inAppPurchaseScreen.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(inAppPurchaseScreen);
                    }
                }
            });

            try {
                progressView.setVisibility(View.VISIBLE);
                // length() above zero means some shortcut JSON has been stored.
                if (UtilsKt.getPrefs().getShortcuts().length() > 0) {
                    String shortcuts = UtilsKt.getPrefs().getShortcuts();
                    Type type = new TypeToken<List<ShortcutLocalModel>>() {
                    }.getType();
                    ArrayList<ShortcutLocalModel> shortcutList = new Gson().fromJson(shortcuts, type);

                    // Leading entry for the "add shortcut" tile
                    ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                    shortcutLocalModel.setKeyword("add_shortcut");
                    // The added entry sits at index 0, so the add tile always leads the list.
                    shortcutList.add(0, shortcutLocalModel);

                    if (shortcutList.size() > 0) {
                        view.setVisibility(View.VISIBLE);
                        // The adapter gets the place, date and master profile as they are now;
                        // later changes to these fields reach it only through a redraw.
                        ShortCutAdapter shortCutAdapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner
                                , shortcutList, getActivity(), (BaseActivity) getActivity(), Latitude, Longitude, LocationOffset, LocationName, forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(), UtilsKt.getPrefs().getMasterProfileName()
                        );
                        recylerView.setAdapter(shortCutAdapter);
                        progressView.setVisibility(View.GONE);
                    }
                } else {
                    progressView.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                L.error(e);
            }
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Adds the special-events section at once and fills it when the events request answers. The
     * section's main layout is shown only when the first event group has rows. Each group gets a
     * hidden title and one row per event with day number, weekday abbreviation, description and
     * title.
     */
    private void setTodaySpecialEventViews(final DashboardModel.DetailsModel.ItemModel details, boolean isPinned) {
        try {
            View view =  View.inflate(requireActivity(), R.layout.item_dashboard_special_events, null);
            LinearLayoutCompat main_layout = view.findViewById(R.id.main_layout);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            AppCompatTextView tv_readmore = view.findViewById(R.id.tv_readmore);
            tv_readmore.setVisibility(View.VISIBLE);
            tv_title.setText(details.getTitle());

            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);
            LinearLayoutCompat container = view.findViewById(R.id.container);
            container.removeAllViews();
            try {
                progressView.setVisibility(View.VISIBLE);
                GetDashboardRetrofit getDashboardRetrofit = new GetDashboardRetrofit();
                HashMap<String, String> paramsLocal = new HashMap<>();
                // The request is for the selected date and place and is marked as a dashboard
                // request.
                paramsLocal.put("UserToken", NativeUtils.getUserToken());
                paramsLocal.put("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                paramsLocal.put("Latitude", Latitude);
                paramsLocal.put("Longitude", Longitude);
                paramsLocal.put("LocationOffset", LocationOffset);
                paramsLocal.put("DashboardFlag", "Y");
                getDashboardRetrofit.getServiceWithoutLocation().getSpecialEventsList(paramsLocal).enqueue(new Callback<Models.SpecialEventModel>() {
                    @Override
                    public void onResponse(Call<Models.SpecialEventModel> call, Response<Models.SpecialEventModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                // On success the spinner hides before rows are built.
                                progressView.setVisibility(View.GONE);
                                List<Models.SpecialEventModel.Details.Item> itemSpecialEventContent = response.body().getDetails().getItems();

                                if (itemSpecialEventContent != null && itemSpecialEventContent.size() > 0) {
                                    // Visibility depends on the first group alone; later groups
                                    // are drawn either way.
                                    if (itemSpecialEventContent.get(0).getDetails().size() > 0) {
                                        main_layout.setVisibility(View.VISIBLE);
                                    } else {
                                        main_layout.setVisibility(View.GONE);
                                    }
                                    for (int i = 0; i < itemSpecialEventContent.size(); i++) {
                                        Models.SpecialEventModel.Details.Item item = itemSpecialEventContent.get(i);
                                        // Uses the inflater cached in onCreateView; no parent is
                                        // given, so the row gets default layout params when added.
                                        View viewItem = layoutInflater.inflate(R.layout.item_special_events_inner_dahboard, null);
                                        AppCompatTextView title = viewItem.findViewById(R.id.title);
                                        View divider = viewItem.findViewById(R.id.divider);

                                        title.setText(item.getTitle());
                                        title.setVisibility(View.GONE);
                                        divider.setVisibility(View.GONE);
                                        LinearLayoutCompat detailsContainer = viewItem.findViewById(R.id.container);
                                        List<Models.SpecialEventModel.Details.Item.DetailsItem> detailsItems = item.getDetails();
                                        SimpleDateFormat sdf_from = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                        SimpleDateFormat sdf_dd = NativeUtils.dateFormatter("dd");
                                        SimpleDateFormat sdf_to = NativeUtils.dateFormatter("EEE");
                                        for (int j = 0; j < detailsItems.size(); j++) {
                                            try {
                                                Models.SpecialEventModel.Details.Item.DetailsItem detailsItem = detailsItems.get(j);
                                                View viewDetailsItem = layoutInflater.inflate(R.layout.item_inner_special_events_dashboard, null);
                                                View itemDivider = viewDetailsItem.findViewById(R.id.itemDivider);
                                                View itemDivider2 = viewDetailsItem.findViewById(R.id.itemDivider2);
                                                // The second divider shows on odd rows (1, 3, 5…),
                                                // marking every second event.
                                                if (j % 2 == 1) {
                                                    itemDivider2.setVisibility(View.VISIBLE);
                                                } else {
                                                    itemDivider2.setVisibility(View.GONE);
                                                }

                                                AppCompatTextView date = viewDetailsItem.findViewById(R.id.date);
                                                AppCompatTextView day = viewDetailsItem.findViewById(R.id.day);
                                                AppCompatTextView date_title = viewDetailsItem.findViewById(R.id.title);
                                                AppCompatTextView details = viewDetailsItem.findViewById(R.id.dec);
                                                AppCompatImageView forward_image = viewDetailsItem.findViewById(R.id.forward_image);
                                                AppCompatTextView tv_readmore = viewDetailsItem.findViewById(R.id.viewChart);
                                                tv_readmore.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));

                                                // StartTime must match "yyyy-MM-dd HH:mm:ss"; a row
                                                // that fails to parse is skipped alone by the
                                                // per-row catch.
                                                Date date_day = sdf_from.parse(detailsItem.getStartTime());
                                                String day_date = sdf_dd.format(date_day);
                                                date.setText(day_date);
                                                Date date_day_title = sdf_from.parse(detailsItem.getStartTime());
                                                String day_date_title = sdf_to.format(date_day_title);

                                                day.setText(day_date_title);
                                                String descriptions = detailsItem.getDescription();

                                                // The row's title view shows the event description
                                                // and its dec view the event title.
                                                date_title.setText(descriptions);
                                                details.setText(detailsItem.getTitle());


                                                detailsContainer.addView(viewDetailsItem);
                                            } catch (Exception e) {
                                                L.error(e);
                                            }
                                        }
                                        container.addView(viewItem);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<Models.SpecialEventModel> call, Throwable t) {
                        progressView.setVisibility(View.GONE);
                        L.error(t);
                    }
                });
            } catch (Exception e) {
                L.error(e);
            }
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Adds the today-at-glance block. The forward arrow becomes a lock when the feature is not
     * owned; the labels come from the language prefs.
     */
    private void setLayoutTodayAtGlance(final DashboardModel.DetailsModel.ItemModel details) {

        try {
            View view =  View.inflate(requireActivity(), R.layout.item_dashboard_today_glance, null);
            LinearLayoutCompat llOfflineRow = view.findViewById(R.id.llOfflineRow);
            LinearLayoutCompat llTransitRow = view.findViewById(R.id.llTransitRow);
            LinearLayoutCompat layoutTransitRemedies = view.findViewById(R.id.layoutTransitRemedies);
            LinearLayoutCompat layoutTransitNews = view.findViewById(R.id.layoutTransitNews);
            RelativeLayout layoutGoOffline = view.findViewById(R.id.layoutGoOffline);
            RelativeLayout layoutTodayAtGlance = view.findViewById(R.id.layoutTodayAtGlance);
            RelativeLayout layoutHowtoUse = view.findViewById(R.id.layoutHowtoUse);

            AppCompatTextView tv_title_transit_news = view.findViewById(R.id.tv_title_transit_news);
            AppCompatTextView tv_title_go_offline = view.findViewById(R.id.tv_title_go_offline);
            AppCompatTextView tv_title_TodayAtGlance = view.findViewById(R.id.tv_title_TodayAtGlance);
            AppCompatTextView tv_title_HowToUse = view.findViewById(R.id.tv_title_HowToUse);
            AppCompatImageView img_TodayAtGlance_chart_forward = view.findViewById(R.id.img_TodayAtGlance_chart_forward);
            if (Pricing.getTodayAtGlance()) {
                img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_calc_forward);
            } else {
                img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_lock);
            }
            // The go-offline row is labelled with the go-online text.
            tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());
            tv_title_transit_news.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_news());

            tv_title_TodayAtGlance.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_today_glance());
            tv_title_HowToUse.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_how_to_use());

            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the now section. Each detail's SubType picks a fixed slot of header, title and caption
     * views; a repeated subtype overwrites the earlier one and unknown subtypes are skipped.
     * Offline mode hides the bhuta and vela row. A failure on one detail is caught so the rest
     * still fill.
     */
    @SuppressLint("SetTextI18n")
    private void setNowViews(DashboardModel.DetailsModel.ItemModel data) {
        try {
            View vwNow = View.inflate(requireActivity(), R.layout.item_dashboard_now_section, null);
            AppCompatTextView
                    tvPanchangHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText1),
                    tvPanchangTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText11),
                    tvPanchangCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText12),

                    tvHorasHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText2),
                    tvHoraTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText22),
                    tvHoraCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText23),

                    tvPanchapakshiHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText3),
                    tvPanchapakshiTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText33),
                    tvPanchapakshiCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText34),

                    tvPanchakaHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText4),
                    tvPanchakTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText44),
                    tvPanchakCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText45),

                    tvBhutaHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText5),
                    tvBhutaTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText55),
                    tvBhutaCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText56),

                    tvVelaHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText6),
                    tvVelaTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText66),
                    tvVelaCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText67),

                    tvDinaNakTitle = (AppCompatTextView) vwNow.findViewById(R.id.tvText7);
            AppCompatImageView tvDinaNakImage = (AppCompatImageView) vwNow.findViewById(R.id.sign_image);
            AppCompatTextView
                    tvDinaNakHeader = (AppCompatTextView) vwNow.findViewById(R.id.tvText77),
                    tvDinaNakCaption = (AppCompatTextView) vwNow.findViewById(R.id.tvText78),

                    btDinaNakUnlock = (AppCompatTextView) vwNow.findViewById(R.id.tvText7),
                    btAscedantUnlock = (AppCompatTextView) vwNow.findViewById(R.id.tvText77),
                    btDinaNakSubUnlock = (AppCompatTextView) vwNow.findViewById(R.id.tvText78);

            RelativeLayout
                    layoutHora = (RelativeLayout) vwNow.findViewById(R.id.layoutHora),
                    layoutPanchaPakshi = (RelativeLayout) vwNow.findViewById(R.id.layoutPanchapakshi),
                    layoutNaks = (RelativeLayout) vwNow.findViewById(R.id.layoutNaks),
                    layoutPanchak = (RelativeLayout) vwNow.findViewById(R.id.layoutPanchak),
                    layoutBhuta = (RelativeLayout) vwNow.findViewById(R.id.layoutBhuta),
                    layoutVela = (RelativeLayout) vwNow.findViewById(R.id.layoutVela);
            LinearLayoutCompat
                    layoutBhutasVelas = (LinearLayoutCompat) vwNow.findViewById(R.id.lay_bhutas_velas),
                    layoutAscendant = (LinearLayoutCompat) vwNow.findViewById(R.id.lay_ascendant);
            RelativeLayout layoutDinaNaks = (RelativeLayout) vwNow.findViewById(R.id.layoutDinaNaks);
            AppCompatTextView tv_title = (AppCompatTextView) vwNow.findViewById(R.id.tv_title);
            tv_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_now());

            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                layoutAscendant.setVisibility(View.VISIBLE);
                layoutBhutasVelas.setVisibility(View.GONE);
            } else {
                layoutBhutasVelas.setVisibility(View.VISIBLE);
                layoutAscendant.setVisibility(View.VISIBLE);
            }
            // Two steps: the first switch turns the subtype string into a number, the second picks
            // the slot for that number.
            int viewType;
            System.out.println(":// now sections size " + data.getDetails().size());

            for (int i = 0; i < data.getDetails().size(); i++) {
                try {
                    DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = data.getDetails().get(i);

                    // Determine view type based on subType
                    switch (detailModel.getSubType()) {
                        case "HORA":
                            viewType = 0;
                            break;
                        case "HORA_ANOTHER":
                            viewType = 1;
                            break;
                        case "PANCHAPAKSHI":
                            viewType = 2;
                            break;
                        case "NAKSHATRA":
                            viewType = 3;
                            break;
                        case "PANCHAK":
                            viewType = 4;
                            break;
                        case "BHUTA":
                            viewType = 5;
                            break;
                        case "VELA":
                            viewType = 6;
                            break;
                        case "ASCENDANT":
                            viewType = 7;
                            break;
                        default:
                            viewType = -1; // Unknown type
                            break;
                    }

                    switch (viewType) {
                        case 0: // HORA
                        case 1: // HORA_ANOTHER
                            // HORA and HORA_ANOTHER write the tvText1 slot; PANCHAPAKSHI writes
                            // tvText2, NAKSHATRA tvText3, PANCHAK tvText4, BHUTA tvText5, VELA
                            // tvText6 and ASCENDANT tvText7.
                            tvPanchangHeader.setText(detailModel.getHeader());
                            tvPanchangTitle.setText(detailModel.getTitle());
                            tvPanchangCaption.setText(detailModel.getCaption());
                            break;
                        case 2: // PANCHAPAKSHI
                            tvHorasHeader.setText(detailModel.getHeader());
                            tvHoraTitle.setText(detailModel.getTitle());
                            tvHoraCaption.setText(detailModel.getSubTitle());
                            break;
                        case 3: // NAKSHATRA
                            tvPanchapakshiHeader.setText(detailModel.getHeader());
                            tvPanchapakshiTitle.setText(detailModel.getTitle());
                            tvPanchapakshiCaption.setText(detailModel.getCaption());
                            break;
                        case 4: // PANCHAK
                            tvPanchakaHeader.setText(detailModel.getHeader());
                            // Without panchaka rahita access the title becomes an unlock prompt
                            // and the caption is blanked.
                            if (!Pricing.getPanchakaRahita()) {
                                tvPanchakTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                                tvPanchakCaption.setText("");
                            } else {
                                tvPanchakTitle.setText(detailModel.getTitle());
                                tvPanchakCaption.setText(detailModel.getSubTitle());
                            }
                            break;
                        case 5: // BHUTA
                            tvBhutaHeader.setText(detailModel.getHeader());
                            tvBhutaTitle.setText(detailModel.getTitle());
                            tvBhutaCaption.setText(detailModel.getCaption());
                            break;
                        case 6: // VELA
                            tvVelaHeader.setText(detailModel.getHeader());
                            tvVelaTitle.setText(detailModel.getTitle());
                            tvVelaCaption.setText(detailModel.getCaption());
                            break;
                        case 7: // ASCENDANT
                            // Offline, the ascendant needs its own purchase; without it the title
                            // prompts to unlock and the sign image is hidden.
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                if (!Pricing.getAscendant()) {
                                    tvDinaNakTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tap_to_unlock());
                                    tvDinaNakHeader.setText(detailModel.getHeader());
                                    tvDinaNakCaption.setText("");
                                    tvDinaNakImage.setVisibility(View.GONE);
                                } else {
                                    tvDinaNakTitle.setText(detailModel.getTitle());
                                    tvDinaNakHeader.setText(detailModel.getHeader());
                                    // A caption is shown with a dash prefix, so "rising" becomes
                                    // "- rising"; an empty caption leaves the view's earlier text.
                                    if (detailModel.getCaption().length() > 0)
                                        tvDinaNakCaption.setText("- " + detailModel.getCaption());
                                    tvDinaNakImage.setVisibility(View.VISIBLE);
                                    // The sign image comes from getSignImage on the title, so an
                                    // unknown title shows the Aries image.
                                    UtilsKt.load(tvDinaNakImage, getSignImage(detailModel.getTitle()));
                                }
                            } else {
                                tvDinaNakTitle.setText(detailModel.getTitle());
                                tvDinaNakHeader.setText(detailModel.getHeader());
                                if (detailModel.getCaption().length() > 0)
                                    tvDinaNakCaption.setText("- " + detailModel.getCaption());
                                // Online, an empty title hides the sign image instead of showing
                                // the fallback.
                                if (detailModel.getTitle().length() == 0) {
                                    tvDinaNakImage.setVisibility(View.GONE);
                                } else {
                                    tvDinaNakImage.setVisibility(View.VISIBLE);
                                    UtilsKt.load(tvDinaNakImage, getSignImage(detailModel.getTitle()));
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            vwNow.setLayoutParams(lp);
            linearLayoutContainer.addView(vwNow);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    /**
     * Adds an updates list with dividers. The header is hidden when the section title is empty,
     * and the adapter hides each row's empty title or subtitle.
     */
    private void setUpdatesViews(DashboardModel.DetailsModel.ItemModel data) {
        try {
            View vwDiet = View.inflate(requireActivity(), R.layout.item_dashboard_updates, null);

            AppCompatTextView tv_title = vwDiet.findViewById(R.id.tv_title);
            LinearLayoutCompat layHeader = vwDiet.findViewById(R.id.lay_header);

            if (data.getTitle().length() > 0) {
                layHeader.setVisibility(View.VISIBLE);
                tv_title.setText(data.getTitle());
            } else {
                layHeader.setVisibility(View.GONE);
            }

            RecyclerView recyclerView = (RecyclerView) vwDiet.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

            UpdatesAdapter updateAdapter = new UpdatesAdapter(data);
            recyclerView.setAdapter(updateAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            vwDiet.setLayoutParams(lp);
            linearLayoutContainer.addView(vwDiet);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    /**
     * Adds the today grid. PANCHANG, TITHIYOGA and CHANDRABALA rows span both columns and the rest
     * take one; the title row is hidden when the title is empty. TodayAdapter picks each row's
     * layout from the same subtypes, so the two must stay in step.
     */
    @SuppressLint("SetTextI18n")
    private void setTodayViews(DashboardModel.DetailsModel.ItemModel mData) {
        try {
            System.out.println("Offline Today ==> Entered ");
            View vwToday = View.inflate(requireActivity(), R.layout.item_dashboard_today, null);
            AppCompatTextView tvTodayTitle = (AppCompatTextView) vwToday.findViewById(R.id.tv_title);
            tvTodayTitle.setText(mData.getTitle());
            LinearLayoutCompat layoutTitleWithLine = (LinearLayoutCompat) vwToday.findViewById(R.id.layoutTitleWithLine);
            if (mData.getTitle().isEmpty()) {
                layoutTitleWithLine.setVisibility(View.GONE);
            } else {
                layoutTitleWithLine.setVisibility(View.VISIBLE);
            }

            RecyclerView recyclerView = (RecyclerView) vwToday.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Details [SUNRISE, MOONRISE, PANCHANG] put the sun and moon rows side by side
                    // and the panchang row on its own line.
                    if (mData.getDetails().get(position).getSubType().equals("PANCHANG") || mData.getDetails().get(position).getSubType().equals("TITHIYOGA") || mData.getDetails().get(position).getSubType().equals("CHANDRABALA"))
                        return 2;
                    else
                        return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            TodayAdapter todayItemAdapter = new TodayAdapter(mData);
            recyclerView.setAdapter(todayItemAdapter);
            recyclerView.setNestedScrollingEnabled(false);


            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            vwToday.setLayoutParams(lp);
            linearLayoutContainer.addView(vwToday);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    /**
     * Adds a horizontal nakshatra strip; NakshatraAdapter gets the host activity field and the
     * selected date.
     */
    private void setNakshatraViews(DashboardModel.DetailsModel.ItemModel data) {
        try {
            View vwNakshatra = View.inflate(requireActivity(), R.layout.item_dashboard_nakshatra, null);
            AppCompatTextView tvNakshatraTitle = (AppCompatTextView) vwNakshatra.findViewById(R.id.tv_title);
            tvNakshatraTitle.setText(data.getTitle());

            RecyclerView recyclerView = (RecyclerView) vwNakshatra.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            NakshatraAdapter nakshatraAdapter = new NakshatraAdapter(activity, false, forwardBackwardCal.getTime(), data);
            recyclerView.setAdapter(nakshatraAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            vwNakshatra.setLayoutParams(lp);
            linearLayoutContainer.addView(vwNakshatra);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Adds the advanced panchang grid. The fallback layout shows only when the section has no
     * details, the lock shows when the feature is not owned, and DINA_NAKSHATRA rows span both
     * columns.
     */
    @SuppressLint("SetTextI18n")
    private void setAdvancedPanchangViews(DashboardModel.DetailsModel.ItemModel data) {
        try {
            View vwAdvancedPanchang = View.inflate(requireActivity(), R.layout.item_dashboard_advanced_panchang, null);
            AppCompatTextView tvTitle = vwAdvancedPanchang.findViewById(R.id.tv_title);

            tvTitle.setText(data.getTitle());
            LinearLayoutCompat layoutAdvancedPanchang = vwAdvancedPanchang.findViewById(R.id.layoutAdvancedPanchang);
            // Visible exactly when details is empty, the opposite of the grid having rows.
            layoutAdvancedPanchang.setVisibility(data.getDetails().isEmpty() ? View.VISIBLE : View.GONE);
            AppCompatImageView img_lock = vwAdvancedPanchang.findViewById(R.id.img_lock);
            img_lock.setVisibility(!Pricing.getAdvancedPanchang() ? View.VISIBLE : View.GONE);

            RecyclerView recyclerView = (RecyclerView) vwAdvancedPanchang.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (data.getDetails().get(position).getSubType().equals("DINA_NAKSHATRA"))
                        return 2;
                    else
                        return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            AdvancedPanchangItemAdapter advancedPanchangItemAdapter = new AdvancedPanchangItemAdapter(data);
            recyclerView.setAdapter(advancedPanchangItemAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            vwAdvancedPanchang.setLayoutParams(lp);
            linearLayoutContainer.addView(vwAdvancedPanchang);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    /**
     * Adds a horizontal hora strip and hands isAnotherHora to the adapter. The pager indicator is
     * added only when there are at least two cards to page through.
     */
    private void setHoraViews(DashboardModel.DetailsModel.ItemModel data, boolean isAnotherHora) {
        try {
            System.out.println("Offline Hora ==> Entered ");
            View vwHora = View.inflate(requireActivity(), R.layout.item_dashboard_hora, null);
            AppCompatTextView tvHoraTitle = vwHora.findViewById(R.id.tv_title);
            tvHoraTitle.setText(data.getTitle());
            RecyclerView recyclerView = (RecyclerView) vwHora.findViewById(R.id.recylerView);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            HoraAdapter horaAdapter = new HoraAdapter(data, isAnotherHora);
            recyclerView.setAdapter(horaAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            if (data.getDetails().size() > 1) {
                recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());
            }

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            vwHora.setLayoutParams(lp);
            linearLayoutContainer.addView(vwHora);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Opens the hora list. Offline passes date and time as one "yyyy-MM-dd HH:mm:ss" extra to the
     * offline screen; online needs a connection and passes date and time as separate extras. Both
     * carry the place and the isAnotherHora flag.
     */
    private void openHoraListActivity(boolean isANotherHora) {
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            Intent actPlaceSearch = new Intent(requireActivity(), OfflineHoraListActivity.class);
            actPlaceSearch.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
            actPlaceSearch.putExtra("lat", Latitude);
            actPlaceSearch.putExtra("lon", Longitude);
            actPlaceSearch.putExtra("locationOffset", LocationOffset);
            actPlaceSearch.putExtra("lName", LocationName);
            actPlaceSearch.putExtra("isAnotherHora", isANotherHora);
            startActivity(actPlaceSearch);
        } else {
            if (NativeUtils.isDeveiceConnected()) {
                Intent actPlaceSearch = new Intent(requireActivity(), HoraListActivity.class);
                actPlaceSearch.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                actPlaceSearch.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                actPlaceSearch.putExtra("lat", Latitude);
                actPlaceSearch.putExtra("lon", Longitude);
                actPlaceSearch.putExtra("locationOffset", LocationOffset);
                actPlaceSearch.putExtra("lName", LocationName);
                actPlaceSearch.putExtra("isAnotherHora", isANotherHora);
                startActivity(actPlaceSearch);
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        }
    }

    /**
     * Connects the billing client; once setup finishes both price queries run again. A disconnect
     * is not retried here, so prices stay as last stored.
     */
    private void startConnection() {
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
     * Maps an English sign name to its ascendant drawable with exact, case-sensitive matching; any
     * other text, including empty, falls back to the Aries drawable. A null sign throws from the
     * switch.
     */
    private int getSignImage(String sign) {
        switch (sign) {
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
        return R.drawable.ic_ascendant_aries;
    }

    /**
     * Rebuilds the preview after a pick. With isOnline set it first applies the server settings
     * the same way bindData does. It then merges the picks into items: the first pick either adds
     * or removes a detail in a saved section, or brings in its server section trimmed to the
     * picked detail; with nothing saved yet every pick's section is trimmed and added. The merged
     * items are drawn in order with the same section switch as bindData, and a null model does
     * nothing.
     */
    private void updateContent(boolean isOnline, final DashboardModel bindOnlineDashboardData, boolean isFrompref, ArrayList<CustomModuleListModel.DetailsModule.Item> itemList) {
        if (bindOnlineDashboardData != null) {
            try {
                DashboardModel.DetailsModel details = bindOnlineDashboardData.getDetails();
                if (requireActivity() != null) {
                    System.out.println(":// requireActivity() is not null ");
                    if (!requireActivity().isFinishing()) {
                        requireActivity().runOnUiThread(() -> {
                            try {

                                // Old section views are cleared before the merged list is drawn.
                                linearLayoutContainer.removeAllViews();
                                if (isOnline) {
                                    // isOnline is true: the spinner hides before the settings are
                                    // applied.
                                    progress_bar.setVisibility(View.GONE);
                                    try {
                                        if (!details.getCurrentTheme().isEmpty()) {
                                            // A theme different from the stored one restarts the
                                            // host without animation, as in bindData.
                                            boolean isNeedRecreate = !details.getCurrentTheme().equals(UtilsKt.getPrefs().getSelectedTheme());
                                            UtilsKt.getPrefs().setSelectedTheme(details.getCurrentTheme());
                                            if (isNeedRecreate) {
                                                Intent intent = requireActivity().getIntent();
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                requireActivity().finish();
                                                startActivity(intent);
                                            }
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                    /*
                                     * showUpdatePopupAlert
                                     * */

                                    if (!details.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !details.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getLastUpdateVersion())) {
                                        try {
                                            // Stored before the popup so the same version is not
                                            // offered twice.
                                            UtilsKt.getPrefs().setLastUpdateVersion(details.getUpdateAppVersion());
                                            new AppUpdatePopup(requireActivity())
                                                    .showDialog(requireActivity(), details.getUpdatePopupHeader(),
                                                            details.getUpdatePopupText(), details.getUpdateButtonText(),
                                                            details.getUpdatePopupLink());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Cities-only search follows the server flag, true only for
                                    // "Y" ignoring case.
                                    if (details.getLocationCitiesOnlyFlag().equalsIgnoreCase("Y")) {
                                        UtilsKt.getPrefs().setLocationCitiesOnlyFlag(true);
                                    } else {
                                        UtilsKt.getPrefs().setLocationCitiesOnlyFlag(false);
                                    }
                                    /*
                                     * Whats new popup show
                                     * */

                                    if (details.getUpdateAppVersion().equalsIgnoreCase("7.9.9.9.3") && !details.getUpdateAppVersion().equalsIgnoreCase(UtilsKt.getPrefs().getCanDisplayedWhatsNew())) {
                                        // What's-new shows once per marker value.
                                        UtilsKt.getPrefs().setCanDisplayedWhatsNew(details.getUpdateAppVersion());
                                        new WhatsNewPopup(requireActivity()).showDialog(requireActivity(), details.getWhatsNewTitle(),
                                                details.getWhatsNewDiscription(), details.getWhatsNewContent(), details.getWhatsNewButtonText());
                                    }
                                    // Same prefs copy as bindData; a server setting added to one
                                    // list belongs in the other too.
                                    UtilsKt.getPrefs().setNickName(details.getNickName());
                                    UtilsKt.getPrefs().setNickImage(details.getNickImage());
                                    UtilsKt.getPrefs().setRedeemUrl(details.getRedeemUrl());
                                    UtilsKt.getPrefs().setMasterProfileId(details.getMasterProfileId());
                                    UtilsKt.getPrefs().setMasterProfileName(details.getMasterProfileName());
                                    UtilsKt.getPrefs().setMasterProfileLocationName(details.getMasterProfilePlace());
                                    UtilsKt.getPrefs().setMasterProfileLatitude(details.getMasterProfileLatitude());
                                    UtilsKt.getPrefs().setMasterProfileLongitude(details.getMasterProfileLongitude());
                                    UtilsKt.getPrefs().setMasterProfileLocationOffset(details.getMasterProfileDeviceOffset());
                                    UtilsKt.getPrefs().setMasterProfileDOB(details.getMasterProfileDateofBirth());
                                    UtilsKt.getPrefs().setProfileCount(details.getProfileCount());
                                    UtilsKt.getPrefs().setEmailId(details.getUserEmail());
                                    UtilsKt.getPrefs().setNeedChartAnalysis(details.getChartAnalysisFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedD10ChartAnalysis(details.getD10ChartAnalysisFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedVedicVastu(details.getVedicVastuFlag().equals("Y"));
                                    UtilsKt.getPrefs().setPlaSecKey(details.getAndroidPlaceAPIKey());
                                    UtilsKt.getPrefs().setNeedPrashnaMargaFlaw(details.getPrashnaMargaFlawShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedPrashnaMargaSphuta(details.getPrashnaMargaSphutaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedShadbalaTable(details.getShadbalaShownFlag().equals("Y"));
                                    UtilsKt.getPrefs().setNeedCustomReminder(details.getCustomReminderShownFlag().equals("Y"));
                                    UtilsKt.getPrefs().setStr_custom_reminder_empty_text(details.getCustomReminderEmptyText());
                                    UtilsKt.getPrefs().setBodyPartsTableShowFlag(details.getBodyPartsTableShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAstronomicalDataShowFlag(details.getAstronomicalDataShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setSarvatoBhadraChakraShowFlag(details.getSarvatoBhadraChakraShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setGocharaFromMoonShowFlag(details.getGocharaFromMoonShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAshtakavargaKakshayaShowFlag(details.getAshtakavargaKakshayaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setDinamTarabalaShowFlag(details.getDinamTarabalaShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setRectifyTimeShowFlag(details.getRectifyTimeShowFlag().equals("Y"));
                                    UtilsKt.getPrefs().setAWSBucketName(details.getBucketName());
                                    UtilsKt.getPrefs().setAWSAccessKey(details.getAccessKey());
                                    UtilsKt.getPrefs().setAWSSecretKey(details.getSecretKey());
                                    // Read by dashboardResponseHandle for the battery-optimization
                                    // request.
                                    ShowWhiteListPopup = details.getShowWhiteListPopup();
                                    if (details.getEditOverRideFlag().equalsIgnoreCase("Y")) {
                                        isEdit = true;
                                    }
                                    NativeUtils.setTrueNode(!details.getRahuNode().equals("MeanNode"));
                                    NativeUtils.setOuterPlanets(details.getOuterPlanets().equals("Y"));
                                    NativeUtils.setNorthOrSouth(details.getDefaultChartTab());
                                    // Confirmation panel handling matches bindData: "open" shows
                                    // it, "close" hides it, other stored values change nothing.
                                    if (details.getConfirmationTitle() != null && details.getConfirmationTitle().length() > 0) {
                                        if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("open")) {
                                            lay_confirmation.setVisibility(View.VISIBLE);
                                            tv_confirmation_title.setText(details.getConfirmationTitle());
                                            tv_confirmation_content.setText(details.getConfirmationText());
                                        } else if (UtilsKt.getPrefs().getConfirmationPopup().equalsIgnoreCase("close")) {
                                            lay_confirmation.setVisibility(View.GONE);
                                            lay_details.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        lay_confirmation.setVisibility(View.GONE);
                                        lay_details.setVisibility(View.VISIBLE);
                                    }

                                    // A deactivated account overrides the confirmation branch and
                                    // shows the blocked panel.
                                    if (details.getDeActivatedFlag().equalsIgnoreCase("Y")) {//Blocked user
                                        lay_details.setVisibility(View.GONE);
                                        lay_block_details.setVisibility(View.VISIBLE);
                                        UtilsKt.getPrefs().setDeActive(true);
                                    } else {
                                        lay_details.setVisibility(View.VISIBLE);
                                        lay_block_details.setVisibility(View.GONE);
                                        UtilsKt.getPrefs().setDeActive(false);
                                    }

                                    // Any format other than "24_HOUR" stores the 12-hour pattern.
                                    UtilsKt.getPrefs().setTimeFormat(details.getTimeFormat());

                                    if (details.getTimeFormat().equals("24_HOUR")) {
                                        UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");

                                    } else {
                                        UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                                    }

                                    System.out.println(":// timeformat " + UtilsKt.getPrefs().getTimeFormat());
                                }
                                // Detached while waiting for the UI thread: nothing is drawn.
                                if (getActivity() == null) return;
                                System.out.println(":// bindData custom dash-000 " + isOnline);


                                setUpdateContainerView();
                                details.getItems();
                                jsonOrder = new JSONArray();

                                // Shallow copy of the server sections: removing from filterlist
                                // leaves the model alone, but trimming a section's details edits
                                // the same objects that end up in items.
                                ArrayList<DashboardModel.DetailsModel.ItemModel> filterlist = new ArrayList<>(details.getItems());
                                // Something is already shown, so only the first pick in itemList
                                // is merged; itemList must not be empty here, or get(0) throws and
                                // the catch ends the redraw.
                                if (items.size() > 0) {
                                    // Merge the changed module into the already saved sections
                                    for (int i = 0; i < items.size(); i++) {
                                        DashboardModel.DetailsModel.ItemModel saveditems = items.get(i);
                                        // Saved sections whose name is contained in the pick's
                                        // FeaturedSection; empty means the pick's section is not
                                        // shown yet.
                                        List<DashboardModel.DetailsModel.ItemModel> filter = items.stream().filter(l1 -> itemList.get(0).getFeaturedSection().contains(l1.getSection())).collect(Collectors.toList());
                                        // This saved section is the one the pick belongs to.
                                        if (saveditems.getSection().equalsIgnoreCase(itemList.get(0).getFeaturedSection())) {

                                            List<DashboardModel.DetailsModel.ItemModel.DetailModel> details21 = saveditems.getDetails();
                                            // Saved details whose SubType is contained in the
                                            // pick's Section; empty means the picked detail is not
                                            // there yet.
                                            List<DashboardModel.DetailsModel.ItemModel.DetailModel> sectionFilter = details21.stream().filter(l1 -> itemList.get(0).getSection().contains(l1.getSubType())).collect(Collectors.toList());
                                            System.out.println(":// added and removed " + itemList.get(0).getIsAdded());
                                            System.out.println(":// added and removed " + sectionFilter.size());
                                            System.out.println(":// added and removed " + details21.size());
                                            System.out.println(":// added and removed " + saveditems.getSection());
                                            System.out.println(":// added and removed " + itemList.get(0).getFeaturedSection());
                                            // IsAdded "N" is a removal. With more than one detail,
                                            // the detail whose SubType equals Section ignoring
                                            // case is removed; with one or none, the whole section
                                            // is removed and the loop stops.
                                            if (itemList.get(0).getIsAdded().equalsIgnoreCase("N")) {
                                                if (details21.size() > 1) {
                                                    for (int d = 0; d < details21.size(); d++) {
                                                        DashboardModel.DetailsModel.ItemModel.DetailModel saveddetails = details21.get(d);
                                                        if (itemList.get(0).getSection().equalsIgnoreCase(saveddetails.getSubType())) {
                                                            details21.remove(d);
                                                            if (details21.size() <= 0) {
                                                                items.remove(i);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    items.remove(i);
                                                    break;
                                                }
                                            } else {
                                                // Addition: a detail is appended only when no
                                                // matching SubType is present, so picking the same
                                                // module twice leaves one copy. The new detail
                                                // carries only title, subtype and display type.
                                                if (sectionFilter.size() == 0) {
                                                    DashboardModel.DetailsModel.ItemModel.DetailModel model = new DashboardModel.DetailsModel.ItemModel.DetailModel();
                                                    model.setTitle(itemList.get(0).getTitle());
                                                    model.setSubType(itemList.get(0).getSection());
                                                    model.setDisplayType(itemList.get(0).getDisplayType());
                                                    details21.add(model);

                                                }


                                            }

                                        } else {
                                            System.out.println(":// filterlist.size() " + filter.size());
                                            // The pick's section is not shown yet, so it is looked
                                            // up among the server sections. A removal drops it
                                            // from filterlist; an addition trims its details to
                                            // the picked one and appends it to items.
                                            if (filter.size() <= 0) {
                                                System.out.println(":// twice called ");
                                                for (int j = 0; j < filterlist.size(); j++) {
                                                    DashboardModel.DetailsModel.ItemModel selectedItem = filterlist.get(j);
                                                    CustomModuleListModel.DetailsModule.Item items1 = itemList.get(0);
                                                    if (items1.getFeaturedSection().equalsIgnoreCase(selectedItem.getSection())) {
                                                        if (items1.getIsAdded().equalsIgnoreCase("N")) {
                                                            System.out.println(":// selectedItem revmoed " + filterlist.size());
                                                            filterlist.remove(j);
                                                            System.out.println(":// selectedItem revmoed " + filterlist.size());
                                                            break;
                                                        } else {
                                                            if (selectedItem.getDetails().size() > 0) {
                                                                List<DashboardModel.DetailsModel.ItemModel.DetailModel> detailModels = new ArrayList<>();
                                                                detailModels.addAll(selectedItem.getDetails());
                                                                selectedItem.getDetails().clear();
                                                                for (int k = 0; k < detailModels.size(); k++) {
                                                                    // A detail stays when its SubType equals Section
                                                                    // ignoring case or is contained in FeaturedSection.
                                                                    // For FeaturedSection "NOW" and Section "HORA",
                                                                    // details [HORA, NAKSHATRA] keep only HORA.
                                                                    if (items1.getSection().equalsIgnoreCase(detailModels.get(k).getSubType()) || items1.getFeaturedSection().contains(detailModels.get(k).getSubType())) {
                                                                        System.out.println(":// add on final list if " + items1.getSection());
                                                                        System.out.println(":// add on final list subtype if " + detailModels.get(k).getSubType());
                                                                        System.out.println(":// add on final list details if " + detailModels);
                                                                        selectedItem.getDetails().add(detailModels.get(k));

                                                                    }
                                                                }
                                                            }
                                                            // items grows while this loop walks it. On the next
                                                            // pass filter already finds the new section, so it
                                                            // is not added again, and the loop later reaches it
                                                            // in the branch above, which finds the detail
                                                            // already present.
                                                            items.add(selectedItem);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Nothing saved yet: keep only the sections and details of the selected modules
                                    System.out.println(":// filterlist.size()--1 " + filterlist.size());
                                    // Nothing saved yet: each server section is kept when some
                                    // pick names it as FeaturedSection, with its details trimmed
                                    // to that pick.
                                    for (int j = 0; j < filterlist.size(); j++) {
                                        DashboardModel.DetailsModel.ItemModel selectedItem = filterlist.get(j);

                                        for (int i = 0; i < itemList.size(); i++) {
                                            CustomModuleListModel.DetailsModule.Item items1 = itemList.get(i);
                                            if (items1.getFeaturedSection().equalsIgnoreCase(selectedItem.getSection())) {
                                                if (selectedItem.getDetails().size() > 0) {
                                                    List<DashboardModel.DetailsModel.ItemModel.DetailModel> detailModels = new ArrayList<>();
                                                    detailModels.addAll(selectedItem.getDetails());
                                                    selectedItem.getDetails().clear();
                                                    for (int k = 0; k < detailModels.size(); k++) {
                                                        // Same keep rule as the merge branch: equal to
                                                        // Section ignoring case, or contained in
                                                        // FeaturedSection.
                                                        if (items1.getSection().equalsIgnoreCase(detailModels.get(k).getSubType()) || items1.getFeaturedSection().contains(detailModels.get(k).getSubType())) {
                                                            selectedItem.getDetails().add(detailModels.get(k));

                                                        }
                                                    }
                                                }
                                                items.add(selectedItem);
                                            }
                                        }


                                    }
                                    System.out.println(":// final output items " + items.size());
                                }

                                // Draws the merged sections in list order and records reorderable
                                // ones in jsonOrder.
                                for (int i = 0; i < items.size(); i++) {
                                    DashboardModel.DetailsModel.ItemModel model = items.get(i);
                                    try {
                                        if (model.getReorderFlag().equals("Y")) {
                                            JSONObject obj = new JSONObject();
                                            obj.put("Section", model.getSection());
                                            obj.put("Title", model.getTitle());
                                            jsonOrder.put(jsonOrder.length(), obj);
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                    System.out.println(":// Offline Section ==> " + model);
                                    switch (model.getSection()) {
                                        case "SHORTCUTS":
                                            setShortCutsView(model, isFrompref);
                                            break;
                                        case "BANNER":
                                            setBannerViews(model);
                                            break;
                                        case "SPECIAL_EVENTS_LIST":
                                            setTodaySpecialEventViews(model, isFrompref);
                                            break;
                                        case "TODAY_GLANCE":
                                            setLayoutTodayAtGlance(model);
                                            break;
                                        case "NOW":
                                            setNowViews(model);
                                            break;
                                        case "UPDATES":
                                            setUpdatesViews(model);
                                            break;
                                        case "TOOLS":
                                        case "TRANSITS":
                                        case "FEATURED_TOOLS":
                                            // The special-event date comes from the whole model,
                                            // not from the section.
                                            setToolsAndTransitViews(model, details.getSpecialEventDateTime());
                                            try {
                                                if (mParam1 != null && mParam1.length() > 0) {
                                                    if (mParam1.contains("flashcard")) {
                                                        // A flashcard parameter opens the FLASH_CARDS detail
                                                        // and clears mParam1, so later sections skip this
                                                        // check.
                                                        for (DashboardModel.DetailsModel.ItemModel itemModel : bindOnlineDashboardData.getDetails().getItems()) {
                                                            for (DashboardModel.DetailsModel.ItemModel.DetailModel detailModel : itemModel.getDetails()) {
                                                                if (detailModel.getSubType().equals("FLASH_CARDS")) {
                                                                    mParam1 = "";
                                                                    openFlashCardsActivity(detailModel);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                L.error(e);
                                            }
                                            break;
                                        case "PROFILES":
                                            // Both itemClick overloads pass false, so the profiles
                                            // section runs the cache-version check.
                                            setProfileView(model, isFrompref);
                                            break;
                                        case "TODAY":
                                        case "TIME":
                                        case "TODAY_PANCHANG":
                                        case "TITHI_YOGA":
                                        case "TIMINGS_TODAY":
                                            System.out.println(":// ");
                                            setTodayViews(model);
                                            break;
                                        case "NAKSHATRA":
                                            setNakshatraViews(model);
                                            break;
                                        case "HORA":
                                            setHoraViews(model, false);
                                            break;
                                        case "HORA_ANOTHER":
                                            setHoraViews(model, true);
                                            break;
                                        case "ADVANCED_PANCHANG":
                                            setAdvancedPanchangViews(model);
                                            break;
                                    }
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Posts the dashboard name, the picks as JsonInput and, when editing, the dashboard id. A
     * successful HTTP response returns result code 100 with STATUS "UPDATE" to the host's caller
     * and finishes the host; any other status shows a generic error. Without a connection nothing
     * is sent and nothing is shown.
     */
    private void saveDashboard(String dashboardName, String inputArray, final boolean isSave) {
        if (NativeUtils.isDeveiceConnected()) {
            // The overlay is shown only for saves and dismissed in both callbacks, so it never
            // outlives the request.
            if (isSave) ProgressHUD.show(requireActivity());
            HashMap<String, String> mReqParams = new HashMap<>();
            if (!dashboardId.isEmpty())
                mReqParams.put("DashboardId", dashboardId);
            mReqParams.put("Name", dashboardName);
            mReqParams.put("JsonInput", inputArray);
            GetRetrofit.getServiceWithoutLocation().callCustomDashboard(mReqParams).enqueue(new Callback<CustomDashboardModel>() {
                @Override
                public void onResponse(Call<CustomDashboardModel> call, Response<CustomDashboardModel> response) {
                    if (isSave) ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            CustomDashboardModel serverPogo = response.body();
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent();
                            intent.putExtra("STATUS", "UPDATE");
                            // Result code 100 and the STATUS extra are what the caller of the host
                            // receives.
                            requireActivity().setResult(100, intent);
                            requireActivity().finish();
                        } else {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                        }

                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<CustomDashboardModel> call, Throwable t) {
                    if (isSave) ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * Grows the sheet content while the keyboard is open. The current layout height is the base,
     * which assumes a fixed height in pixels: a base of 400 gives addSubtract 200, so opening the
     * keyboard animates from 400 to 600 and closing it from 600 back to 400. changeValue is only
     * printed.
     */
    private void adjustSheetSize() {

        ViewGroup.LayoutParams params = llSheetContent.getLayoutParams();
        int heightNo = params.height;
        defaultSize = heightNo;
        int addSubtract = heightNo / 2;

        // Registered here from onStart and removed in onStop through keyboardUnregistrar.
        keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {

            @Override
            public void onVisibilityChanged(boolean isOpen) {

                int changeValue;

                if (isOpen) {
                    changeValue = defaultSize + addSubtract;
                    keypadAnim(params, defaultSize, defaultSize + addSubtract);
                } else {
                    changeValue = defaultSize - (addSubtract / 2);
                    keypadAnim(params, defaultSize + addSubtract, defaultSize);
                }
                System.out.println(":// params.height " + params.height);
                System.out.println(":// params.height changeValue" + changeValue);
                System.out.println(":// params.height ----");
                System.out.println(":// params.height final " + params.height);
            }
        });
    }

    /**
     * Animates llSheetContent's height from oldHeight to newHeight over 500 ms, writing the
     * animated value into its layout params and reapplying them each frame so a layout pass
     * follows.
     */
    private void keypadAnim(final ViewGroup.LayoutParams params, int oldHeight, int newHeight) {
        try {
            ValueAnimator va = ValueAnimator.ofInt(oldHeight, newHeight);

            // listen for value changes during the animation.
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                    int value = (int) valueAnimator.getAnimatedValue();

                    // get the current params and change the height to this new value.
                    ViewGroup.LayoutParams layoutParams = llSheetContent.getLayoutParams();
                    layoutParams.height = value;

                    // request a layout update with these params.
                    llSheetContent.setLayoutParams(layoutParams);
                    System.out.println(":// value of anim " + value);
                }
            });
            va.setDuration(500);
            va.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with onStop: the keyboard listener is registered on every start and removed on every
     * stop.
     */
    @Override
    public void onStart() {
        super.onStart();

        adjustSheetSize();

    }

    /**
     * Stops any pending location lookup and the keyboard listener; both fields are nulled so a
     * later start begins clean.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (myLocation != null) {
            myLocation.cancelTimer();
            myLocation = null;
        }
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
    }

    /**
     * Re-filters the catalog on every text change; the other watcher callbacks do nothing.
     */
    private void moduleSearch() {
        try {
            searchModule.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    filterModules(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
                L.error(e);
        }
    }

    /**
     * Rebuilds tempList from moduleList for the query. Titles that start with the query come
     * first, then titles that only contain it, each group in catalog order; both sides are
     * lowercased. For "ho", "Hora" comes before "Choghadiya". An empty or null query restores the
     * full catalog.
     */
    private void filterModules(String query) {
        try {
            tempList.clear();
            tempList.addAll(moduleList);
            if (query != null && query.length() > 0) {
                List<CustomModuleListModel.DetailsModule.Item> selectedList = new ArrayList<>();
                List<CustomModuleListModel.DetailsModule.Item> notSelectedList = new ArrayList<>();
                for (CustomModuleListModel.DetailsModule.Item item : tempList) {
                    if (item.getTitle().toLowerCase().startsWith(query.toLowerCase()))
                        selectedList.add(item);
                    else if (item.getTitle().toLowerCase().contains(query.toLowerCase()))
                        notSelectedList.add(item);
                }

                tempList.clear();
                tempList.addAll(selectedList);
                tempList.addAll(notSelectedList);

            }
            System.out.println(":// tempList filter list " + tempList.size());
            // The adapter holds tempList itself, so notifying it is enough to show the result.
            customAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * The status callbacks and the string and map item clicks have no effect here; picks arrive
     * through the two module itemClick overloads further down.
     */
    @Override
    public void onStarted() {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onShowToast(String message) {

    }

    @Override
    public void itemClick(String obj) {

    }

    @Override
    public void itemClick(HashMap<String, String> obj) {

    }

    /**
     * One row per detail of the section, showing title and subtitle and hiding either one when
     * empty.
     */
    private class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.ViewHolder> {
        private DashboardModel.DetailsModel.ItemModel mDataset;

        // Provide a suitable constructor (depends on the kind of dataset)
        UpdatesAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle, mBody;

            ViewHolder(View v) {
                super(v);

                mTitle = (AppCompatTextView) v.findViewById(R.id.tv_title);

                mBody = (AppCompatTextView) v.findViewById(R.id.tv_body);
            }


        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dashboard_updates_inner, parent, false);
            return new ViewHolder(v);

        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(position);

            // Visibility is set in both branches because rows are recycled.
            if (model.getTitle().length() > 0) {
                holder.mTitle.setText(model.getTitle());
                holder.mTitle.setVisibility(View.VISIBLE);
            } else holder.mTitle.setVisibility(View.GONE);
            if (model.getSubTitle().length() > 0) {
                holder.mBody.setText(model.getSubTitle());
                holder.mBody.setVisibility(View.VISIBLE);
            } else holder.mBody.setVisibility(View.GONE);

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }
    }

    /**
     * Saves the chosen time format to the server and, on success, stores the display pattern and
     * restarts the dashboard. onPreExecute runs on the main thread and reads the token and the
     * format the radio listener wrote to prefs; the post and the parsing run in the background;
     * onPostExecute hides the progress bar.
     */
    private class UpdateTimeFormatTask extends AsyncTask<Void, Void, Void> {
        HashMap<String, String> hashMap = new HashMap<>();

        protected void onPreExecute() {
            super.onPreExecute();
            try {
                Activity activity = AddModulesFragment.this.requireActivity();
                // requireActivity throws rather than returning null when detached; the catch
                // covers that case.
                if (activity != null) progress_bar.setVisibility(View.GONE);
                //userToken - String
                hashMap.put("UserToken", NativeUtils.getUserToken());
                hashMap.put("TimeFormat", UtilsKt.getPrefs().getTimeFormat());
            } catch (Exception e) {
                L.error(e);
            }
        }

        protected Void doInBackground(Void... arg0) {
            try {

                PostHelper postHelper = new PostHelper();
                // Posts the token and the time format to the settings endpoint.
                String responseJson = postHelper.performPostCall("https://api.example/v5/public/app/setsettings", hashMap, requireActivity());

                if (responseJson != null && !responseJson.isEmpty()) {
                    JSONObject objDetails = new JSONObject(responseJson);
                    // Both the top level and the Details object must report SuccessFlag "Y";
                    // hasStringForKey returns an empty string for a missing key, which fails the
                    // check.
                    if (hasStringForKey(objDetails, "SuccessFlag").equals("Y")) {
                        JSONObject jsonDetailsObject = objDetails.getJSONObject("Details");

                        if (jsonDetailsObject != null && hasStringForKey(jsonDetailsObject, "SuccessFlag").equals("Y")) {
                            // Only the exact 12-hour pattern is kept; anything else, including an
                            // untouched empty choice, stores "HH:mm:ss".
                            if (selectHourFormat.equals("hh:mm:ss a")) {
                                UtilsKt.getPrefs().setSelectedTimeFormat("hh:mm:ss a");
                            } else {
                                UtilsKt.getPrefs().setSelectedTimeFormat("HH:mm:ss");
                            }
                            isRefresh = false;
                            // The dashboard screen is started and the host finished.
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

        protected void onPostExecute(Void result) {
            try {
                progress_bar.setVisibility(View.GONE);
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Expects an AddModuleActivity host that also implements OnHomeInteractionListener. A failed
     * cast or a missing interface throws a RuntimeException that is caught and printed, leaving
     * activity or mListener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            activity = (AddModuleActivity) context;
            if (context instanceof OnHomeInteractionListener) {
                mListener = (OnHomeInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops both host references, so nothing here keeps a detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        mListener = null;
    }

    /**
     * Called by the adapter with a batch of picks. All go into listToSend, and the preview is
     * rebuilt from the dashboard JSON in prefs, merged with the sections already shown. The scroll
     * to the bottom is posted so it runs after the new sections are laid out.
     */
    @Override
    public void itemClick(ArrayList<CustomModuleListModel.DetailsModule.Item> list) {
        listToSend.addAll(list);
        System.out.println(":// itemClick " + list);

        // A fresh parse per pick keeps the previous merge's trimming out of the new server
        // sections.
        DashboardModel dashboardModel = new Gson().fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class);

        updateContent(true, dashboardModel, false, list);

        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });


    }

    /**
     * Single-pick version: the item goes into listToSend and into a one-element list for
     * updateContent, then the preview scrolls to its end.
     */
    @Override
    public void itemClick(CustomModuleListModel.DetailsModule.Item item) {
        ArrayList<CustomModuleListModel.DetailsModule.Item> list = new ArrayList<>();
        listToSend.add(item);
        list.add(item);
        System.out.println(":// itemClick " + list);

        DashboardModel dashboardModel = new Gson().fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class);

        updateContent(true, dashboardModel, false, list);

        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Asks for location permission with request code 5101 when neither fine nor coarse is granted;
     * otherwise reads the location right away.
     */
    private void setCurrentLocation() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            AddModulesFragment.this.requestPermissions(PERMISSIONS, 5101);
        } else {
            afterPermission();
        }
    }

    /**
     * Refreshes the place only when the last reading is more than an hour old; otherwise it reuses
     * the stored place. A new reading updates the fields, the label and the location prefs on the
     * UI thread. When no lookup starts and GPS is off, a dialog offers the settings screen or
     * falls back to the stored place; with GPS on only a notice is shown. Without a connection
     * only a notice appears.
     */
    private void afterPermission() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                long currentTimestamp = System.currentTimeMillis();
                // One hour is 1 × 60 × 60 × 1000 = 3,600,000 ms.
                long calculatedTime = currentTimestamp - (1 * 60 * 60 * 1000);

                if (UtilsKt.getLocationPref().getUpdateTimeStamp() < calculatedTime) {

                    if (requireActivity() != null) {
                        progress_bar.setVisibility(View.GONE);
                    }
                    MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                        @Override
                        public void gotLocation(final Location location) {
                            progress_bar.setVisibility(View.GONE);
                            // A null location or a finishing activity leaves the current place
                            // unchanged.
                            if (location != null
                                    && requireActivity() != null && !requireActivity().isFinishing()) {
                                try {
                                    requireActivity().runOnUiThread(new Runnable() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void run() {
                                            try {
                                                Latitude = String.valueOf(location.getLatitude());
                                                Longitude = String.valueOf(location.getLongitude());

                                                LocationName = NativeUtils.getLocationName(requireActivity(),
                                                        Latitude, Longitude);
                                                // After a reading the offset is the device's own,
                                                // and the place name is looked up from the
                                                // coordinates.
                                                LocationOffset = NativeUtils.getDeviceOffset();

                                                // Stamping the time here starts a new one-hour
                                                // window before the next reading.
                                                UtilsKt.getLocationPref().setUpdateTimeStamp(System.currentTimeMillis());

                                                UtilsKt.getLocationPref().setEnabled(true);
                                                UtilsKt.getLocationPref().setLatitude(Latitude);
                                                UtilsKt.getLocationPref().setLongitude(Longitude);
                                                UtilsKt.getLocationPref().setLocationOffset(LocationOffset);
                                                UtilsKt.getLocationPref().setLocationName(LocationName);
                                                // The device's time zone id is stored with the
                                                // place.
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
                    };

                    // Kept in a field so onStop and onDestroy can cancel its timer.
                    myLocation = new MyLocation();
                    boolean result = myLocation.getLocation(requireActivity(), locationResult);

                    // false means the lookup could not start; the GPS state then decides what the
                    // user sees.
                    if (!result) {
                        progress_bar.setVisibility(View.GONE);
                        if (requireActivity() != null) {
                            // GPS state is read only after the lookup failed to start.
                            boolean isGPSEnabled = ((LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
                            if (!isGPSEnabled) {
                                try {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity(), UtilsKt.getAlertDialogTheme());

                                    String gps_msg = UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enable_gps();
                                    // setCancelable(false) forces a choice between the two
                                    // buttons.
                                    alertDialogBuilder.setMessage(gps_msg).setCancelable(false)
                                            .setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_yes(), new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    // Yes opens the system location settings, started
                                                    // without asking for a result.
                                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                                }
                                            })
                                            .setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_no(), new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    try {
                                                        dialog.cancel();
                                                        // Declining keeps the stored place, but only when a
                                                        // latitude was ever stored.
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
                                    AlertDialog alert = alertDialogBuilder.create();
                                    alert.show();
                                } catch (Exception ex) {
                                    L.error(ex);
                                    try {
                                        // If the dialog cannot be shown, the stored place is used
                                        // directly.
                                        Latitude = UtilsKt.getLocationPref().getLatitude();
                                        Longitude = UtilsKt.getLocationPref().getLongitude();
                                        LocationName = UtilsKt.getLocationPref().getLocationName();
                                        LocationOffset = UtilsKt.getLocationPref().getLocationOffset();
                                        locationName.setText(LocationName);
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                }
                            } else {
                                // GPS is on but no lookup started: only a notice appears, and the
                                // place fields keep their earlier values.
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enable_gps());
                            }
                        }
                    }
                } else {
                    // Recent reading: the stored place is reused without a lookup.
                    Latitude = UtilsKt.getLocationPref().getLatitude();
                    Longitude = UtilsKt.getLocationPref().getLongitude();
                    LocationName = UtilsKt.getLocationPref().getLocationName();
                    LocationOffset = UtilsKt.getLocationPref().getLocationOffset();
                    locationName.setText(LocationName);
                }
            } else {
                // No connection: the place is left as it is.
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Cancels any pending location lookup and closes the first-run time-format dialog if it is
     * still up, so it does not outlive the screen.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            if (myLocation != null) {
                myLocation.cancelTimer();
                myLocation = null;
            }

            if (t_dialog != null && t_dialog.isShowing()) {
                t_dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens hora playback. Date and time from a notification win when both are set; otherwise they
     * come from forwardBackwardCal as "yyyy-MM-dd" and "HH:mm:ss".
     */
    private void openHora(boolean isAnotherHora) {
        Intent i = new Intent(requireActivity(), PlayHora.class);
        i.putExtra("isAnotherHora", isAnotherHora);
        i.putExtra("fromDash", true);
        i.putExtra("playNow", true);

        if (horaDateformatted != null && horaTimeformatted != null){
            i.putExtra("dateformatted", horaDateformatted);
            i.putExtra("timeformatted", horaTimeformatted);
        }else {
            i.putExtra("dateformatted", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            i.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
        }



        startActivity(i);
    }

    /**
     * Opens the chandrashtama screen for the selected date and place; without a connection only a
     * notice is shown.
     */
    private void openChandrashtama() {
        if (NativeUtils.isDeveiceConnected()) {
            Intent intent = new Intent(requireActivity(), ChandrastamaActivity.class);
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

    /**
     * Fills the pinned-profiles strip from the pinned profile JSON stored in prefs; no request is
     * made. On the first page a new blank item is put first, which ProfileAdapter shows as the
     * add-profile tile when its name is empty, and a "loadmore" marker is appended when the page
     * end differs from the total count. With Count "25" and End "10" the marker is added; with End
     * "25" it is not.
     */
    private void getProfileData(AVLoadingIndicatorView progress_bar) {
        try {
            // The parameter shadows the progress_bar field, so only the section spinner is hidden
            // here.
            if (progress_bar != null) {
                progress_bar.setVisibility(View.GONE);
            }

            System.out.println(":// cache pinneprofile "+ UtilsKt.getPrefs().getPinnedProfileData());
            Gson gson = new Gson();
            Type baseModelType = new TypeToken<BaseModel<ProfileListModel>>() {
            }.getType();
            BaseModel<ProfileListModel> baseModel = gson.fromJson(UtilsKt.getPrefs().getPinnedProfileData(), baseModelType);

            if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                // Page 1 starts over; later pages drop the trailing load-more marker before
                // appending.
                if (profilePage == 1) {
                    profileListModel = null;
                }
                    System.out.println(":// cache pinneprofile -1 "+ baseModel.getDetails());

                if (profileListModel == null) {
                    profileListModel = baseModel.getDetails();
                    profileListModel.getItems().add(0, new ProfileListModel.Item());
                } else {
                    profileListModel.getItems().remove(profileListModel.getItems().size() - 1);
                    profileListModel.getItems().addAll(baseModel.getDetails().getItems());
                }

                // Count and End must be numeric strings; a parse failure is caught and the strip
                // is not updated.
                int count = Integer.parseInt(profileListModel.getCount());
                // recyclerView_Profiles is set by setProfileView; before any profiles section is
                // drawn it is null, and the exception is caught.
                recyclerView_Profiles.setVisibility(View.VISIBLE);
                if (Integer.parseInt(baseModel.getDetails().getEnd()) != count) {
                    ProfileListModel.Item loadMore = new ProfileListModel.Item();
                    loadMore.setProfileId("loadmore");
                    profileListModel.getItems().add(loadMore);
                }


                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                recyclerView_Profiles.getAdapter().notifyDataSetChanged();

            }
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Handles the location search launched with request code 1. A PLACE extra updates the place
     * name and coordinates, refreshes the label and recomputes the offset for the new place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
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

    /**
     * Recomputes LocationOffset for the selected date and place. The date is taken as midnight UTC
     * of the selected day, by formatting it in the device zone and parsing it back in UTC. Online
     * with a latitude it asks GetUTC and stores the answer; offline mode without a connection
     * computes it locally on API 26 and above. Online without a latitude, or disconnected outside
     * offline mode, nothing changes.
     */
    private void updateLocationOffset() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = formatter.format(forwardBackwardCal.getTime());
        try {
            // A parse failure leaves cal at the current time.
            cal.setTime(sdf1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (NativeUtils.isDeveiceConnected()) {
            if (Latitude.length() != 0) {
                GetUTC getUTC = new GetUTC(requireActivity(), cal.getTime(), Latitude, Longitude,
                        LocationName,
                        new GetUTC.CompletionHandler() {
                            @Override
                            public void Success(String lat, String lon, String locationName, String locationOffset, String TimeZoneId) {
                                Latitude = lat;
                                Longitude = lon;
                                LocationName = locationName;
                                LocationOffset = locationOffset;
                                AddModulesFragment.this.locationName.setText(LocationName);

                                // After 500 ms the location label text and the date label text are
                                // saved to the dashboard prefs.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        UtilsKt.getPrefs().setPrefs_dash_LocationName(AddModulesFragment.this.locationName.getText().toString());
                                        UtilsKt.getPrefs().setPrefs_Dash_Date(dateName.getText().toString());
                                    }
                                }, 500);

                            }
                        });
                getUTC.execute();
            }
        } else if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            // Only API 26 (O) and above compute the offset here; older devices keep the previous
            // value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocationOffset = UtilsKt.calcLocationOffset(Latitude, Longitude, cal);
                System.out.println("OfflineLocationOffset==> " + LocationOffset);
            }
        }
    }

    /**
     * Handles request code 5101. When both location permissions are still denied, a dialog sends
     * the user to LocationSearchActivity for a manual choice, answered in onActivityResult with
     * request code 1; when one is granted and location is enabled in prefs, the place is read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull java.lang.String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 5101) {
            if (ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireActivity(),
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // The dialog cannot be cancelled; its only button leads to manual place search.
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), UtilsKt.getAlertDialogTheme());
                builder.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_set_location());
                final String action_settings = UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_your_location();
                builder.setMessage(action_settings)
                        .setCancelable(false)
                        .setNeutralButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                try {

                                    Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
                                    // Request code 1 is the one onActivityResult handles.
                                    startActivityForResult(intent, 1);
                                } catch (Exception e) {
                                    L.m("Error", e.getMessage());
                                }
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // A grant leads to a reading only while location use is enabled in prefs.
                if (UtilsKt.getLocationPref().isEnabled()) {
                    afterPermission();
                }
            }
        }
    }

    /**
     * Opens the panchang calendar for the selected date and place. Offline mode opens the offline
     * screen even without a connection; online needs a connection, otherwise only a notice
     * appears.
     */
    @SuppressLint("SetTextI18n")
    private void openPanchangCalendarActivity() {
        try {
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                NativeUtils.event("OfflinePanchangCalender",false);
                Intent mIntent = new Intent(requireActivity(), OfflinePanchangCalendarActivity.class);
                mIntent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                mIntent.putExtra("place", LocationName);
                mIntent.putExtra("lat", Latitude);
                mIntent.putExtra("lon", Longitude);
                mIntent.putExtra("locationOffset", LocationOffset);
                startActivity(mIntent);
            } else if (NativeUtils.isDeveiceConnected()) {
                NativeUtils.event("PanchangDetail",false);
                Intent mIntent = new Intent(requireActivity(), PanchangCalendarDetailActivity.class);
                mIntent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                mIntent.putExtra("place", LocationName);
                mIntent.putExtra("lat", Latitude);
                mIntent.putExtra("lon", Longitude);
                mIntent.putExtra("locationOffset", LocationOffset);
                startActivity(mIntent);
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Asks the server to resend the confirmation and shows the returned message; on success the
     * static isRefresh flag is set. Without a connection nothing happens.
     */
    private void getResendConfirmationData() {
        if (NativeUtils.isDeveiceConnected()) {
            if (requireActivity() != null) {
                progress_bar.setVisibility(View.GONE);
            }
            Call<BaseModel<ResendConfirmationModel>> call = GetRetrofit.getServiceWithLocation().callResendConfirmation();
            call.enqueue(new Callback<BaseModel<ResendConfirmationModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ResendConfirmationModel>> call, Response<BaseModel<ResendConfirmationModel>> response) {
                    progress_bar.setVisibility(View.GONE);
                    try {
                        if (response.isSuccessful()) {
                            ResendConfirmationModel batchModel = response.body().getDetails();
                            L.t(batchModel.getMessage());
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

    /**
     * Opens DashBoard with the deep-link key and the profile-section marker as extras.
     */
    private void sendDeepLinkKeyIntent(String deeplLinkKey) {
        Intent intent = new Intent(requireActivity(), DashBoard.class);
        intent.putExtra("DeepLinkKey", deeplLinkKey);
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
        startActivity(intent);
    }

    /**
     * Returns the value for a key as trimmed text, or an empty string when the key is missing,
     * JSON null or an empty string. Numbers become their text form: {"Count":5} gives "5" and
     * {"SuccessFlag":" Y "} gives "Y". Exceptions are caught and also give an empty string.
     */
    private static String hasStringForKey(JSONObject json, String key) {
        try {
            if (json.has(key) && json.get(key) != null && !json.get(key).equals("") && !json.get(key).equals(JSONObject.NULL)) {
                return ("" + json.get(key)).trim();
            }
        } catch (Exception e) {
            L.error(e);
        }
        return "";
    }

    /**
     * Same launch as openChandrashtama(), wrapped so any exception is caught.
     */
    private void openChandrashtama(String benefic) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                Intent intent = new Intent(requireActivity(), ChandrastamaActivity.class);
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
     * Bolds the first occurrence of each highlight text inside the string. Blank highlights and
     * texts not found are skipped. For "Tithi: Shukla Dashami" and highlight "Shukla", indexOf
     * gives 7 and the end is 13, so characters 7 to 12 turn bold.
     */
    private SpannableStringBuilder setSpan2(String stringToBeHighlighted, List<DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel> list) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append(stringToBeHighlighted);

        for (DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel item : list) {
            if (item.getText().trim().length() > 0) {

                int startIndex = stringToBeHighlighted.indexOf(item.getText());
                int endIndex = startIndex + item.getText().length();

                // indexOf returns -1 when the text is absent, which this check skips.
                if (startIndex >= 0 && endIndex >= 0) {
                    StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);

                    // Applying bold style on the substring
                    spannableStringBuilder.setSpan(boldStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableStringBuilder;
    }

    /**
     * Binds the today grid with six layouts chosen by subtype: panchang tables, tithi-yoga,
     * chandrabala, sun and moon rise, fixed timings, and a default icon row for everything else.
     * The full-width subtypes here match the span rule in setTodayViews.
     */
    private class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int LAYOUT_PANCHANG = 1;
        private final int LAYOUT_TITHIYOGA = 2;
        private final int LAYOUT_CHANDRABALA = 3;
        private final int LAYOUT_SUN_MOON_RISE = 4;
        private final int LAYOUT_TIMINGS = 5;
        private DashboardModel.DetailsModel.ItemModel mDataset;

        /**
         * Unknown subtypes fall back to the base view type 0, which onCreateViewHolder maps to the
         * default icon row; the constants start at 1 so they never collide with it.
         */
        @Override
        public int getItemViewType(int position) {
            switch (mDataset.getDetails().get(position).getSubType()) {
                case "PANCHANG":
                    return LAYOUT_PANCHANG;
                case "TITHIYOGA":
                    return LAYOUT_TITHIYOGA;
                case "CHANDRABALA":
                    return LAYOUT_CHANDRABALA;
                case "SUNRISE":
                case "MOONRISE":
                    return LAYOUT_SUN_MOON_RISE;
                case "RAHUKAAL":
                case "GULIKAAL":
                case "ABHIJIT":
                case "YAMAGANDAM":
                    return LAYOUT_TIMINGS;
                default:
                    return super.getItemViewType(position);
            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        TodayAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case LAYOUT_PANCHANG:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_1, parent, false);
                    return new ViewHolder1(view);
                case LAYOUT_TITHIYOGA:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_2, parent, false);
                    return new ViewHolder2(view);
                case LAYOUT_CHANDRABALA:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4, parent, false);
                    return new ViewHolder4(view);
                case LAYOUT_SUN_MOON_RISE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_time_inner_1, parent, false);
                    return new SunMoonRiseViewHolder(view);
                case LAYOUT_TIMINGS:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_time_inner_2, parent, false);
                    return new TimingsViewHolder(view);
                default:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_3, parent, false);
                    return new ViewHolder3(view);
            }
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            final DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(pos);
            // The holder's own view type decides the cast, which matches because
            // onCreateViewHolder built it for that type.
            switch (holder.getItemViewType()) {
                case LAYOUT_PANCHANG:
                    ViewHolder1 holder1 = (ViewHolder1) holder;
                    holder1.Title.setText(model.getTitle());

                    // Visibility is set in both branches because holders are recycled.
                    if (model.getTitle().isEmpty()) {
                        holder1.Title.setVisibility(View.GONE);
                    } else {
                        holder1.Title.setVisibility(View.VISIBLE);
                    }
                    // The nested panchang table gets a new adapter on every bind.
                    holder1.mRecyclerView.setAdapter(new InnerAdapter(model));
                    break;

                case LAYOUT_TITHIYOGA:
                    ViewHolder2 holder2 = (ViewHolder2) holder;
                    // The caption fills the title view and the title fills the body view.
                    holder2.Title.setText(model.getCaption());
                    holder2.Body.setText(model.getTitle());
                    break;

                case LAYOUT_CHANDRABALA:
                    ViewHolder4 holder4 = (ViewHolder4) holder;

                    try {
                        // The subtitle is split on "-": "Good - Moon" gives "<b>Good</b> -  Moon",
                        // the first part bold and the second part's leading space kept. Parts
                        // after the second are dropped, and a subtitle without "-" is shown as it
                        // is.
                        String[] bodyText = model.getSubTitle().split("-");
                        if (bodyText.length > 1) {
                            holder4.t3.setText(Html.fromHtml("<b>" + bodyText[0].trim() + "</b> - " + bodyText[1]));
                        } else if (bodyText.length == 1) {
                            holder4.t3.setText(bodyText[0]);
                        }

                        holder4.t4.setText(model.getChandrabalaEndDate());
                        holder4.mRecyclerView.setAdapter(new TarabalaAdapter(model.getChandrabalaSigns()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case LAYOUT_SUN_MOON_RISE:
                    SunMoonRiseViewHolder holder5 = (SunMoonRiseViewHolder) holder;
                    // SUNRISE shows sun times; the only other subtype mapped to this layout is
                    // MOONRISE, which shows moon times.
                    if (model.getSubType().equals("SUNRISE")) {
                        holder5.img_icon.setImageResource(R.drawable.ic_dashboard_sun_rise);
                        holder5.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunrise());
                        holder5.tvRiseTime.setText(model.getSunriseTime());
                        holder5.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunset());
                        holder5.tvSetTime.setText(model.getSunsetTime());
                    } else {
                        holder5.img_icon.setImageResource(R.drawable.ic_dashboard_moon_rise);
                        holder5.lblRiseTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonrise());
                        holder5.tvRiseTime.setText(model.getMoonriseTime());
                        holder5.lblSetTime.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonset());
                        holder5.tvSetTime.setText(model.getMoonsetTime());
                    }
                    break;

                case LAYOUT_TIMINGS:
                    TimingsViewHolder holder6 = (TimingsViewHolder) holder;
                    holder6.Caption.setText(model.getCaption());
                    holder6.Title.setText(model.getTitle());
                    break;

                default:
                    ViewHolder3 holder3 = (ViewHolder3) holder;
                    holder3.mTime.setText(model.getCaption());
                    holder3.mTitle.setText(model.getTitle());

                    // Views are reset to their default visibility first because holders are
                    // recycled between subtypes.
                    holder3.mTime.setVisibility(View.VISIBLE);
                    holder3.mTitle.setVisibility(View.VISIBLE);
                    holder3.mImageView.setVisibility(View.VISIBLE);
                    holder3.mBody.setVisibility(View.GONE);

                    switch (model.getSubType()) {
                        case "MOONPHASE":
                            holder3.mImageView.setImageResource(R.drawable.ic_dashboard_moon_phase);
                            // The body shows only when there is a subtitle.
                            if (model.getSubTitle().length() > 0) {
                                holder3.mBody.setText(model.getSubTitle());
                                holder3.mBody.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "BRAHMA_MUHURTA":
                            holder3.mImageView.setImageResource(R.drawable.ic_dashboard_brahma_muhurta);
                            break;
                        case "GANESHA":
                            holder3.mImageView.setImageResource(R.drawable.ic_dashboard_ganapati);
                            if (model.getSubTitle().length() > 0) {
                                holder3.mBody.setText(model.getSubTitle());
                                holder3.mBody.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "TARABALA":
                            holder3.mImageView.setVisibility(View.GONE);
                            holder3.mBody.setVisibility(View.VISIBLE);
                            // Without the tarabala and chandrabala purchase the title hides and
                            // the body shows an unlock prompt instead of the end date.
                            if (Pricing.getTarabalaAndChandrabala()) {
                                holder3.mTitle.setText(model.getTitle());
                                holder3.mBody.setText(model.getTarabalaEndDate());
                            } else {
                                holder3.mTitle.setVisibility(View.GONE);
                                holder3.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                            }
                            break;
                        default:
                            holder3.mImageView.setImageResource(R.drawable.circle_image_place_holder);
                            // Unknown subtypes get a placeholder icon and lose any click listener
                            // left from a recycled row.
                            holder3.itemView.setOnClickListener(null);
                            break;
                    }
            }

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        // Provide a reference to the views for each data item
        class ViewHolder1 extends RecyclerView.ViewHolder {
            AppCompatTextView Title;
            RecyclerView mRecyclerView;

            /**
             * The nested list is configured once per holder; only its adapter changes on bind.
             */
            ViewHolder1(View v) {
                super(v);
                this.Title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView Title, Body;

            ViewHolder2(View v) {
                super(v);
                this.Title = v.findViewById(R.id.tv_title);
                this.Body = v.findViewById(R.id.tv_body);
            }
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle, mTime, mBody;
            AppCompatImageView mImageView;

            ViewHolder3(View v) {
                super(v);
                this.mTime = v.findViewById(R.id.tv_time);
                this.mTitle = v.findViewById(R.id.tv_title);
                this.mImageView = v.findViewById(R.id.img_icon);
                this.mBody = v.findViewById(R.id.tv_body);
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
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class SunMoonRiseViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layout_items;
            AppCompatImageView img_icon;
            AppCompatTextView lblRiseTime, tvRiseTime, lblSetTime, tvSetTime;

            SunMoonRiseViewHolder(View v) {
                super(v);
                this.layout_items = v.findViewById(R.id.layout_items);
                this.img_icon = v.findViewById(R.id.img_icon);
                this.lblRiseTime = v.findViewById(R.id.lblRiseTime);
                this.tvRiseTime = v.findViewById(R.id.tvRiseTime);
                this.lblSetTime = v.findViewById(R.id.lblSetTime);
                this.tvSetTime = v.findViewById(R.id.tvSetTime);
            }
        }

        class TimingsViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView Caption, Title;
            LinearLayoutCompat layout_items;

            TimingsViewHolder(View v) {
                super(v);
                this.Caption = v.findViewById(R.id.tv_caption);
                this.Title = v.findViewById(R.id.tv_title);
                this.layout_items = v.findViewById(R.id.layout_items);
            }
        }

        /**
         * Lists the caption and highlighted title pairs of one panchang detail, striping even rows
         * with the theme's background tint.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {

            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            // Provide a suitable constructor (depends on the kind of dataset)
            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            // Create new views (invoked by the layout manager)
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false);
                return new ViewHolder(view);
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder, int pos) {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 model_ = mDataset.getDetails().get(pos);
                // Even positions (0, 2, 4…) get the tint and odd positions clear it, which
                // recycled rows need.
                if (pos % 2 == 0) {
                    holder.mTitle.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                    holder.mBody.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                } else {
                    holder.mTitle.setBackground(null);
                    holder.mBody.setBackground(null);
                }

                holder.mTitle.setText(model_.getCaption());
                holder.mBody.setText(model_.getTitle());
                // Replaces the plain text set above with a copy whose highlight words are bold.
                holder.mBody.setText(setSpan2(model_.getTitle(), model_.getHighlighText()));
            }

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                return mDataset.getDetails().size();
            }

            // Provide a reference to the views for each data item
            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatTextView mTitle, mBody;

                ViewHolder(View v) {
                    super(v);
                    this.mTitle = v.findViewById(R.id.tv_title);
                    this.mBody = v.findViewById(R.id.tv_body);
                }
            }
        }

        /**
         * Lists chandrabala signs, one row per group with its title and details joined by ", ";
         * ["Aries", "Leo"] shows as "Aries, Leo".
         */
        private class TarabalaAdapter extends RecyclerView.Adapter<TarabalaAdapter.ViewHolder> {

            private List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> mDataset;

            // Provide a suitable constructor (depends on the kind of dataset)
            TarabalaAdapter(List<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> myDataset) {
                mDataset = myDataset;
            }

            // Create new views (invoked by the layout manager)
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_today_inner_4_4, parent, false);
                return new ViewHolder(view);
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder, int pos) {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel model = mDataset.get(pos);

                holder.mTitle.setText(model.getTitle());
                holder.mBody.setText(TextUtils.join(", ", model.getDetails()));
            }

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                return mDataset.size();
            }

            // Provide a reference to the views for each data item
            class ViewHolder extends RecyclerView.ViewHolder {
                AppCompatTextView mTitle, mBody;

                ViewHolder(View v) {
                    super(v);
                    this.mTitle = v.findViewById(R.id.tv_title);
                    this.mBody = v.findViewById(R.id.tv_body);
                }
            }
        }
    }

    /**
     * Shows pinned profiles with a load-more marker and an add-profile tile, and can filter by
     * name. OriginalData keeps the full model and FilteredData what is shown; both start as the
     * same object.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {

        private ProfileListModel OriginalData, FilteredData;

        // Provide a suitable constructor (depends on the kind of dataset)
        ProfileAdapter(ProfileListModel profileListModel) {
            OriginalData = profileListModel;
            FilteredData = profileListModel;
        }

        /**
         * Resets both views of the data to the new model and redraws.
         */
        public void setData(ProfileListModel profileListModel) {
            OriginalData = profileListModel;
            FilteredData = profileListModel;
            notifyDataSetChanged();
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinned_profile, parent, false);
            AppCompatTextView mTitle = view.findViewById(R.id.tv_title);
            // The default title is the add-profile text, overwritten on bind.
            mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int pos) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            ProfileListModel.Item model = FilteredData.getItems().get(pos);

            // Rows are told apart by content: profile id "loadmore" is the marker, a non-empty
            // trimmed name is a real profile, and anything else is the add-profile tile.
            if (model.getProfileId().equalsIgnoreCase("loadmore")) {
                holder.mImageView.setVisibility(View.GONE);
                holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
            } else if (model.getProfileName().trim().length() > 0) {
                // Real profiles show their sign image, and the title ends as the full profile
                // name.
                UtilsKt.loadSignImage(holder.mImageView, model.getProfileImage());

                holder.mImageView.setVisibility(View.VISIBLE);
                String[] name = model.getProfileName().trim().split("\\s+");
                if (name.length > 1) {
                    holder.mTitle.setText(name[0]);
                }
                holder.mTitle.setText(model.getProfileName());
            } else {
                holder.mImageView.setVisibility(View.VISIBLE);
                holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());

                holder.mImageView.setImageResource(R.drawable.ic_add_profile);
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The count follows the filtered items, so every matched item is bound.
            return FilteredData.getItems().size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // An empty constraint restores OriginalData; otherwise a new model holds the
                    // items whose name contains the text, ignoring case.
                    String search = constraint.toString();
                    ProfileListModel result;
                    if (search.isEmpty()) {
                        result = OriginalData;
                    } else {
                        ProfileListModel list = new ProfileListModel();
                        for (ProfileListModel.Item item : OriginalData.getItems()) {
                            if (item.getProfileName().toLowerCase().contains(search.toLowerCase())) {
                                list.getItems().add(item);
                            }
                        }
                        result = list;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The filtered model replaces FilteredData, and getItemCount follows it.
                    FilteredData = (ProfileListModel) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        // Provide a reference to the views for each data item
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatImageView mImageView;

            ViewHolder(View v) {
                super(v);
                this.mImageView = v.findViewById(R.id.img_icon);
                this.mTitle = v.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Shows hora cards: each detail's image, the hora name with its title on a second line, and
     * the name of the first additional detail. Each card also gets a sub-hora list that stays
     * hidden.
     */
    private class HoraAdapter extends RecyclerView.Adapter<HoraAdapter.ViewHolder> {
        // Provide a reference to the views for each data item
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayoutCompat layoutParent;
            AppCompatImageView imageViewHora, imageViewPlay;
            AppCompatTextView horaName, title;
            RecyclerView mRecyclerView;

            ViewHolder(View v) {
                super(v);
                layoutParent = v.findViewById(R.id.layoutParent);
                imageViewHora = v.findViewById(R.id.img_icon);
                imageViewPlay = v.findViewById(R.id.img_play);
                horaName = v.findViewById(R.id.tv_hora_name);
                title = v.findViewById(R.id.tv_title);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        private DashboardModel.DetailsModel.ItemModel mDataset;
        private boolean isAnotherHora;

        HoraAdapter(DashboardModel.DetailsModel.ItemModel myDataset, boolean isAnotherHora) {
            mDataset = myDataset;
            this.isAnotherHora = isAnotherHora;
        }


        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_hora_inner, parent, false);
            ViewHolder h = new ViewHolder(view);

            ((AppCompatTextView) view.findViewById(R.id.tv_see_all)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_see_all());

            return h;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(position);
            UtilsKt.load(holder.imageViewHora, model.getImage());

            // Name and title on two lines, joined by a newline.
            holder.horaName.setText(model.getHoraName()+"\n"+model.getTitle());
            // Without additional details the title is cleared, which recycled cards need.
            if (model.getAdditionalDetails().size() > 0) {
                holder.title.setText(model.getAdditionalDetails().get(0).getName());
            }else{
                holder.title.setText("");
            }

            // The nested sub-hora list is hidden; its adapter is still set.
            holder.mRecyclerView.setVisibility(View.GONE);
            holder.mRecyclerView.setAdapter(new HoraAdapter.InnerAdapter(model));
        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.getDetails().size();
        }

        /**
         * Lists one detail's sub-horas with planet icons and a start-to-end time range in the
         * user's chosen format.
         */
        private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
            // Provide a reference to the views for each data item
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
            private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

            InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                mDataset = myDataset;
            }

            // Create new views (invoked by the layout manager)
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // create a new view
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dashboard_hora_inner_1, parent, false);
                ViewHolder h = new ViewHolder(view);
                return h;
            }

            // Replace the contents of a view (invoked by the layout manager)
            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                try {
                    DashboardModel.DetailsModel.ItemModel.DetailModel.SubHoraModel model = mDataset.getSubHora().get(position);
                    // Even rows get the tint and odd rows clear it.
                    if (position % 2 == 0) {
                        holder.itemView.setBackgroundColor(UtilsKt.getAttributeColor(requireActivity(), R.attr.appBackgroundColor_10));
                    } else {
                        holder.itemView.setBackground(null);
                    }

                    holder.mTitle.setText(model.getHoraName());
                    // Times are stored as "yyyy-MM-dd HH:mm:ss" and converted to the selected
                    // pattern; with "hh:mm:ss a", a time of 14:05:00 shows as 02:05:00 with the PM
                    // marker.
                    String sTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), model.getStartTime());
                    String eTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), model.getEndTime());

                    holder.mBody.setText((sTime + " " + UtilsKt.getPrefs().getLanguagePrefs().getStr_to() + " " + eTime));

                    // Icons match English planet names exactly; anything else gets the
                    // placeholder.
                    switch (model.getHoraName()) {
                        case "Sun":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_sun);
                            break;
                        case "Moon":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_moon);
                            break;
                        case "Mercury":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mercury);
                            break;

                        case "Jupiter":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_jupiter);
                            break;
                        case "Mars":
                            holder.imageView.setImageResource(R.drawable.ic_white_planet_mars);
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

            // Return the size of your dataset (invoked by the layout manager)
            @Override
            public int getItemCount() {
                return mDataset.getSubHora().size();
            }
        }
    }

    /**
     * Binds tool tiles for tools, transits and featured tools. TRANSIT_UPDATES details use view
     * type 101, a nested update list that spans the grid, and every other detail is a tile with an
     * icon chosen by subtype.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Provide a reference to the views for each data item

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

            ViewHolder2(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);
            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                mRecyclerView = v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        private DashboardModel.DetailsModel.ItemModel mDataset;
        private String specialEventDateTime;

        DashboardToolsAdapter(DashboardModel.DetailsModel.ItemModel myDataset, String specialEventDateTime) {
            mDataset = myDataset;
            this.specialEventDateTime = specialEventDateTime;
        }

        @Override
        public int getItemViewType(int position) {
            // 101 must match the type checked in onCreateViewHolder and onBindViewHolder; every
            // other subtype is type 0.
            if (mDataset.getDetails().get(position).getSubType().equals("TRANSIT_UPDATES")) {
                return 101;
            }
            return 0;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            if (viewType == 101) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_recyclerview, parent, false);
                return new ViewHolder1(view);
            } else {
                // create a new view
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_tool, parent, false);
                return new ViewHolder2(view);
            }
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row is read by position, which must be below the size
            // of getDetails().
            DashboardModel.DetailsModel.ItemModel.DetailModel data = mDataset.getDetails().get(position);

            // View type 101 hosts a nested list of modules
            if (holder.getItemViewType() == 101) {
                ViewHolder1 holder1 = (ViewHolder1) holder;
                InnerAdapter subRecyclerAdapter = new InnerAdapter(data);
                holder1.mRecyclerView.setAdapter(subRecyclerAdapter);
            } else {
                ViewHolder2 holder2 = (ViewHolder2) holder;

                holder2.tvTitle.setText(data.getTitle());

                // Both icons are hidden first, then the left one shows for featured tools and the
                // right one for tools and transits; other sections show neither.
                holder2.imageViewLeft.setVisibility(View.GONE);
                holder2.imageViewRight.setVisibility(View.GONE);

                if (mDataset.getSection().equals("FEATURED_TOOLS")) {
                    holder2.imageViewLeft.setVisibility(View.VISIBLE);
                } else if (mDataset.getSection().equals("TOOLS") || mDataset.getSection().equals("TRANSITS")) {
                    holder2.imageViewRight.setVisibility(View.VISIBLE);
                }

                // Each known subtype sets both icons to the same drawable, since at most one is
                // visible; a few also tint them with a theme color.
                switch (data.getSubType()) {
                    case "EXPLORE_TITHI_YOGAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        break;
                    case "EXAMPLE_CHARTS_FEATURE":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        break;
                    case "RETROGRADE_PLANET_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        break;
                    case "DIGITAL_CALENDAR_2021":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        break;
                    case "PANCHANG":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        break;
                    case "VARGOTTAMA_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vargotama);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vargotama);
                        break;
                    case "NAKSHATRAS_ADVANCED":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        break;
                    case "DASHA_NADI_NAKSHATRA_NAVA_TARAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        break;
                    case "SENSITIVE_POINTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        break;
                    case "JYOTISH_REFERENCE":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        break;
                    case "NAKSHATRAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        break;
                    case "NAKSHATRAS_BOOK":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_research);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_research);
                        break;
                    case "CELEBRITY_PROFILES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        break;
                    case "SPECIAL_EVENTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_special_events);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_special_events);
                        break;
                    case "PLANETARY_FRIENDSHIPS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        break;
                    case "EXALTATION_DEBILITATION":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        break;
                    case "MOON_PHASE_CALENDAR":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        break;
                    case "KARAKAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_karakas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_karakas);
                        break;
                    case "MUHURTA_FINDER":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        break;
                    case "AUSPICIOUS_DAYS_FOR_PLANETS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        break;
                    case "SAMVATSARA":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        break;
                    case "EPHEMERIS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        break;
                    case "REMEDIES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_remedies);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_remedies);
                        break;
                    case "RECTIFICATION":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_rectification);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_rectification);
                        break;
                    case "KP_PRASHANA":
                        try {
                            // Binding a KP_PRASHANA tile stores its description and highlight list
                            // in prefs, each time the row is bound.
                            UtilsKt.getPrefs().setPrashnaDescription(data.getDescriptionText());
                            UtilsKt.getPrefs().setPrashnaDescriptionHighlightText(new Gson().toJson(data.getDescriptionHighlight()));
                        } catch (Exception ex) {
                            L.error(ex);
                        }

                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        break;
                    case "EXPLORE_YOGA":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        break;
                    case "PERSONALIZED_FIND_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        break;
                    case "FIND_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_find_dates);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_find_dates);
                        break;
                    case "COMMUNITY":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_community_icon);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_community_icon);
                        break;
                    case "PERSONALIZED_RITUALS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_ritual);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_ritual);
                        break;
                    case "CHANDRASHTAMA_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_chandrastama_icon);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_chandrastama_icon);
                        break;
                    case "PUSHKARA_TRANSIT_FINDER":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        break;
                    case "GANDANTA_TRANSIT_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        break;
                    case "IMPORTANT_DAYS_2021":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_important_dates);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_important_dates);
                        break;
                    case "YOGATARA_TRANSIT_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        break;
                    case "TRANSIT_REMEDIES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        break;
                    case "UPCOMING_NAKSHATRA_TRANSITS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        break;
                    case "FILTER_PROFILES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        break;
                    case "NEW_JAMINI_KARAKAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        break;
                    case "SANKRANTI":
                    case "MONTHLY_DAILY_TITHI_PRAVESHA":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        break;
                    case "CUSTOM_REMINDERS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        break;
                    case "VEDIC_VASTU":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        break;
                    case "ECLIPSES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_eclipse);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_eclipse);
                        break;
                    case "RANDOM_INSIGHTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        break;
                    case "GOCHARA_CALENDAR":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gochara);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gochara);
                        break;
                    case "TIMELINE_GRID":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        break;
                    case "UPCOMING_PLANETARY_COMBUSTION":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        break;
                    case "RESEARCH":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_research_icon);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_research_icon);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        break;
                    case "COMPATABILITY":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        break;
                    case "CANVAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_canvas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_canvas);
                        break;
                    case "STICKERS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        break;
                    case "KEY_TRANSITS_MONTH":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        break;
                    case "TRANSIT_SUMMARY":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        break;
                    case "FREE_REPORTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_free_report);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_free_report);
                        break;
                    case "UPCOMING_FULL_MOON_AMAVASYA":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        break;
                    case "UPCOMING_PARIVARTAN_EXCHANGE_TRANSITS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        break;
                    case "UPCOMING_LUNAR_MONTH":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        break;
                    case "ARTICLES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_articles);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_articles);
                        break;
                    case "UPCOMING_PLANET_ASPECTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        break;
                    case "FLASH_CARDS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        break;
                    case "SAMVATSARAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        break;
                    case "UPCOMING_YOGAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));

                        holder2.itemView.setOnClickListener(view -> {
                            // Owners of the yogas feature open the upcoming-yogas screen with the
                            // selected place and date; others are sent to purchase with fixed
                            // identifiers.
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(requireActivity(), UpcomingYogasActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1217", "upcomingyogas");
                            }
                        });
                        break;
                    case "PLANETARY_CONJUCTION":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        break;
                    case "NAKSHATRA_VIDEOS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        break;
                    case "PRASHANA_CHART":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_profile_current_transit);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_profile_current_transit);
                        break;
                    case "CURRENT_TRANSIT_MOON":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        break;
                    case "TRANSIT_FINDER":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        break;
                    case "HORA_EXPLORER":
                        try {
                            // Binding stores the tile's maximum location limit in prefs; a
                            // non-numeric limit is caught and the stored value stays.
                            UtilsKt.getPrefs().setMaximumLocationLimit(Integer.parseInt(data.getMaximumLimit()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case "UPCOMING_SIGN_TRANSITS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        break;
                    case "UPCOMING_VEDIC_BIRTHDAY":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        break;
                    default:
                        // Unknown subtypes show placeholders and clear any click listener from a
                        // recycled tile.
                        holder2.imageViewLeft.setImageResource(R.drawable.circle_image_place_holder);
                        holder2.imageViewRight.setImageResource(R.drawable.circle_image_place_holder);
                        holder2.itemView.setOnClickListener(null);
                        break;
                }
            }
        }

         @Override
         public int getItemCount() {
             return mDataset.getDetails().size();
         }

         /**
          * Lists the title and subtitle of each sub-detail of a TRANSIT_UPDATES detail.
          */
         private class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
             private DashboardModel.DetailsModel.ItemModel.DetailModel mDataset;

             InnerAdapter(DashboardModel.DetailsModel.ItemModel.DetailModel myDataset) {
                 mDataset = myDataset;
             }


             @Override
             public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                 View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_updates_inner, parent, false);
                 return new ViewHolder(view);
             }

             @Override
             public void onBindViewHolder(final ViewHolder holder, int position) {
                 DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2 model_ = mDataset.getDetails().get(position);
                 holder.mTitle.setText(model_.getTitle());
                 holder.mBody.setText(model_.getSubTitle());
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
    }

     /**
      * One banner row per detail; binding reads the detail but sets no content on the row.
      */
     private class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
         private DashboardModel.DetailsModel.ItemModel mDataset;

         BannerAdapter(DashboardModel.DetailsModel.ItemModel myDataset) {
             mDataset = myDataset;
         }

         @Override
         public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_banner, parent, false);
             return new ViewHolder(view);
         }

         @Override
         public void onBindViewHolder(final ViewHolder holder, int position) {
             DashboardModel.DetailsModel.ItemModel.DetailModel model = mDataset.getDetails().get(position);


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
      * Binds advanced panchang tiles with a title, a subtype icon and a lock shown when the
      * feature is not owned.
      */
     private class AdvancedPanchangItemAdapter extends RecyclerView.Adapter<AdvancedPanchangItemAdapter.ViewHolder> {
         private DashboardModel.DetailsModel.ItemModel dashboardSection;

         AdvancedPanchangItemAdapter(DashboardModel.DetailsModel.ItemModel dashboardSection) {
             this.dashboardSection = dashboardSection;
         }

         @Override
         public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addition_panchang, parent, false);
             return new ViewHolder(view);
         }

         @Override
         public void onBindViewHolder(ViewHolder holder, final int position) {
             try {
                 DashboardModel.DetailsModel.ItemModel.DetailModel model = dashboardSection.getDetails().get(position);

                 // Lock icon is shown only without advanced panchang access
                 if (Pricing.getAdvancedPanchang()) {
                     holder.img_lock.setVisibility(View.GONE);
                 } else {
                     holder.img_lock.setVisibility(View.VISIBLE);
                 }
                 holder.txt_title.setText(model.getTitle());
                 // Subtypes are matched ignoring case; other subtypes keep whatever image the row
                 // already has.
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
             AppCompatImageView img_view;
             AppCompatImageView img_lock;

             ViewHolder(View v) {
                 super(v);
                 txt_title = v.findViewById(R.id.txt_title);
                 img_view = v.findViewById(R.id.img);
                 img_lock = v.findViewById(R.id.img_lock);


             }
         }
     }
}
