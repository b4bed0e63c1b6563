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

/**
 * Screen for choosing modules to add to a custom dashboard. Modules are listed in a bottom sheet,
 * and the chosen items in listToSend are saved through saveDashboard when the Add button is
 * tapped.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    public interface OnHomeInteractionListener {
        void onHomeInteraction(String data);
    }

    /**
     * These flags are static, so they are shared by every instance and persist for the life of the
     * process, not of one fragment.
     */
    public static boolean doPinnedProfileReferesh;
    public static boolean isEdit = false;
    public static boolean isRefresh = false;

    String selectHourFormat = "";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private final int PERMISSIONS_REQUEST_LOCATION = 5101;
    private AddModuleActivity activity;
    private SharedPreferences mUserRegPref;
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
    private String Latitude = "", Longitude = "";
    private String LocationOffset = "";
    private String LocationName = "";
    private String ShowWhiteListPopup = "";
    private String horaDateformatted, horaTimeformatted;
    private JSONArray jsonOrder = new JSONArray();
    private ArrayList<String> PurchasedTokens = new ArrayList<>();
    private Integer profilePage = 1;
    private boolean allowPermission = true;
    AppCompatTextView tv_updated_time;
    private AppCompatTextView notificationBadge;
    private OnHomeInteractionListener mListener;
    Dialog t_dialog;
    private String ProfileCacheVersion = "";
    private String custom = "", dashboardId = "";
    private LinearLayoutCompat llCustomDashboard;
    private LinearLayoutCompat llAddModules;
    CustomModuleAdapter customAdapter = null;
    private Bundle skuSubsSubs;
    private BillingClient billingClient;
    ProfileListModel profileListModel;
    RecyclerView recyclerView;
    RecyclerView recyclerView_Profiles;
    SwipeRefreshLayout swipeRefresh;

    BottomSheetBehavior<RelativeLayout> bottomSheetBehavior = null;

    private ArrayList<CustomModuleListModel.DetailsModule.Item> moduleList = new ArrayList<>();
    private ArrayList<CustomModuleListModel.DetailsModule.Item> tempList = new ArrayList<>();
    private RelativeLayout bottomSheet;
    private LinearLayoutCompat llSheetContent;
    private AppCompatImageView imgClose, imageSearchClose;
    private EditText searchModule;
    ArrayList<CustomModuleListModel.DetailsModule.Item> listToSend = new ArrayList<>();
    /**
     * BillingClient.Builder requires a listener before build(). Purchase updates are ignored on
     * this screen.
     */
    PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        }
    };
    List<DashboardModel.DetailsModel.ItemModel> items = new ArrayList<>();
    private int defaultSize = 100;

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
        HomeFragment fragment = new HomeFragment();
        // Values go in the arguments bundle rather than the constructor because the framework
        // restores the bundle when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static IntentFilter s_intentFilter;

    static {
        // This filter is built once per class load. ACTION_TIME_TICK fires every minute, and the
        // other two fire when the zone or the clock is changed.
        s_intentFilter = new IntentFilter();
        s_intentFilter.addAction(Intent.ACTION_TIME_TICK);
        s_intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        s_intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // event Tracking
        NativeUtils.event("CI_Home", true);
        GetStartedActivity.isScreenEntered = false;
        // The retained instance keeps its fields, including mParam1, moduleList and listToSend,
        // across configuration changes. onCreate does not run again then, but onCreateView does.
        setRetainInstance(true);

        // Purchase unlock refresh is skipped when the dashboard was entered from a deep link.
        if (!DashBoard.isFromDeeplink) {
            GetPurchasedItems getPurchasedItems = new GetPurchasedItems(getActivity());
            getPurchasedItems.unlockedPackages(null);
        }
        // getString returns null for a missing key, so these fields can change from "" to null.
        // mParam1 is null-checked before use.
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
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        imageSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchModule.setText("");
            }
        });

        moduleSearch();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        txtAddModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With nothing selected, tapping Add does nothing and no save request is made.
                    if (listToSend.size() < 1) {
                        return;
                    }
                    Gson gson = new Gson();
                    // The TypeToken keeps the element type for Gson. The result is re-parsed as a
                    // JSONArray, which throws JSONException, caught below, if the text is not an
                    // array.
                    String json = gson.toJson(listToSend, new TypeToken<ArrayList<CustomModuleListModel.DetailsModule.Item>>() {
                    }.getType());
                    System.out.println(":// txtAddModule " + json);
                    JSONArray jsonArray = new JSONArray(json);
                    System.out.println(":// txtAddModule " + jsonArray);
                    saveDashboard(dashboardName, jsonArray.toString(), true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        layoutInflater = getLayoutInflater();

        AppCompatTextView tvAccountDisable = rootView.findViewById(R.id.tv_account_disabled);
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
        tvUpgradePremium.setText(HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().getStr_upgrade_premium(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        AppCompatTextView tvUpgrade = rootView.findViewById(R.id.upgrade);
        tvUpgrade.setText(getPrefs().getLanguagePrefs().getStr_upgrade_now_small());

        AppCompatTextView tvSwitchOnline = rootView.findViewById(R.id.tvSwitchToOnline);
        tvSwitchOnline.setText(getPrefs().getLanguagePrefs().getStr_switch_to_online());
        // enablePendingPurchases is required by Play Billing before build(). The connection is
        // started only after the client exists.
        billingClient = BillingClient.newBuilder(requireContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        startConnection();

        // The preferences file name is used exactly as written. Any other spelling opens a
        // separate, empty file.
        mUserRegPref = requireActivity().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
        forwardBackwardCal = Calendar.getInstance();
        Latitude = getLocationPref().getLatitude();
        Longitude = getLocationPref().getLongitude();
        LocationOffset = getLocationPref().getLocationOffset();
        LocationName = getLocationPref().getLocationName();
        upgrade_container = (RelativeLayout) rootView.findViewById(R.id.upgrade_container);
        img_search = (AppCompatImageView) rootView.findViewById(R.id.img_search);
        setUpdateContainerView();
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        // Pull-to-refresh is turned off on this screen.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        notificationBadge = (AppCompatTextView) rootView.findViewById(R.id.view_notification_badge);

        notificationBadge.setVisibility(View.INVISIBLE);

        locationName = (AppCompatTextView) rootView.findViewById(R.id.tv_location);

        locationName.setText(LocationName);
        dateName = (AppCompatTextView) rootView.findViewById(R.id.tv_date);
        // The pattern gives a short weekday, short month, two-digit day and four-digit year, for
        // example "Mon, Jan 05, " followed by the year.
        SimpleDateFormat dateFormat = NativeUtils.dateFormatter("EEE, MMM dd, yyyy");

        dateName.setText(dateFormat.format(forwardBackwardCal.getTime()));
        cal_forward = (AppCompatImageView) rootView.findViewById(R.id.img_calc_forward);
        cal_backward = (AppCompatImageView) rootView.findViewById(R.id.img_calc_back);
        linearLayoutContainer = (LinearLayoutCompat) rootView.findViewById(R.id.container);
        // mParam1 carries notification routing. The Hora form is
        // "IsFromHoraLocalNotification~<date>~<time>".
        if (mParam1 != null && mParam1.length() > 0) {
            if (mParam1.contains("IsFromHoraLocalNotification")) {
                String[] params = mParam1.split("~");
                // The date and time are taken only when the split gives exactly three parts.
                // Otherwise openHora runs with whatever these fields already hold.
                if (params.length == 3) {
                    horaDateformatted = params[1];
                    horaTimeformatted = params[2];
                }
                openHora(getPrefs().getHoraType());
                // Clearing these stops the retained instance from reopening Hora or Chandrashtama
                // each time onCreateView runs again. The date and time are valid only for the
                // openHora call.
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
        // The screen starts with the Add Modules row visible and the custom dashboard container
        // hidden.
        llAddModules.setVisibility(View.VISIBLE);
        llCustomDashboard.setVisibility(View.GONE);

        llAddModules.setOnClickListener((View v) -> {
            // Each tap toggles between expanded and collapsed. The module list is fetched lazily
            // on the first open, and again on later taps while it is still empty.
            bottomSheetBehavior.setState(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            if (moduleList.size() < 1) {

                getModulesList();
            }
        });

        imgReorder = rootView.findViewById(R.id.img_rearranage);


        layoutSwitchToOnline = rootView.findViewById(R.id.layoutSwitchToOnline);
        layoutSwitchToOnline.setVisibility(View.GONE);

        updateNewPriceDetails();
        updateNewPriceSubsDetails();

        try {
            // With location enabled, the current location is used if permission is already
            // granted. Otherwise permission is requested with code 5101, and the result arrives in
            // the permission callback.
            if (getLocationPref().isEnabled()) {
                if (checkPermission()) {
                    setCurrentLocation();
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSIONS_REQUEST_LOCATION);
                }
            } else {
                // For the "DEV BIO" build, the first pass only sets the biometric flag. The
                // time-format dialog can appear only on a later pass, when no format has been
                // selected.
                if (getVersionName(requireActivity()).equals("DEV BIO") && !getPrefs().isAskBioMetricEnabledFlag()) {
                    getPrefs().setAskBioMetricEnabledFlag(true);
                } else if (getPrefs().getSelectedTimeFormat().isEmpty()) {
                    L.m("time Format dialog-1 ", "show-1");
                    // allowPermission stays false while the time-format choice is pending and is
                    // set back to true once a radio button is checked.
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
                    radioGroupTimeFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if (i == R.id.radioTwelveForamt) {
                                // selectHourFormat holds a SimpleDateFormat pattern. "hh:mm:ss a"
                                // gives 09:05:30 PM, and "HH:mm:ss" gives 21:05:30.
                                selectHourFormat = "hh:mm:ss a";
                                getPrefs().setTimeFormat("12_HOUR");
                            } else if (i == R.id.radioTwentyFourForamt) {
                                selectHourFormat = "HH:mm:ss";
                                // Only the 24-hour branch writes the selected format, and both
                                // branches write the time-format type.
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
        try {
            if (getArguments() != null) {
                // CONTENT, when present, is a serialized DashboardModel. It is rendered directly
                // without waiting on a network fetch.
                custom = getArguments().getString("CONTENT");
                dashboardId = getArguments().getString("DASHBOARD_ID");
                if (!custom.isEmpty()) {
                    Gson g = new Gson();
                    System.out.println(":// customdash custom-0 " + custom);
                    progress_bar.setVisibility(View.GONE);

                    // Gson throws JsonSyntaxException on malformed text. The catch below logs it,
                    // and the dashboard is not drawn.
                    dashboardResponseHandle(false, g.fromJson(custom, DashboardModel.class));
                }
            }

            // The progress bar is hidden on both paths, whether or not cached content was drawn.
            progress_bar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    /**
     * Opens the system prompt to exempt the app from battery optimizations, only when it is not
     * already exempt. PowerManager may be null, and the prompt is skipped then.
     */
    private void allowBackgroud() {
        try {
            System.out.println(":// allowBackgroud " + getPrefs().getShowWhiteListPopup());
            Intent intent = new Intent();
            String packageName = getContext().getPackageName();
            PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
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
     * Same flow as the block in onCreateView, with two differences: the biometric flag is set on
     * the first pass for every build, and the dialog lives in a local variable without touching
     * allowPermission.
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
                // The first call only records the biometric flag. The time-format dialog can show
                // on a later call, and only while no format is selected.
                if (!getPrefs().isAskBioMetricEnabledFlag()) {
                    getPrefs().setAskBioMetricEnabledFlag(true);
                } else if (getPrefs().getSelectedTimeFormat().isEmpty()) {
                    L.m("time Format dialog ", "show-2");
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

}
