package gman.vedicastro.custom_dashboard.ui.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.custom_dashboard.ui.activity.AddModuleActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ResendConfirmationModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.MyLocation;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Fragment that drives the module picker and dashboard: opening hora, Chandrashtama and panchang
// screens, resolving location and profile data, and handling permission and activity results.
@SuppressLint("UseRequireInsteadOfGet")
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * This flag is static, so it is shared by every instance and survives recreation of the
     * fragment.
     */
    public static boolean isRefresh = false;

    private AddModuleActivity activity;
    private OnHomeInteractionListener mListener;

    private NestedScrollView nestedScrollView;
    ArrayList<CustomModuleListModel.DetailsModule.Item> listToSend;
    List<DashboardModel.DetailsModel.ItemModel> items;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be an AddModuleActivity that also implements
            // OnHomeInteractionListener. A failed cast or the thrown exception is only printed, so
            // either field can stay null.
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

    @Override
    public void onDetach() {
        super.onDetach();
        // The host references are cleared so that the detached fragment no longer holds the
        // activity.
        activity = null;
        mListener = null;
    }

    @Override
    public void itemClick(ArrayList<CustomModuleListModel.DetailsModule.Item> list) {
        // listToSend keeps every item picked across calls. Only the items from this click are
        // passed to updateContent.
        listToSend.addAll(list);
        System.out.println(":// itemClick " + list);

        // The dashboard is parsed afresh from the saved JSON on every click, so it reflects the
        // latest stored layout.
        DashboardModel dashboardModel = new Gson().fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class);

        updateContent(true, dashboardModel, false, list);

        // The scroll is posted so that it runs after the added content has been laid out. An
        // immediate fullScroll would stop short of the new bottom.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });


    }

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

    private MyLocation myLocation;
    Dialog t_dialog;

    private void setCurrentLocation() {
        // Lookup proceeds when either fine or coarse location is granted. The request is made only
        // when both are denied.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            // Request code 5101 must match the check in onRequestPermissionsResult, or the result
            // is ignored.
            AddModulesFragment.this.requestPermissions(PERMISSIONS, 5101);
        } else {
            afterPermission();
        }
    }


    private void afterPermission() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                long currentTimestamp = System.currentTimeMillis();
                // One hour in milliseconds (1 × 60 × 60 × 1000 = 3,600,000) is subtracted from
                // now, so a location saved within the last hour counts as fresh.
                long calculatedTime = currentTimestamp - (1 * 60 * 60 * 1000);

                // Only a stored timestamp older than one hour triggers a new device lookup.
                // Otherwise the else branch reuses the saved latitude, longitude, name and offset.
                if (UtilsKt.getLocationPref().getUpdateTimeStamp() < calculatedTime) {

                    if (requireActivity() != null) {
                        progress_bar.setVisibility(View.GONE);
                    }
                    MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                        @Override
                        public void gotLocation(final Location location) {
                            progress_bar.setVisibility(View.GONE);
                            if (location != null
                                    && requireActivity() != null && !requireActivity().isFinishing()) {
                                try {
                                    // View updates are posted to the UI thread because this
                                    // callback touches locationName and the preferences. Each step
                                    // is caught separately, so one failure does not end the
                                    // callback.
                                    requireActivity().runOnUiThread(new Runnable() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void run() {
                                            try {
                                                Latitude = String.valueOf(location.getLatitude());
                                                Longitude = String.valueOf(location.getLongitude());

                                                LocationName = NativeUtils.getLocationName(requireActivity(),
                                                        Latitude, Longitude);
                                                LocationOffset = NativeUtils.getDeviceOffset();

                                                // The timestamp is saved together with the
                                                // coordinates, so the next call within the hour
                                                // takes the cached branch instead of querying the
                                                // device again.
                                                UtilsKt.getLocationPref().setUpdateTimeStamp(System.currentTimeMillis());

                                                UtilsKt.getLocationPref().setEnabled(true);
                                                UtilsKt.getLocationPref().setLatitude(Latitude);
                                                UtilsKt.getLocationPref().setLongitude(Longitude);
                                                UtilsKt.getLocationPref().setLocationOffset(LocationOffset);
                                                UtilsKt.getLocationPref().setLocationName(LocationName);
                                                // The device time zone id is stored next to the
                                                // offset, so cached values describe the zone they
                                                // were taken in.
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

                    myLocation = new MyLocation();
                    boolean result = myLocation.getLocation(requireActivity(), locationResult);

                    // False means the lookup could not start. The GPS provider state then decides
                    // between the settings prompt and a toast.
                    if (!result) {
                        progress_bar.setVisibility(View.GONE);
                        if (requireActivity() != null) {
                            boolean isGPSEnabled = ((LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
                            if (!isGPSEnabled) {
                                try {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity(), UtilsKt.getAlertDialogTheme());

                                    String gps_msg = UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enable_gps();
                                    alertDialogBuilder.setMessage(gps_msg).setCancelable(false)
                                            .setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_yes(), new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                                }
                                            })
                                            .setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_no(), new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    try {
                                                        dialog.cancel();
                                                        // Declining the settings prompt falls back to the
                                                        // saved location, but only when a latitude has been
                                                        // stored. With nothing stored, the fields stay as
                                                        // they were.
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
                                    // If the dialog cannot be built, the saved values are applied
                                    // without checking whether a latitude was ever stored.
                                    try {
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
                                // GPS is on but the lookup still failed to start, so the user only
                                // sees the enable-GPS message.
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
                }
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            if (myLocation != null) {
                // The location timer is cancelled, so no lookup result is delivered to this
                // fragment after destroy.
                myLocation.cancelTimer();
                myLocation = null;
            }

            // A dialog still showing is dismissed so it is not left attached to a finished window.
            if (t_dialog != null && t_dialog.isShowing()) {
                t_dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnHomeInteractionListener {
        void onHomeInteraction(String uri);
    }

    private ProgressBar progress_bar;
    private String Latitude, Longitude, LocationName, LocationOffset;
    private Calendar forwardBackwardCal;
    private String horaDateformatted;
    private String horaTimeformatted;
    private void openHora(boolean isAnotherHora) {
        Intent i = new Intent(requireActivity(), PlayHora.class);
        i.putExtra("isAnotherHora", isAnotherHora);
        i.putExtra("fromDash", true);
        i.putExtra("playNow", true);

        // A stored hora date and time pair takes precedence. Only when either one is null are both
        // taken from forwardBackwardCal.
        if (horaDateformatted != null && horaTimeformatted != null){
            i.putExtra("dateformatted", horaDateformatted);
            i.putExtra("timeformatted", horaTimeformatted);
        }else {
            i.putExtra("dateformatted", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            i.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
        }



        startActivity(i);
    }
    private AppCompatTextView locationName, dateName;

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

    private void getProfileData(AVLoadingIndicatorView progress_bar) {
        try {
            if (progress_bar != null) {
                progress_bar.setVisibility(View.GONE);
            }

            System.out.println(":// cache pinneprofile "+ UtilsKt.getPrefs().getPinnedProfileData());
            Gson gson = new Gson();
            Type baseModelType = new TypeToken<BaseModel<ProfileListModel>>() {
            }.getType();
            BaseModel<ProfileListModel> baseModel = gson.fromJson(UtilsKt.getPrefs().getPinnedProfileData(), baseModelType);

            // Only a cached response whose success flag equals "Y", ignoring case, is shown. A
            // null or unparsable cache leaves the list unchanged.
            if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                // Page 1 starts a new list, and later pages append to the one already built.
                if (profilePage == 1) {
                    profileListModel = null;
                }
                    System.out.println(":// cache pinneprofile -1 "+ baseModel.getDetails());

                if (profileListModel == null) {
                    profileListModel = (ProfileListModel) baseModel.getDetails();
                    // A blank item is inserted at index 0 of the first page, so the real profiles
                    // start at position 1.
                    profileListModel.getItems().add(0, new ProfileListModel.Item());
                } else {
                    // On later pages, the last item is dropped before the next page is appended.
                    // This is the spot where the load-more marker from the previous page sits.
                    profileListModel.getItems().remove(profileListModel.getItems().size() - 1);
                    profileListModel.getItems().addAll(((ProfileListModel) baseModel.getDetails()).getItems());
                }

                // Count and End are parsed as integers. A non-numeric value throws and is caught
                // below, which leaves the adapter as it was.
                int count = Integer.parseInt(profileListModel.getCount());
                recyclerView_Profiles.setVisibility(View.VISIBLE);
                // While the page End is not the total Count, a "loadmore" marker item is appended
                // to ask for the next page.
                if (Integer.parseInt(((ProfileListModel) baseModel.getDetails()).getEnd()) != count) {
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


    RecyclerView recyclerView_Profiles;
    ProfileListModel profileListModel;

    private Integer profilePage;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Only a successful result for request 1 that carries a "PLACE" extra changes the
            // location. Cancelled or empty results leave the current values untouched.
            if (requestCode == 1) {
                if (data.hasExtra("PLACE")) {
                    LocationName = data.getStringExtra("PLACE");
                    Latitude = data.getStringExtra("LATITUDE");
                    Longitude = data.getStringExtra("LONGITUDE");
                    locationName.setText(LocationName);
                    // New coordinates make the old offset stale, so it is recomputed for the
                    // chosen place.
                    updateLocationOffset();
                }
            }
        }
    }

    private void updateLocationOffset() {
        // The selected date is formatted in the default zone and parsed back as UTC. cal therefore
        // holds midnight UTC of that calendar day, with no time-of-day or local shift.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = formatter.format(forwardBackwardCal.getTime());
        try {
            cal.setTime(sdf1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (NativeUtils.isDeveiceConnected()) {
            // The online lookup needs a non-empty latitude. Latitude must not be null at this
            // point.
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

                                // Persisting is delayed 500 ms, and the text is read back from the
                                // views rather than from the callback arguments.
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
            // The offline offset is computed only on API 26 and above. On older versions,
            // LocationOffset keeps its previous value.
            if (Build.VERSION.SDK_INT >= 26) {
                LocationOffset = UtilsKt.calcLocationOffset(Latitude, Longitude, cal);
                System.out.println("OfflineLocationOffset==> " + LocationOffset);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull java.lang.String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // This handles only the location request raised in setCurrentLocation.
        if (requestCode == 5101) {
            // Both permissions still denied: the user is sent to pick a place manually instead of
            // using the device location.
            if (ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireActivity(),
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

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
                                    // Request code 1 must match the check in onActivityResult,
                                    // where the chosen place is read back.
                                    startActivityForResult(intent, 1);
                                } catch (Exception e) {
                                    L.m("Error", e.getMessage());
                                }
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // After a grant, the lookup runs again only if location use is enabled in the
                // stored preferences.
                if (UtilsKt.getLocationPref().isEnabled()) {
                    afterPermission();
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void openPanchangCalendarActivity() {
        try {
            // Offline mode is checked before connectivity, so the offline calendar opens even when
            // the device is connected.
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

    private void getResendConfirmationData() {
        if (NativeUtils.isDeveiceConnected()) {
            if (requireActivity() != null) {
                progress_bar.setVisibility(View.GONE);
            }
            // A null body or details throws inside the try and is only logged, so no message is
            // shown.
            Call<BaseModel<ResendConfirmationModel>> call = GetRetrofit.getServiceWithLocation().callResendConfirmation();
            call.enqueue(new Callback<BaseModel<ResendConfirmationModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ResendConfirmationModel>> call, Response<BaseModel<ResendConfirmationModel>> response) {
                    progress_bar.setVisibility(View.GONE);
                    try {
                        if (response.isSuccessful()) {
                            ResendConfirmationModel batchModel = response.body().getDetails();
                            L.t(batchModel.getMessage());
                            // This shared static flag is raised only after a successful resend
                            // response.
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
        Intent intent = new Intent(requireActivity(), DashBoard.class);
        intent.putExtra("DeepLinkKey", deeplLinkKey);
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
        startActivity(intent);
    }

    /**
     * This returns "" for a missing key, JSON null or an empty string. Any other value is turned
     * into a string and trimmed, so 42 gives "42" and " a " gives "a".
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

    private SpannableStringBuilder setSpan2(String stringToBeHighlighted, List<DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel> list) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append(stringToBeHighlighted);

        for (DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel item : list) {
            // Highlights that are blank after trimming are skipped.
            if (item.getText().trim().length() > 0) {

                // Only the first occurrence of each highlight is made bold. Text that does not
                // occur gives -1 and is skipped.
                int startIndex = stringToBeHighlighted.indexOf(item.getText());
                int endIndex = startIndex + item.getText().length();

                if (startIndex >= 0 && endIndex >= 0) {
                    StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);

                    // Applying bold style on the substring
                    spannableStringBuilder.setSpan(boldStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableStringBuilder;
    }
}
