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

}
