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
    private AppCompatTextView locationName, dateName;
    private LinearLayoutCompat lay_block_details;
    private Calendar forwardBackwardCal;
    String selectHourFormat = "";
    private RelativeLayout upgrade_container;
    /**
     * Static so other screens can request a reload. onResume consumes and clears it.
     */
    public static boolean isRefresh = false;
    /**
     * Consumed and cleared in onResume, which then reloads profile data once.
     */
    public static boolean doPinnedProfileReferesh = false;

    private final BroadcastReceiver m_timeChangedReceiver;
    private static IntentFilter s_intentFilter;

    private BillingClient billingClient;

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



}
