package gman.vedicastro.dashboard_fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.syrerel.helpers.DashboardHelper;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.App;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.service.GetPlacesService;
import gman.vedicastro.startscreens.ui.CustomizeNotificationActivity;
import gman.vedicastro.startscreens.ui.GetUserFromActivity;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home dashboard screen. It renders a cached or locally built dashboard and refreshes it from the
 * server when cache versions or the location offset call for it.
 */
public class HomeFragment extends BaseFragment {
    public static String shortcutCacheVersion = "";
    /**
     * This static calendar holds the day being viewed and is shared by every instance. Both the
     * offline and online paths read it.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    private DashBoard activity;
    private AppCompatImageView imgReorder;
    private AppCompatTextView dateName;
    private LinearLayoutCompat layoutSwitchToOnline;
    SwipeRefreshLayout swipeRefresh;
    private ProgressBar progress_bar;
    AppCompatTextView tv_updated_time;
    private String ProfileCacheVersion;
    private String ShowWhiteListPopup;
    private boolean isLoading;
    private boolean allowPermission;
    private boolean isDashboardDataFetching;
    private String Latitude, Longitude, LocationOffset, LocationName;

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

}
