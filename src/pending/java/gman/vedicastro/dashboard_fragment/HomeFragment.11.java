package gman.vedicastro.dashboard_fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.activity.AnnouncementImageActivity;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.interfaces.DashboardFragmentInterface;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.DummyModel;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    private BillingClient billingClient;
    private OnHomeInteractionListener mListener;

    private DashboardFragmentInterface scrollListener;

    private MyLocation myLocation;
    private DashBoard activity;
    private String Latitude, Longitude;
    private String LocationName, LocationOffset;
    private AppCompatTextView locationName;
    private ProgressBar progress_bar;
    Dialog t_dialog;
    /**
     * This static calendar is shared by every HomeFragment instance. The Panchang and
     * Chandrashtama screens both take their date from it, formatted as yyyy-MM-dd.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();

    /**
     * Both flags are set only to true, and only after a successful resend-confirmation response.
     * Nothing in this class resets them.
     */
    public static boolean isRefresh = false;
    public static boolean shortcutRefresh = false;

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

    /**
     * The host activity must implement this interface, or onAttach throws.
     */
    public interface OnHomeInteractionListener {
        void onHomeInteraction(String value);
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
}
