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
    static public boolean doPinnedProfileReferesh = false;  // for getting latest pinned profile data

    private static IntentFilter s_intentFilter;
    private DashBoard activity;
    private BillingClient billingClient;
    private AppCompatTextView dateName;
    private LinearLayoutCompat lay_block_details;
    private AppCompatTextView locationName;
    private RelativeLayout upgrade_container;
    String selectHourFormat = "";
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private String LocationName;

    /**
     * Registered in onResume and unregistered in onPause. The two must stay paired.
     */
    private final BroadcastReceiver m_timeChangedReceiver;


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


}
