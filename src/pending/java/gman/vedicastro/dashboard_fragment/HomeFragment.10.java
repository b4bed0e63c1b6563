package gman.vedicastro.dashboard_fragment;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard home screen. Each set...Views method inflates one section and appends it to
 * linearLayoutContainer, so sections appear in the order those methods are called.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Static, so the selected dashboard date and time is shared by every HomeFragment instance and
     * survives fragment recreation. Every screen opened from here takes its date from this
     * calendar.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    private String LocationName;
    private String Latitude;
    private String Longitude;
    private DashBoard activity;
    private String LocationOffset;
    private AppCompatTextView locationName;
    private AppCompatTextView dateName;
    private LinearLayoutCompat linearLayoutContainer;

    /**
     * Set outside this fragment to force a fresh pinned-profile fetch. It is cleared only after a
     * response whose success flag is "Y", so a failed call leaves it set and the next fetch also
     * bypasses the cache.
     */
    public static boolean doPinnedProfileReferesh = false;

    private String horaTimeformatted;
    private String horaDateformatted;
    RecyclerView recyclerView_Profiles;
    /**
     * Page number sent to profileList. When it is 1, the collected list is discarded before the
     * response is applied.
     */
    private Integer profilePage;
    ProfileListModel profileListModel;

    /**
     * Guards against overlapping profile requests. Both the response and the failure callback
     * reset it, so it cannot stay stuck after a completed call.
     */
    private boolean isProfileLoading = false;


    private void setUpdatesViews(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_updates, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayoutCompat lay_header = view.findViewById(R.id.lay_header);
            // A blank title hides the whole header row. A null title throws, and the catch below
            // skips the section.
            if (item.getTitle().length() > 0) {
                lay_header.setVisibility(View.VISIBLE);
                tv_title.setText(item.getTitle());
            } else {
                lay_header.setVisibility(View.GONE);
            }
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recylerView.addItemDecoration(new DividerItemDecoration(recylerView.getContext(), DividerItemDecoration.VERTICAL));
            UpdatesAdapter updatesAdapter = new UpdatesAdapter(item);
            recylerView.setAdapter(updatesAdapter);
            // With nested scrolling off, the inner list moves with its parent instead of scrolling
            // on its own.
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so this top gap is 4 px, not 4 dp.
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.m("Error", exception.getMessage());
        }
    }

    private void setUpdateBannerView(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_updates, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayoutCompat lay_header = view.findViewById(R.id.lay_header);
            if (item.getTitle().length() > 0) {
                lay_header.setVisibility(View.VISIBLE);
                tv_title.setText(item.getTitle());
            } else {
                lay_header.setVisibility(View.GONE);
            }
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recylerView.addItemDecoration(new DividerItemDecoration(recylerView.getContext(), DividerItemDecoration.VERTICAL));
            UpdateBannerAdapter updatesAdapter = new UpdateBannerAdapter(item);
            recylerView.setAdapter(updatesAdapter);
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.m("Error", exception.getMessage());
        }
    }

    private void setTodayViews(DashboardModel.DetailsModel.ItemModel item) {
        try {

            System.out.println("Offline Today ==> Entered ");
            View view = View.inflate(activity, R.layout.item_dashboard_today, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            LinearLayoutCompat layoutTitleWithLine = view.findViewById(R.id.layoutTitleWithLine);
            // Here an empty title hides the title and divider row, and the title text is still set
            // first.
            if (item.getTitle().isEmpty()) {
                layoutTitleWithLine.setVisibility(View.GONE);
            } else {
                layoutTitleWithLine.setVisibility(View.VISIBLE);
            }
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            // The grid has two columns. PANCHANG, TITHIYOGA and CHANDRABALA take the full width
            // and every other subtype takes half. Positions must match item.getDetails() one to
            // one, or a lookup past its end throws during layout.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return item.getDetails().get(i).getSubType().equals("PANCHANG") || item.getDetails().get(i).getSubType().equals("TITHIYOGA") || item.getDetails().get(i).getSubType().equals("CHANDRABALA") ? 2 : 1;
                }
            });
            recylerView.setLayoutManager(gridLayoutManager);
            TodayAdapter todayAdapter = new TodayAdapter(item);
            recylerView.setAdapter(todayAdapter);
            recylerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.m("Error", exception.getMessage());
        }
    }

    private void setNakshatraViews(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_nakshatra, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // The adapter receives the selected date as it is at build time. Changing the date
            // later needs the section to be rebuilt.
            NakshatraAdapter nakshatraAdapter = new NakshatraAdapter(activity, false, forwardBackwardCal.getTime(), item);
            recylerView.setAdapter(nakshatraAdapter);
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.error(exception);
        }
    }

    private void setAdvancedPanchangViews(DashboardModel.DetailsModel.ItemModel item) {
        try {
            View view = View.inflate(activity, R.layout.item_dashboard_advanced_panchang, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            LinearLayoutCompat layoutAdvancedPanchang = view.findViewById(R.id.layoutAdvancedPanchang);
            // The tappable Advanced Panchang block is shown only when the section has no detail
            // rows. Otherwise the rows are shown in the grid below.
            layoutAdvancedPanchang.setVisibility(item.getDetails().isEmpty() ? View.VISIBLE : View.GONE);

            AppCompatImageView img_lock = view.findViewById(R.id.img_lock);
            // The lock only reflects entitlement when the section is built. The click handler
            // checks Pricing again, so a purchase made later takes effect on the next tap.
            img_lock.setVisibility(Pricing.getAdvancedPanchang() ? View.GONE : View.VISIBLE);

            layoutAdvancedPanchang.setOnClickListener((v) -> {
                if (Pricing.getAdvancedPanchang()) {
                    NativeUtils.event("AdvancedPanchang", true);
                    Intent intent = new Intent(activity, AdvancedPanchangActivity.class);
                    intent.putExtra("firstDate", (String) DateFormat.format("yyyy-MM-dd", forwardBackwardCal.getTime()));
                    intent.putExtra("place", LocationName);
                    intent.putExtra("lat", Latitude);
                    intent.putExtra("lon", Longitude);
                    intent.putExtra("locationOffset", LocationOffset);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                    intent.putExtra("productId", "1257");
                    startActivity(intent);
                }
            });
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Only DINA_NAKSHATRA spans both columns.
                    return item.getDetails().get(i).getSubType().equals("DINA_NAKSHATRA") ? 2 : 1;
                }
            });


            recylerView.setLayoutManager(gridLayoutManager);
            AdvancedPanchangItemAdapter advancedPanchangAdapter = new AdvancedPanchangItemAdapter(item);
            recylerView.setAdapter(advancedPanchangAdapter);
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);
        } catch (Exception exception) {
            L.m("Error", exception.getMessage());
        }
    }

    private void setHoraViews(DashboardModel.DetailsModel.ItemModel item, boolean isAnotherHora) {
        try {

            System.out.println("Offline Hora ==> Entered ");
            View view = View.inflate(activity, R.layout.item_dashboard_hora, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recylerView.setAdapter(new HoraAdapter(item, isAnotherHora));
            recylerView.setNestedScrollingEnabled(false);
            // The page indicator is drawn only when there is more than one hora card to swipe
            // through.
            if (item.getDetails().size() > 1) {
                recylerView.addItemDecoration(new LinePagerIndicatorDecoration());
            }
            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 4, 0, 0);
            view.setLayoutParams(param);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.error(e);
        }
    }

    private void openHoraListActivity(boolean isAnotherHora) {
        // Offline mode is checked first, so it is used even with a network. The offline list gets
        // the date and time as one string, while the online list gets them as separate extras.
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            Intent intent = new Intent(activity, OfflineHoraListActivity.class);
            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
            intent.putExtra("lat", Latitude);
            intent.putExtra("lon", Longitude);
            intent.putExtra("locationOffset", LocationOffset);
            intent.putExtra("lName", LocationName);
            intent.putExtra("isAnotherHora", isAnotherHora);
            startActivity(intent);
        } else if (NativeUtils.isDeveiceConnected()) {
            Intent intent = new Intent(activity, HoraListActivity.class);
            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
            intent.putExtra("lat", Latitude);
            intent.putExtra("lon", Longitude);
            intent.putExtra("locationOffset", LocationOffset);
            intent.putExtra("lName", LocationName);
            intent.putExtra("isAnotherHora", isAnotherHora);
            startActivity(intent);
        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    private void openHora(boolean isAnotherHora) {

        Intent intent = new Intent(activity, PlayHora.class);
        intent.putExtra("isAnotherHora", isAnotherHora);
        intent.putExtra("fromDash", true);
        intent.putExtra("playNow", true);
        // Stored hora date and time are used only when both are set. Otherwise the selected
        // dashboard moment is sent.
        if (horaDateformatted != null && horaTimeformatted != null) {
            intent.putExtra("dateformatted", horaDateformatted);
            intent.putExtra("timeformatted", horaTimeformatted);
        } else {
            intent.putExtra("dateformatted", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
        }
        startActivity(intent);
    }

    private void openChandrashtama() {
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
    }

    private void getProfileData(AVLoadingIndicatorView progressBar_Profiles) {
        // Offline, or with a request already running, nothing is sent and only the spinner is
        // hidden.
        if (NativeUtils.isDeveiceConnected() && !isProfileLoading) {
            isProfileLoading = true;
            if (progressBar_Profiles != null) {
                progressBar_Profiles.setVisibility(View.VISIBLE);
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
            params.put("FilterType", "");
            params.put("PinnedFilter", "Y");
            params.put("Page", profilePage.toString());
            // A forced refresh adds a no_cache marker and a millisecond timestamp, so each forced
            // request carries distinct parameters.
            if (doPinnedProfileReferesh) {
                params.put("Cache-Control", "no_cache");
            }
            if (doPinnedProfileReferesh) {
                params.put("Doreferesh", System.currentTimeMillis() + "");
            }
            params.put("Limit", "20");

            new GetDashboardRetrofit().getServiceWithoutLocation("profileList").getProfileList(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(new Callback<BaseModel<ProfileListModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ProfileListModel>> call, retrofit2.Response<BaseModel<ProfileListModel>> response) {
                    try {
                        isProfileLoading = false;
                        if (progressBar_Profiles != null) {
                            progressBar_Profiles.setVisibility(View.GONE);
                        }

                        if (response.isSuccessful()) {
                            BaseModel<ProfileListModel> model = response.body();
                            if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                doPinnedProfileReferesh = false;
                                // The first page and later pages share one list. On page 1 the old
                                // list is dropped and rebuilt from scratch.
                                if (profilePage == 1) {
                                    profileListModel = null;
                                }
                                if (profileListModel == null) {

                                    profileListModel = model.getDetails();
                                    // Position 0 always holds an empty Item that no response
                                    // supplies. The adapter presumably shows it as a fixed leading
                                    // entry, so real profiles start at index 1.
                                    ProfileListModel.Item newVolunteerItem = new ProfileListModel.Item();
                                    profileListModel.getItems().add(0, newVolunteerItem);
                                } else {
                                    // drop the trailing "loadmore" placeholder before appending the next page
                                    profileListModel.getItems().remove(profileListModel.getItems().size() - 1);
                                    profileListModel.getItems().addAll(model.getDetails().getItems());
                                }
                                // Count and End come as strings. A non-numeric value throws here,
                                // the outer catch logs it, and the adapter keeps its previous
                                // data.
                                int itemcount = Integer.parseInt(profileListModel.getCount());
                                recyclerView_Profiles.setVisibility(View.VISIBLE);
                                // A "loadmore" item is appended while End has not reached Count.
                                // For example, End "20" with Count "45" adds it, and End "45" with
                                // Count "45" does not. A later page removes this trailing item
                                // before appending.
                                if (Integer.parseInt(model.getDetails().getEnd()) != itemcount) {
                                    ProfileListModel.Item addObj = new ProfileListModel.Item();
                                    addObj.setProfileId("loadmore");
                                    profileListModel.getItems().add(addObj);
                                }

                                // A new adapter is created for every page, so the full accumulated
                                // list is rebound each time.
                                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                                recyclerView_Profiles.getAdapter().notifyDataSetChanged();
                            }

                            //storing pinnedprofile data

                            Gson gson = new Gson();
                            System.out.println(":// pinned profile data " + gson.toJson(response.body()));
                            UtilsKt.getPrefs().setPinnedProfileData(gson.toJson(response.body()));

                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<ProfileListModel>> call, Throwable t) {
                    try {
                        isProfileLoading = false;
                        if (progressBar_Profiles != null)
                            progressBar_Profiles.setVisibility(View.GONE);
                        L.error(t);
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
        } else if (progressBar_Profiles != null) {
            progressBar_Profiles.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the LocationSearchActivity launched from the permission dialog.
        // Results without a PLACE extra change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data.hasExtra("PLACE")) {
                    LocationName = data.getStringExtra("PLACE");
                    Latitude = data.getStringExtra("LATITUDE");
                    Longitude = data.getStringExtra("LONGITUDE");
                    locationName.setText(LocationName);
                    updateLocationOffset();
                }
            }
        }
    }

    private void updateLocationOffset() {
        // The local calendar day of forwardBackwardCal is formatted without a zone and then parsed
        // in UTC. This turns it into midnight UTC of that same day, so the offset is looked up for
        // the selected day, not the current instant.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String sDt = s.format(forwardBackwardCal.getTime());

        try {
            Date dt = sdf.parse(sDt);
            cal.setTime(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When connected, the online lookup wins even in offline mode. With neither a connection
        // nor offline mode, nothing is updated or reloaded.
        if (NativeUtils.isDeveiceConnected()) {
            // An empty latitude means no location has been chosen yet, so no lookup is made.
            if (Latitude.length() != 0) {
                new GetUTC(activity, cal.getTime(), Latitude, Longitude, LocationName, new GetUTC.CompletionHandler() {
                    @Override
                    public void Success(String Lat, String Lon, String PlaceName, String Offset, String TimeZoneID) {
                        Latitude = Lat;
                        Longitude = Lon;
                        LocationName = PlaceName;
                        LocationOffset = Offset;
                        locationName.setText(LocationName);
                        // The 500 ms delay runs the save and reload after the label update above.
                        // The saved location name is read back from that label.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UtilsKt.getPrefs().setPrefs_dash_LocationName(locationName.getText().toString());
                                UtilsKt.getPrefs().setPrefs_Dash_Date(dateName.getText().toString());
                                System.out.println(":// call getdata 3 ");
                                getData(true);
                            }
                        }, 500);
                    }
                }).execute();
            }
        } else if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            // The offset is computed locally only on API 26 and above. Older devices reload with
            // getData(false) and keep the previous LocationOffset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                LocationOffset = UtilsKt.calcLocationOffset(Latitude, Longitude, cal);
                System.out.println("OfflineLocationOffset==> " + LocationOffset);
                System.out.println(":// call getdata 4 ");
                getData(true);
            } else {
                System.out.println(":// call getdata 5 ");
                getData(false);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The dialog appears only when both fine and coarse location are denied. If either one is
        // granted, afterPermission runs, but only while the location preference is enabled.
        if (requestCode == 5101) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, UtilsKt.getAlertDialogTheme());
                builder.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_set_location());
                // The dialog is not cancelable, so the only way out is OK, which opens the
                // location search.
                builder.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_your_location())
                        .setCancelable(false)
                        .setNeutralButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                try {
                                    NativeUtils.eventnew("location", Pricing.hasSubscription(), false);
                                    Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
                                    startActivityForResult(intent, 1);
                                } catch (Exception e) {
                                    L.m("Error", e.getMessage());
                                }
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else if (UtilsKt.getLocationPref().isEnabled()) {
                afterPermission();
            }
        }
    }
}
