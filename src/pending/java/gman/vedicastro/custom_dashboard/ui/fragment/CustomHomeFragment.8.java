package gman.vedicastro.custom_dashboard.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home dashboard fragment. It keeps the current place as strings (Latitude, Longitude,
 * LocationName, LocationOffset) and passes them as intent extras to the panchang and chandrashtama
 * screens.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {

    private MyLocation myLocation;
    /**
     * Static, so one flag is shared by every instance and outlives fragment recreation; it is set
     * to true after a successful resend.
     */
    public static boolean isRefresh = false;


    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private String LocationName;
    Dialog t_dialog;
    private Calendar forwardBackwardCal;
    private BillingClient billingClient;

    private AppCompatTextView locationName;
    private ProgressBar progress_bar;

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


}
