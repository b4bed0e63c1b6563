package gman.vedicastro.custom_dashboard.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.syrerel.helpers.DashboardHelper;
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
 * This is the home dashboard fragment. In offline mode it builds the dashboard locally from the
 * master profile. Otherwise it loads it through the dashboard service.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    private Calendar forwardBackwardCal;
    AppCompatTextView tv_updated_time;
    private AppCompatTextView dateName;
    private AppCompatImageView imgReorder;
    private LinearLayoutCompat layoutSwitchToOnline;
    private AppCompatTextView tv_title_go_offline;
    private ProgressBar progress_bar;
    SwipeRefreshLayout swipeRefresh;
    private String Latitude, Longitude, LocationName, LocationOffset;
    private String ProfileCacheVersion;
    private boolean allowPermission;
    private String ShowWhiteListPopup;

    /**
     * The anonymous AsyncTask holds a reference to this fragment, which is what the lint
     * suppression covers.
     */
    @SuppressLint("StaticFieldLeak")
    private void getData(boolean isFromPull) {
        try {
            // The date label follows forwardBackwardCal and is set before the online/offline
            // branch, so both paths show it.
            dateName.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardCal.getTime()));
            try {
                // A validation failure is logged and does not stop the dashboard load.
                UtilsKt.userValidation(requireActivity());
            } catch (Exception e) {
                L.error(e);
            }

            // In offline mode the dashboard is computed on the device, reordering is hidden, and
            // the button offers to go online.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                imgReorder.setVisibility(View.GONE);
                UtilsKt.getPrefs().setAppInOfflineMode(true);
                tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());
                layoutSwitchToOnline.setVisibility(View.VISIBLE);

                // DashboardHelper runs off the main thread. Results and UI updates happen in
                // onPostExecute on the main thread.
                new AsyncTask<Void, Void, DashboardModel>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected DashboardModel doInBackground(Void... voids) {
                        try {
                            // The stored DOB must match "yyyy-MM-dd HH:mm:ss". A parse failure is
                            // logged and yields null, so onPostExecute only stops the refresh
                            // spinner.
                            Date myDob = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(UtilsKt.getPrefs().getMasterProfileDOB());
                            String myLatitude = UtilsKt.getPrefs().getMasterProfileLatitude();
                            String myLongitude = UtilsKt.getPrefs().getMasterProfileLongitude();
                            String myOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();
                            // A stored "12_HOUR" gives "hh:mm a", for example "03:30 PM". Any
                            // other value gives 24-hour "HH:mm".
                            String TimeFormatPattern = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";

                            // The chart location is the fragment's current
                            // Latitude/Longitude/LocationOffset. The birth data comes from the
                            // master profile stored in prefs.
                            DashboardHelper dashboardHelper = new DashboardHelper(getContext(), forwardBackwardCal.getTime(), Latitude, Longitude, LocationOffset,
                                    myDob, myLatitude, myLongitude, myOffset, NativeUtils.getTrueNode(),
                                    UtilsKt.getPrefs().getHoraType(), Pricing.getPanchapakshi(), TimeFormatPattern);
                            return dashboardHelper.getDashboard();
                        } catch (Exception e) {
                            L.error(e);
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(DashboardModel baseModel) {
                        super.onPostExecute(baseModel);
                        try {
                            // The spinner is stopped whether or not the local computation
                            // succeeded.
                            swipeRefresh.setRefreshing(false);
                            if (baseModel != null) {
                                // add pinned
                                DashboardModel.DetailsModel.ItemModel itemCategory = new DashboardModel.DetailsModel.ItemModel();
                                itemCategory.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                itemCategory.setSection("PROFILES");
                                List<DashboardModel.DetailsModel.ItemModel.DetailModel> details = new ArrayList<>();
                                DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = new DashboardModel.DetailsModel.ItemModel.DetailModel();
                                detailModel.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_pinned_profiles());
                                detailModel.setDisplayType("Square");
                                detailModel.setSubType("PINNED_PROFILES");
                                details.add(detailModel);
                                itemCategory.setDetails(details);
                                // Index 1 places the pinned-profiles section right after the first
                                // item. An empty item list throws IndexOutOfBoundsException, which
                                // the catch below logs.
                                baseModel.getDetails().getItems().add(1, itemCategory);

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
                    tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_offline());
                    layoutSwitchToOnline.setVisibility(View.GONE);

                    // Without a connection only a toast is shown; the online path has no local
                    // fallback.
                    if (NativeUtils.isDeveiceConnected()) {
                        // This is 6 hours in milliseconds: 60000 * 60 * 6 = 21,600,000. That fits
                        // in an int before widening to long. Offsets stamped before this cutoff
                        // are treated as stale.
                        long newUpdatedLocationPref = System.currentTimeMillis() - (60000 * 60 * 6);
                        Gson gson = new Gson();
                        // Pull-to-refresh bypasses the 6-hour offset staleness check.
                        if (isFromPull) {// pull to refresh directly hit the url call
                            callDashboardAPI(isFromPull);
                        } else {
                            if (UtilsKt.getLocationPref().getLocationOffsetUpdateTimeStamp() < newUpdatedLocationPref) {// check if the offset is more than 6 hrs old
                                new GetUTC(true, requireActivity(), forwardBackwardCal.getTime(), Latitude, Longitude, LocationName, (gmtName, id, defaultTimeZoneId, LocationOffset, displayTimeZoneName) -> {
                                    // The timestamp is stored before the request. Later non-pull
                                    // loads within 6 hours skip the GetUTC lookup.
                                    UtilsKt.getLocationPref().setLocationOffsetUpdateTimeStamp(System.currentTimeMillis());
                                    // The lambda parameter LocationOffset shadows the field, so
                                    // `this.` is needed. The field must be set before
                                    // callDashboardAPI, which reads it into the request map.
                                    this.LocationOffset = LocationOffset;
                                    callDashboardAPI(isFromPull);
                                }).execute();
                            }
                        }
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                } catch (Exception exception) {
                    L.error(exception);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * This builds the dashboard request from the current date and location. On a normal load it
     * checks server cache/version flags first. isFromPull selects the pull-to-refresh path, which
     * clears the cache and shows the progress bar.
     */
    private void callDashboardAPI(boolean isFromPull) {
        try {
            String Date = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
            String Time = NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime());
            HashMap clientData1 = new HashMap();
            clientData1.put("Latitude", Latitude);
            clientData1.put("Longitude", Longitude);
            clientData1.put("LocationOffset", LocationOffset);
            clientData1.put("Date", Date);
            clientData1.put("UpdatedVersionFlag", "AD");
            clientData1.put("ReorderFlag", "Y");

            HashMap<String, String> clientDataNew1 = new HashMap<>();
            clientDataNew1.put("UpdatedVersionFlag", "Y");
            // The progress bar is shown only for pull-to-refresh. Every failure callback below
            // hides it again.
            if (requireActivity() != null && isFromPull) {
                progress_bar.setVisibility(View.VISIBLE);
            }

            GetDashboardRetrofit getDashboardRetrofit = new GetDashboardRetrofit();
            // A normal load first asks the server for cache/version flags and then loads the
            // dashboard. Pull-to-refresh clears the cache and calls the dashboard directly.
            if (!isFromPull) {
                try {
                    long newUpdatedLocationPref = System.currentTimeMillis() - (60000 * 60 * 6);
                    GetRetrofit.getServiceWithoutLocation()
                            .getCacheFlag(clientDataNew1)
                            .enqueue(new Callback<BaseModel<CacheModel>>() {
                                @Override
                                public void onResponse(Call<BaseModel<CacheModel>> call, Response<BaseModel<CacheModel>> response) {
                                    if (response.isSuccessful()) {
                                        BaseModel<CacheModel> baseModel = response.body();
                                        ProfileCacheVersion = baseModel.getDetails().getItems().getProfileVersion();
                                        String offlineLocationVersionUpdatedPref = baseModel.getDetails().getItems().getOfflineLocationVersion();
                                        // An empty stored version or one that differs from the
                                        // server's triggers a refresh of the offline places data.
                                        if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty() || !UtilsKt.getPrefs().getPrefsLocationVersion_8().equals(offlineLocationVersionUpdatedPref)) {
                                            try {
                                                requireActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                                                // The new location version is stored only after
                                                // startService succeeds. A failed start leaves the
                                                // old value, so the service is retried on the next
                                                // load.
                                                UtilsKt.getPrefs().setPrefsLocationVersion_8(offlineLocationVersionUpdatedPref);
                                            } catch (Exception exception) {
                                                System.out.println(" error " + exception.toString());
                                                exception.printStackTrace();
                                            }
                                        }

                                        if (!baseModel
                                                .getDetails()
                                                .getItems()
                                                .getSettingVersion().equals(UtilsKt.getPrefs().getPrefsSettingsVersion())) {
                                            try {
                                                // The settings version is saved before the cache is
                                                // cleared and the request is made. A failed request
                                                // will not clear the cache again until the version
                                                // changes.
                                                UtilsKt.getPrefs().setPrefsSettingsVersion(baseModel.getDetails().getItems().getSettingVersion());
                                                if (getContext() != null) {
                                                    //clear cache
                                                    UtilsKt.deleteFileCache(getContext().getCacheDir(), "dashboard");
                                                }

                                                // This uses the same "dashboard" name as the file
                                                // cache deleted just above.
                                                getDashboardRetrofit.getServiceWithoutLocation("dashboard")
                                                        .callDashboard(clientData1)
                                                        .enqueue(new Callback<DashboardModel>() {
                                                            @Override
                                                            public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                                                                Gson gson = new Gson();

                                                                if (response.isSuccessful()) {
                                                                    System.out.println(":// customdash custom-3 ");
                                                                    // What gets rendered is the custom dashboard JSON
                                                                    // kept in prefs, not the response body. Gson returns
                                                                    // null for an empty string, and
                                                                    // dashboardResponseHandle then skips binding.
                                                                    dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class));
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(Call<DashboardModel> call, Throwable t) {
                                                                progress_bar.setVisibility(View.GONE);
                                                                L.error(t);
                                                            }
                                                        });
                                            } catch (Exception exception) {
                                                L.error(exception);
                                            }
                                        } else {
                                            getDashboardRetrofit.getServiceWithoutLocation()
                                                    .callDashboard(clientData1)
                                                    .enqueue(new Callback<DashboardModel>() {
                                                        @Override
                                                        public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                                                            Gson gson = new Gson();

                                                            if (response.isSuccessful()) {
                                                                System.out.println(":// customdash custom-4 ");
                                                                dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class));
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Call<DashboardModel> call, Throwable t) {
                                                            progress_bar.setVisibility(View.GONE);
                                                            L.error(t);
                                                        }
                                                    });
                                        }
                                    }
                                    // This runs for any HTTP response, including unsuccessful
                                    // ones. The progress bar is not touched here because this
                                    // branch never shows it; only the pull path does.
                                    swipeRefresh.setRefreshing(false);
                                }

                                @Override
                                public void onFailure(Call<BaseModel<CacheModel>> call, Throwable t) {
                                    swipeRefresh.setRefreshing(false);
                                    progress_bar.setVisibility(View.GONE);
                                    L.error(t);
                                }
                            });

                } catch (Exception e) {
                    L.error(e);
                }
            } else {// call from pull refresh
                //clear cache
                UtilsKt.deleteCache(requireContext());
                // On pull, the places service starts only when no location version has ever been
                // stored. Unlike the non-pull path, the version is neither compared nor saved
                // here.
                if (UtilsKt.getPrefs().getPrefsLocationVersion_8().isEmpty()) {
                    try {
                        requireActivity().startService(new Intent(requireContext(), GetPlacesService.class));
                    } catch (Exception exception) {
                        System.out.println(" error " + exception.toString());
                        exception.printStackTrace();
                    }
                }
                getDashboardRetrofit.getServiceWithoutLocation()
                        .callDashboard(clientData1)
                        .enqueue(new Callback<DashboardModel>() {
                            @Override
                            public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                                Gson gson = new Gson();

                                if (response.isSuccessful()) {
                                    System.out.println(":// customdash custom-5 ");
                                    dashboardResponseHandle(false, gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(), DashboardModel.class));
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

    /**
     * This binds a successful model, runs one-shot follow-ups (analytics, deferred deep link,
     * launch count), and shows the server time in local form. It always stops both refresh
     * indicators first. isFromPref is passed through to bindData.
     */
    private void dashboardResponseHandle(boolean isFromPref, DashboardModel baseModel) {
        try {
            swipeRefresh.setRefreshing(false);
            progress_bar.setVisibility(View.GONE);
            // The update timestamp is recorded even when the model is null or not successful.
            UtilsKt.getPrefs().setLastDashboardUpdateTimeStamp(System.currentTimeMillis());
            String TimeFormatPattern = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";
            System.out.println(":// dashboardResponseHandle called " + baseModel);
            if (baseModel != null) {
                System.out.println(":// base model not null " + baseModel.getSuccessFlag().equalsIgnoreCase("Y"));
                // The flag is compared case-insensitively. A null flag throws and lands in the
                // outer catch, which hides the progress bar.
                if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                    bindData(true, baseModel.getDetails(), isFromPref);

                    // send branch analytics
                    try {
                        // The AppOpen analytics event is sent only while App reports the branch
                        // JSON as not yet uploaded.
                        if (requireActivity() != null && !App.Companion.isBranchJsonUploaded()) {
                            NativeUtils.sendBranchJson("AppOpen", null);
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }

                    try {
                        if (!UtilsKt.getPrefs().getDeferredDeeplink().isEmpty()) {
                            String url = UtilsKt.getPrefs().getDeferredDeeplink();
                            // The deep link is cleared before it is opened, so it is consumed once
                            // even if opening throws.
                            UtilsKt.getPrefs().setDeferredDeeplink("");
                            UtilsKt.canOpenUrl(requireActivity(), url);
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }

                    try {
                        // The launch count is bumped from 3 to 4 in both prefs and App memory.
                        // This keeps the check from matching again in this run or after a restart.
                        if (App.getAppLaunchCount() == 3) {
                            UtilsKt.getPrefs().setAppLaunchCount(4);
                            App.setAppLaunchCount(4);
                        }
                        UtilsKt.getPrefs().getSelectlangversion();
                        baseModel.getDetails().getAndroidLanguageVersion();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(baseModel.getTz()));
                // The server time is parsed in the server's zone (getTz) and reformatted in the
                // device's default zone. For example, 10:00:00 in UTC becomes 15:30:00 on a
                // UTC+05:30 device. A parse failure here is outside the inner try. It skips both
                // the label update and the whitelist popup check.
                Date dateServerTimezoneDateTime = simpleDateFormat.parse(baseModel.getServerCurrentTime());
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                String localTime = simpleDateFormat.format(dateServerTimezoneDateTime);

                @SuppressLint("SimpleDateFormat")
                DateFormat dfDateTime = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");

                try {
                    @SuppressLint("SimpleDateFormat")
                    DateFormat outputtemplate = NativeUtils.dateFormatter("dd MMM yyyy ".concat(TimeFormatPattern));
                    Date Date2 = dfDateTime.parse(localTime);
                    String formattedTime = outputtemplate.format(Date2);

                    tv_updated_time.setText(formattedTime);
                } catch (Exception e) {
                    // The label shows "error" instead of keeping a stale time when formatting
                    // fails.
                    tv_updated_time.setText("error");
                    L.error(e);
                }
            }
            if (allowPermission && !UtilsKt.getPrefs().getShowWhiteListPopup().equalsIgnoreCase("N")) {
                if (ShowWhiteListPopup != null && ShowWhiteListPopup.equalsIgnoreCase("Y")) {
                    // The pref is set to "N" before the dialog opens, so the popup appears at most
                    // once. The outer check then fails on later loads.
                    UtilsKt.getPrefs().setShowWhiteListPopup("N");
                    allowBackgroud();
                }
            }

        } catch (Exception exception) {
            progress_bar.setVisibility(View.GONE);
            L.error(exception);
        }
    }


}
