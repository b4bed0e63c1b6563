package gman.vedicastro.custom_dashboard.ui.fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.App;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CacheModel;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.service.GetPlacesService;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that loads the custom dashboard and shows when it was last updated; it also receives
 * custom dashboard callbacks.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {
    AppCompatTextView tv_updated_time;
    SwipeRefreshLayout swipeRefresh;
    private ProgressBar progress_bar;
    private String Latitude, Longitude, LocationOffset;
    private String ProfileCacheVersion, ShowWhiteListPopup;
    private Calendar forwardBackwardCal;
    private boolean allowPermission;

    /**
     * Pull-to-refresh skips the cache-flag check: it clears the cache and requests the dashboard
     * directly. Otherwise the cache flag is fetched first, and its versions decide whether cached
     * data must be dropped.
     */
    private void callDashboardAPI(boolean isFromPull) {
        try {

            DateFormat scd = NativeUtils.dateFormatter("yyyy-MM-dd");
            String showDate = scd.format(forwardBackwardCal.getTime());

            DateFormat showTime = NativeUtils.dateFormatter("HH:mm:ss");
            String time = showTime.format(forwardBackwardCal.getTime());
            HashMap<String, String> hash = new HashMap<>();
            hash.put("Latitude", Latitude);
            hash.put("Longitude", Longitude);
            hash.put("LocationOffset", LocationOffset);
            hash.put("Date", showDate);
            hash.put("UpdatedVersionFlag", "AD");

            hash.put("ReorderFlag", "Y");


            HashMap<String, String> flag = new HashMap<>();
            flag.put("UpdatedVersionFlag", "Y");

            GetDashboardRetrofit dashboardRetrofit = new GetDashboardRetrofit();

            // The swipe indicator is reset once the cache-flag call finishes, whatever its
            // outcome; the dashboard request may still be running.
            if (!isFromPull) {
                try {
                    long requestStartTime = System.currentTimeMillis();
                    Call<BaseModel<CacheModel>> getCacheFlag = GetRetrofit.getServiceWithoutLocation().getCacheFlag(flag);
                    getCacheFlag.enqueue(new Callback<BaseModel<CacheModel>>() {
                        @Override
                        public void onResponse(@NonNull Call<BaseModel<CacheModel>> call, @NonNull Response<BaseModel<CacheModel>> response) {
                            if (response.isSuccessful()) {

                                BaseModel<CacheModel> baseModel = response.body();

                                // Kept in the field so later code can compare profile versions.
                                ProfileCacheVersion = baseModel.getDetails().getItems().getProfileVersion();

                                String mLocationVersion = baseModel.getDetails().getItems().getOfflineLocationVersion();
                                // Places are reloaded when no location version is stored yet or
                                // the server reports a different one.
                                if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty() || !UtilsKt.getPrefs().getPrefsLocationVersion_8().equals(mLocationVersion)) {
                                    try {
                                        requireActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                                        // The version is saved only after the service starts. If
                                        // startService throws, nothing is stored, so the next load
                                        // tries again.
                                        UtilsKt.getPrefs().setPrefsLocationVersion_8(mLocationVersion);
                                    } catch (Exception e) {
                                        System.out.println(" error " + e.toString());
                                        e.printStackTrace();
                                    }
                                }

                                // Matching settings versions mean the cached dashboard is still
                                // valid, so the plain service is used.
                                if (baseModel.getDetails().getItems().getSettingVersion().equals(UtilsKt.getPrefs().getPrefsSettingsVersion())) {

                                    dashboardRetrofit.getServiceWithoutLocation().callDashboard(hash).enqueue(new Callback<DashboardModel>() {
                                        @Override
                                        public void onResponse(@NonNull Call<DashboardModel> call, @NonNull Response<DashboardModel> response) {

                                            Gson gson = new Gson();

                                            if (response.isSuccessful()) {
                                                System.out.println(":// customdash custom-4 ");

                                                // Only the success status of the response is
                                                // checked. The model handed on is parsed from the
                                                // stored custom dashboard data.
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
                                } else {

                                    try {
                                        // The new version is saved before the request is sent, so
                                        // a failed request does not repeat the cache wipe on the
                                        // next load.
                                        UtilsKt.getPrefs().setPrefsSettingsVersion(baseModel.getDetails().getItems().getSettingVersion());

                                        // Cached "dashboard" files are removed so the request
                                        // below cannot be answered from stale cache.
                                        if (getContext() != null)
                                            UtilsKt.deleteFileCache(getContext().getCacheDir(), "dashboard");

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

                // A manual refresh always clears the cache.
                UtilsKt.deleteCache(requireContext());
                // Unlike the normal path, this only starts the places service when no location
                // version exists, and it stores no version.
                if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty()) {
                    try {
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
     * Hides the loaders and records the update time before the null check, so even an empty result
     * counts as an update.
     */
    private void dashboardResponseHandle(boolean isFromPref, DashboardModel response) {
        try {
            swipeRefresh.setRefreshing(false);
            progress_bar.setVisibility(View.GONE);
            UtilsKt.getPrefs().setLastDashboardUpdateTimeStamp(System.currentTimeMillis());
            // "12_HOUR" gives a label such as 03:30 PM; any other setting gives 15:30.
            String timeFormat = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";
            System.out.println(":// dashboardResponseHandle called " + response);
            if (response != null) {
                System.out.println(":// base model not null " + response.getSuccessFlag().equalsIgnoreCase("Y"));
                // Binding, the app-open event, deferred deep links and the launch count run only
                // on a "Y" success flag. The updated-time label below is still set for other
                // flags.
                if (response.getSuccessFlag().equalsIgnoreCase("Y")) {


                    bindData(true, response.getDetails(), isFromPref);

                    try {
                        if (requireActivity() != null) {
                            if (!App.Companion.isBranchJsonUploaded()) {
                                NativeUtils.sendBranchJson("AppOpen", null);
                            }
                        }
                    } catch (Exception ex) {
                        L.error(ex);
                    }

                    try {
                        if (!UtilsKt.getPrefs().getDeferredDeeplink().isEmpty()) {
                            String deepLinkDeferred = UtilsKt.getPrefs().getDeferredDeeplink();
                            // The deferred link is cleared before it is opened, so it fires at
                            // most once even if opening throws.
                            UtilsKt.getPrefs().setDeferredDeeplink("");

                            UtilsKt.canOpenUrl(requireActivity(), deepLinkDeferred);

                        }
                    } catch (Exception ex) {
                        L.error(ex);
                    }

                    try {
                        // Only a count of exactly 3 is moved to 4, in both prefs and App, so this
                        // branch runs once.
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

                // Server time is parsed in the server's zone and reformatted in the device zone.
                // For example, 10:00:00 in UTC becomes 15:30:00 on a device set to UTC+05:30.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone(response.getTz()));
                // A parse failure here ends up in the outer catch, which only hides the progress
                // bar. The label keeps its old text.
                Date date1 = sdf.parse(response.getServerCurrentTime());
                sdf.setTimeZone(TimeZone.getDefault());
                String stringDate = sdf.format(date1);
                DateFormat sdf2 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                try {
                    DateFormat sdf1 = NativeUtils.dateFormatter("dd MMM yyyy " + timeFormat);
                    String currentDate = sdf1.format(sdf2.parse(stringDate));
                    tv_updated_time.setText(currentDate);
                } catch (Exception e) {
                    // Only a failure to reformat the converted time shows "error" in the label.
                    tv_updated_time.setText("error");
                    L.error(e);
                }
            }


            // The whitelist popup needs permission allowed, a server "Y" flag and a stored pref
            // not already "N".
            if (allowPermission && !UtilsKt.getPrefs().getShowWhiteListPopup().equalsIgnoreCase("N") && ShowWhiteListPopup != null && ShowWhiteListPopup.equalsIgnoreCase("Y")) {
                // The pref is set to "N" before the popup is shown, so it appears only once.
                UtilsKt.getPrefs().setShowWhiteListPopup("N");
                allowBackgroud();
            }

        } catch (Exception e) {
            progress_bar.setVisibility(View.GONE);
            L.error(e);
        }

    }
}
