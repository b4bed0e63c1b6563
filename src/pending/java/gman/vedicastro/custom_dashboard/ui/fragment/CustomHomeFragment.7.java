package gman.vedicastro.custom_dashboard.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.NakshatraAdapter;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel;
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.offline.dashboard.OfflineHoraListActivity;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.LinePagerIndicatorDecoration;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Fragment that builds the custom dashboard sections into linearLayoutContainer from
 * DashboardModel data. It also keeps the selected date in forwardBackwardCal and the selected
 * place in Latitude, Longitude, LocationName and LocationOffset.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    private String Latitude;
    private String Longitude;
    private CustomDashboardSelectActivity activity;
    private OnHomeInteractionListener mListener;
    private String LocationName;
    private AppCompatTextView dateName;
    private AppCompatTextView locationName;
    private LinearLayoutCompat linearLayoutContainer;
    private Calendar forwardBackwardCal;
    private String LocationOffset;
    private String horaDateformatted;
    private String horaTimeformatted;
    RecyclerView recyclerView_Profiles;
    ProfileListModel profileListModel;
    private Integer profilePage;

    /**
     * Each set*Views method adds one section. If anything throws before addView, that section is
     * skipped and the others still appear.
     */
    private void setUpdatesViews(DashboardModel.DetailsModel.ItemModel itemModel) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_updates, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayoutCompat lay_header = view.findViewById(R.id.lay_header);

            // A null title throws here, so the whole section is skipped rather than shown without
            // a header.
            if (itemModel.getTitle().length() > 0) {
                lay_header.setVisibility(View.VISIBLE);
                tv_title.setText(itemModel.getTitle());
            } else {
                lay_header.setVisibility(View.GONE);
            }

            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            recylerView.addItemDecoration(new DividerItemDecoration(recylerView.getContext(), DividerItemDecoration.VERTICAL));
            recylerView.setAdapter(new UpdatesAdapter(itemModel));
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, so the 4 px gap between sections varies with screen density.
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setTodayViews(final DashboardModel.DetailsModel.ItemModel itemModel) {
        try {
            System.out.println("Offline Today ==> Entered ");
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_today, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayoutCompat layoutTitleWithLine = view.findViewById(R.id.layoutTitleWithLine);
            tv_title.setText(itemModel.getTitle());

            // An empty title hides the whole title row, line included.
            if (itemModel.getTitle().isEmpty())
                layoutTitleWithLine.setVisibility(View.GONE);
            else
                layoutTitleWithLine.setVisibility(View.VISIBLE);


            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);

            // Panchang, tithi/yoga and chandrabala cards span the full width
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // This lookup runs later, during layout, outside the surrounding try. A null
                    // subType or a short details list throws there and is not caught by this
                    // method.
                    if (itemModel.getDetails().get(position).getSubType().equals("PANCHANG")
                            || itemModel.getDetails().get(position).getSubType().equals("TITHIYOGA") || itemModel.getDetails().get(position).getSubType().equals("CHANDRABALA")) {
                        return 2;

                    } else {
                        return 1;
                    }
                }
            });

            recylerView.setLayoutManager(gridLayoutManager);
            recylerView.setAdapter(new TodayAdapter(itemModel));
            recylerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setNakshatraViews(DashboardModel.DetailsModel.ItemModel itemModel) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_nakshatra, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(itemModel.getTitle());

            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            // The adapter receives the selected date at the time the section is built. Later date
            // changes need a rebuild.
            recylerView.setAdapter(new NakshatraAdapter(activity, false, forwardBackwardCal.getTime(), itemModel));
            recylerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.error(e);
        }
    }

    private void setAdvancedPanchangViews(final DashboardModel.DetailsModel.ItemModel itemModel) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_advanced_panchang, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(itemModel.getTitle());

            LinearLayoutCompat layoutAdvancedPanchang = view.findViewById(R.id.layoutAdvancedPanchang);
            // This tappable row shows only when there are no detail items, so a filled section has
            // no entry point here.
            layoutAdvancedPanchang.setVisibility(itemModel.getDetails().isEmpty() ? View.VISIBLE : View.GONE);

            AppCompatImageView img_lock = view.findViewById(R.id.img_lock);
            // The lock icon mirrors the same Pricing flag that decides the tap target below.
            img_lock.setVisibility(!Pricing.getAdvancedPanchang() ? View.VISIBLE : View.GONE);

            // The gate is checked again at tap time, so a purchase made after the view was built
            // takes effect without a rebuild.
            layoutAdvancedPanchang.setOnClickListener(v -> {
                if (Pricing.getAdvancedPanchang()) {
                    NativeUtils.event("AdvancedPanchang", true);
                    Intent advancedPanchangIntent = new Intent(requireActivity(), AdvancedPanchangActivity.class);
                    // The chosen date goes as yyyy-MM-dd only, and its time of day is dropped.
                    advancedPanchangIntent.putExtra("firstDate", (String) android.text.format.DateFormat.format("yyyy-MM-dd", forwardBackwardCal.getTime()));
                    advancedPanchangIntent.putExtra("place", LocationName);
                    advancedPanchangIntent.putExtra("lat", Latitude);
                    advancedPanchangIntent.putExtra("lon", Longitude);
                    advancedPanchangIntent.putExtra("locationOffset", LocationOffset);
                    startActivity(advancedPanchangIntent);
                } else {
                    Intent dashboardint = new Intent(requireActivity(), NewInAppPopUp.class);
                    dashboardint.putExtra("productId", "1257");
                    startActivity(dashboardint);
                }
            });

            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Only DINA_NAKSHATRA cells span both columns. The same layout-time rule
                    // applies as in the Today grid.
                    if (itemModel.getDetails().get(position).getSubType().equals("DINA_NAKSHATRA")) {
                        return 2;

                    } else {
                        return 1;
                    }
                }
            });
            recylerView.setLayoutManager(gridLayoutManager);
            recylerView.setAdapter(new AdvancedPanchangItemAdapter(itemModel));
            recylerView.setNestedScrollingEnabled(false);

            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    private void setHoraViews(DashboardModel.DetailsModel.ItemModel itemModel, boolean horaList) {
        try {
            System.out.println("Offline Hora ==> Entered ");
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_hora, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(itemModel.getTitle());

            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            recylerView.setAdapter(new HoraAdapter(itemModel, horaList));
            recylerView.setNestedScrollingEnabled(false);
            // The pager indicator is only added when there is more than one hora card to page
            // through.
            if (itemModel.getDetails().size() > 1) {
                recylerView.addItemDecoration(new LinePagerIndicatorDecoration());
            }
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 4, 0, 0);
            view.setLayoutParams(lp);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            L.error(e);
        }
    }

    private void openHoraListActivity(boolean isAnotherHora) {
        // Offline mode passes date and time together as "yyyy-MM-dd HH:mm:ss" under formatedDate.
        // Online mode splits them into formatedDate and timeformatted, and it opens only with a
        // connection.
        if (UtilsKt.getPrefs().isAppInOfflineMode()) {
            Intent horaCalclistIntent = new Intent(requireActivity(), OfflineHoraListActivity.class);
            horaCalclistIntent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
            horaCalclistIntent.putExtra("lat", Latitude);
            horaCalclistIntent.putExtra("lon", Longitude);
            horaCalclistIntent.putExtra("locationOffset", LocationOffset);
            horaCalclistIntent.putExtra("lName", LocationName);
            horaCalclistIntent.putExtra("isAnotherHora", isAnotherHora);
            startActivity(horaCalclistIntent);
        } else {
            if (NativeUtils.isDeveiceConnected()) {
                Intent horaCalclistIntent = new Intent(requireActivity(), HoraListActivity.class);
                // The date and time are sent separately here, unlike the combined offline format
                // above.
                horaCalclistIntent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                horaCalclistIntent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                horaCalclistIntent.putExtra("lat", Latitude);
                horaCalclistIntent.putExtra("lon", Longitude);
                horaCalclistIntent.putExtra("locationOffset", LocationOffset);
                horaCalclistIntent.putExtra("lName", LocationName);
                horaCalclistIntent.putExtra("isAnotherHora", isAnotherHora);
                startActivity(horaCalclistIntent);
            } else
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    private void openHora(boolean isAnotherHora) {
        Intent playhora = new Intent(requireActivity(), PlayHora.class);
        playhora.putExtra("isAnotherHora", isAnotherHora);
        playhora.putExtra("fromDash", true);
        playhora.putExtra("playNow", true);
        // A stored hora date and time are used only when both are set. Otherwise both come from
        // the selected calendar, so the two values are never mixed.
        if (horaDateformatted != null && horaTimeformatted != null) {
            playhora.putExtra("dateformatted", horaDateformatted);
            playhora.putExtra("timeformatted", horaTimeformatted);

        } else {
            playhora.putExtra("dateformatted", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            playhora.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
        }
        startActivity(playhora);
    }

    /**
     * Opens Chandrashtama for the selected day at the current place. Without a connection, only a
     * message is shown.
     */
    private void openChandrashtama() {
        if (NativeUtils.isDeveiceConnected()) {
            Intent i = new Intent(requireActivity(), ChandrastamaActivity.class);
            i.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
            i.putExtra("place", LocationName);
            i.putExtra("lat", Latitude);
            i.putExtra("lon", Longitude);
            i.putExtra("locationOffset", LocationOffset);
            startActivity(i);
        } else
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
    }

    /**
     * Builds the profile list from the cached pinned-profile JSON. Any parse or number failure is
     * logged, and the current list and adapter are left as they were.
     */
    private void getProfileData(final AVLoadingIndicatorView progress) {
        try {
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }

            System.out.println(":// cache pinneprofile " + UtilsKt.getPrefs().getPinnedProfileData());
            Gson gson = new Gson();
            // The TypeToken keeps the generic type, so Gson builds ProfileListModel details
            // instead of a plain map.
            Type type = new TypeToken<BaseModel<ProfileListModel>>() {
            }.getType();
            BaseModel<ProfileListModel> baseModel = gson.fromJson(UtilsKt.getPrefs().getPinnedProfileData(), type);

            if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                // Page 1 always starts a fresh list, so old pages are never merged with a new
                // first page.
                if (profilePage == 1) {
                    profileListModel = null;
                }

                System.out.println(":// cache pinneprofile -1 " + baseModel.getDetails());

                if (profileListModel == null) {
                    profileListModel = baseModel.getDetails();
                    // Every new list starts with an empty Item at index 0, ahead of the real
                    // profiles.
                    profileListModel.getItems().add(0, new ProfileListModel.Item());
                } else {
                    // drop the trailing "load more" placeholder before appending the next page
                    profileListModel.getItems().remove(profileListModel.getItems().size() - 1);
                    // This assumes the previous page ended with the "loadmore" item added below.
                    // Otherwise a real profile is dropped.
                    profileListModel.getItems().addAll(baseModel.getDetails().getItems());
                }
                // getCount is the total across all pages. A non-numeric value throws here and
                // skips the rest.
                final int collectionSize = Integer.parseInt(profileListModel.getCount());
                recyclerView_Profiles.setVisibility(View.VISIBLE);

                // A "loadmore" item is appended only while this page's End is short of the total.
                // For example, End 20 of Count 45 adds it, and End 45 of 45 does not.
                if (!(Integer.parseInt(baseModel.getDetails().getEnd()) == collectionSize)) {
                    ProfileListModel.Item item = new ProfileListModel.Item();
                    item.setProfileId("loadmore");
                    profileListModel.getItems().add(item);
                }

                // A new adapter is set on every page, so the list is rebound from the start.
                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                recyclerView_Profiles.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Only request code 1, the location search started from the permission dialog, is handled
     * here. A result without PLACE is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == 1 && data.hasExtra("PLACE")) {
                LocationName = data.getStringExtra("PLACE");
                Latitude = data.getStringExtra("LATITUDE");
                Longitude = data.getStringExtra("LONGITUDE");
                locationName.setText(LocationName);
                // The offset depends on both place and date, so it is recomputed after every place
                // change.
                updateLocationOffset();
            }
    }

    /**
     * Rebuilds LocationOffset for the selected date and the current place. Online, GetUTC may also
     * replace the coordinates and the place name. Offline, the offset is computed locally only on
     * API 26 and above. In every other case LocationOffset keeps its previous value.
     */
    private void updateLocationOffset() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        final java.util.Calendar cal = Calendar.getInstance();
        SimpleDateFormat utctransform = new SimpleDateFormat("yyyy-MM-dd");
        utctransform.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The day is taken in the device zone and parsed back as UTC midnight. In UTC+05:30, 02:00
        // on day 10 becomes 00:00 UTC on day 10, not 20:30 UTC on day 9. If parsing fails, cal
        // keeps the current time.
        String selectedDateStr = simpleDateFormat.format(forwardBackwardCal.getTime());
        try {
            cal.setTime(utctransform.parse(selectedDateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (NativeUtils.isDeveiceConnected()) {
            // With an empty latitude no lookup runs, so the place and offset stay unchanged.
            if (Latitude.length() != 0) {
                new GetUTC(requireActivity(), cal.getTime(), Latitude, Longitude, LocationName, new GetUTC.CompletionHandler() {

                    @Override
                    public void Success(String cLat, String cLong, String cLName, String cLocoffset, String TimeZoneId) {
                        CustomHomeFragment.this.Latitude = cLat;
                        CustomHomeFragment.this.Longitude = cLong;
                        CustomHomeFragment.this.LocationName = cLName;
                        LocationOffset = cLocoffset;
                        locationName.setText(LocationName);
                        // The 500 ms delay means the prefs save whatever the two labels show at
                        // that moment, not the values passed to Success.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UtilsKt.getPrefs().setPrefs_dash_LocationName(locationName.getText().toString());
                                UtilsKt.getPrefs().setPrefs_Dash_Date(dateName.getText().toString());
                            }
                        }, 500);
                    }
                }).execute();
            }
        } else {
            // The offline calculation needs API 26 or higher. Below that, the old offset stays in
            // place.
            if (UtilsKt.getPrefs().isAppInOfflineMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocationOffset = UtilsKt.calcLocationOffset(Latitude, Longitude, cal);
                System.out.println("OfflineLocationOffset==> " + LocationOffset);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 5101 matches the request made in setCurrentLocation.
        if (requestCode == 5101) {
            // The dialog appears only when both fine and coarse location are denied. Either grant
            // alone is enough to continue.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                final AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity(), UtilsKt.getAlertDialogTheme());
                alert.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_set_location());
                // The dialog cannot be cancelled, so the user can only proceed to the manual
                // location search.
                alert.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_your_location()).setCancelable(false).setNeutralButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        try {
                            Intent i = new Intent(getActivity(), LocationSearchActivity.class);
                            startActivityForResult(i, 1);
                        } catch (Exception e) {
                            L.m("Error", e.getMessage());
                        }
                    }
                });
                AlertDialog alert11 = alert.create();
                alert11.show();
            } else {
                // Even with permission granted, afterPermission runs only while the location
                // preference is enabled.
                if (UtilsKt.getLocationPref().isEnabled())
                    afterPermission();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a CustomDashboardSelectActivity, or that lacks the listener, is
        // only logged here. The fragment still attaches, with activity or mListener left null.
        try {
            activity = (CustomDashboardSelectActivity) context;
            if (context instanceof OnHomeInteractionListener) {
                mListener = (OnHomeInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // These references are cleared so the detached fragment does not keep the activity alive.
        activity = null;
        mListener = null;
    }

    public interface OnHomeInteractionListener {
        void onHomeInteraction(String uri);
    }

    /**
     * Rebuilds the dashboard from the cached dashboard JSON whenever modules are picked.
     */
    @Override
    public void itemClick(ArrayList<CustomModuleListModel.DetailsModule.Item> detailList) {
        System.out.println(":// CustomHomeFragment items " + detailList.size());
        // An empty detailList throws here, before anything is rebuilt.
        System.out.println(":// CustomHomeFragment items " + detailList.get(0));
        System.out.println(":// CustomHomeFragment items " + UtilsKt.getPrefs().getCustomDashboardData());
        Gson gson = new Gson();
        DashboardModel flist = gson.fromJson(UtilsKt.getPrefs().getCustomDashboardData(),
                DashboardModel.class);
        updateContent(true, flist, false, detailList);
    }

    /**
     * Both permissions are requested together, and afterPermission runs at once if either one is
     * already granted.
     */
    private void setCurrentLocation() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 5101);
        } else {
            afterPermission();
        }
    }
}
