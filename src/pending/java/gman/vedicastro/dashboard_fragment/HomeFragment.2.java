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

/**
 * Dashboard home screen. Views and listeners are wired once when the view is first created. Voice
 * commands, date stepping, location, the time-format prompt and dashboard refresh all start from
 * here.
 */
public class HomeFragment extends BaseFragment {

    Dialog t_dialog;

    private boolean allowPermission;

    private String horaDateformatted;
    private String horaTimeformatted;
    /**
     * Static, so these values outlive this fragment instance. An online pull-to-refresh sets both,
     * with the version set to the current time string.
     */
    public static boolean shortcutRefresh = false;
    public static String shortcutCacheVersion = "";

    /**
     * Shared by every instance of this fragment. The forward and back arrows change it in place,
     * and each fresh view creation resets it to now.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    private DashBoard activity;
    private SharedPreferences mUserRegPref;
    private ProgressBar progress_bar;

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
    private String Latitude, Longitude, LocationName, LocationOffset;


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
                    .setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_upgrade_premium(), 0));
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

            // Mode 0 is Context.MODE_PRIVATE.
            mUserRegPref = activity.getSharedPreferences("USER_REGISTERATION", 0);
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

        if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            speechRecognizer.startListening(intent);
        } else {
            Toast.makeText(requireContext(), "Speech recognition is not available", Toast.LENGTH_SHORT).show();
        }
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
        speechRecognizer.startListening(intent);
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


}
