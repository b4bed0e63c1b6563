package gman.vedicastro.custom_dashboard.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Dashboard fragment in which each set* method inflates one card and appends it to
 * linearLayoutContainer. Cards appear in the order those methods are called.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {


    ProfileListModel profileListModel;
    RecyclerView recyclerView_Profiles;
    private AppCompatTextView tv_load_more;
    private String Latitude, Longitude, LocationName, LocationOffset;
    private Calendar forwardBackwardCal;
    private LayoutInflater layoutInflater;
    private Integer profilePage;
    private String ProfileCacheVersion;

    private LinearLayoutCompat linearLayoutContainer;

    /**
     * Builds the profile card and appends it to the dashboard. Offline it shows the stored profile
     * list filtered to pinned entries. Online it defers to checkProfileCache and wires load-more
     * paging.
     */
    private void setProfileView(final DashboardModel.DetailsModel.ItemModel item, boolean isFrompref) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_profiles, null);

            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(item.getTitle());
            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);

            // These are fields, so each call replaces them. Only the most recently built profile
            // card is reachable from the rest of the fragment.
            recyclerView_Profiles = view.findViewById(R.id.recylerView);
            tv_load_more = view.findViewById(R.id.tv_load_more);

            recyclerView_Profiles.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
            recyclerView_Profiles.setLayoutManager(linearLayoutManager);
            // With nested scrolling off, the horizontal list does not take part in the dashboard's
            // nested scrolling.
            recyclerView_Profiles.setNestedScrollingEnabled(false);

            tv_load_more.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so the 4-pixel top gap between cards is not scaled by
            // screen density.
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);

            // The card is added before its data is loaded, so it appears even when the list stays
            // empty or loading throws later.
            linearLayoutContainer.addView(view);

            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                ProfileListModel pModel = UtilsKt.getPrefs().getProfileListModel();
                if (pModel != null) {
                    List<ProfileListModel.Item> pItems = new ArrayList<>();
                    for (ProfileListModel.Item profile : pModel.getItems()) {
                        // Only profiles whose pinned flag is exactly "Y" are kept. The comparison
                        // is case-sensitive, so any other value leaves the profile out.
                        if (profile.getPinnedFlag().equals("Y")) {
                            profile.setProfileName(profile.getProfileName());
                            String[] nameParts = profile.getProfileName().trim().split("\\s+");
                            pItems.add(profile);
                        }
                    }
                    // From here on profileListModel holds only the pinned items, so the online
                    // reuse check in checkProfileCache sees this filtered list.
                    pModel.setItems(pItems);
                    profileListModel = pModel;

                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                }
            } else {
                checkProfileCache(progressView, isFrompref);

                // Paging exists only online. Each tap advances profilePage by one before fetching,
                // so the fetch asks for the next page.
                tv_load_more.setOnClickListener(view12 -> {
                    profilePage++;
                    getProfileData(progressView);
                });
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Decides whether the profile list can be reused or must be fetched again. When not coming
     * from prefs, the server's ProfileCacheVersion is compared with the stored one. On a mismatch
     * the "profileList" cache file is deleted, the new version is stored, and then data is
     * fetched. Storing the version first makes the next call take the matching branch.
     */
    private void checkProfileCache(AVLoadingIndicatorView progressView, boolean isFromPref) {
        HashMap<String, String> records = new HashMap<>();
        records.put("UpdatedVersionFlag", "Y");

        if (!isFromPref) {
            if (!ProfileCacheVersion.equals(UtilsKt.getPrefs().getPrefsProfileVersion())) {
                try {
                    // When the fragment is detached, nothing runs: the cache is not cleared and
                    // the version is not stored, so the mismatch is seen again on the next call.
                    if (getContext() != null) {
                        UtilsKt.deleteFileCache(getContext().getCacheDir(), "profileList");
                        UtilsKt.getPrefs().setPrefsProfileVersion(ProfileCacheVersion);
                        getProfileData(progressView);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            } else {
                // With a matching version, the in-memory list is reused only if it has at least
                // one item. A null or empty list falls back to a fetch.
                if (profileListModel != null && profileListModel.getItems().size() > 0) {
                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                } else {
                    getProfileData(progressView);
                }
            }
        } else {
            // Coming from prefs skips the version check entirely. Reuse-or-fetch follows the same
            // rule as the matching-version branch.
            if (profileListModel != null && profileListModel.getItems().size() > 0) {
                recyclerView_Profiles.setVisibility(View.VISIBLE);
                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
            } else {
                getProfileData(progressView);
            }
        }
    }

    /**
     * Adds a vertical banner list with dividers. Failures here are logged by message only, and the
     * card is then not added.
     */
    private void setBannerViews(final DashboardModel.DetailsModel.ItemModel items) {
        try {
            View view = View.inflate(requireActivity(), R.layout.layout_dashboard_banner, null);
            RecyclerView listView = view.findViewById(R.id.recylerView);
            listView.setHasFixedSize(true);
            listView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            listView.addItemDecoration(new DividerItemDecoration(listView.getContext(), DividerItemDecoration.VERTICAL));
            listView.setAdapter(new BannerAdapter(items));
            listView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);

            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
    }

    /**
     * Builds the shortcuts card from the shortcuts stored in prefs and wires the add-profile
     * button.
     */
    private void setShortCutsView(final DashboardModel.DetailsModel.ItemModel items, boolean isFromPref) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_shortcuts, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayout llAddProfiles = view.findViewById(R.id.llAddProfiles);
            tv_title.setText(items.getTitle());
            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);

            RecyclerView listView = view.findViewById(R.id.recylerView);
            listView.setHasFixedSize(true);
            listView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            listView.setNestedScrollingEnabled(false);
            listView.setVisibility(View.VISIBLE);


            llAddProfiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creating a profile needs a subscription. Without one, the purchase screen
                    // opens with the SHOW_Profile extra instead.
                    if (Pricing.hasSubscription()) {
                        NativeUtils.event("HomeCreateProfile", true);
                        Intent i = new Intent(requireActivity(), CreateProfileNew.class);
                        i.putExtra("PinnedFlag","Y");
                        startActivity(i);
                    } else {
                        Intent i = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                        i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(i);
                    }

                }
            });
            try {
                progressView.setVisibility(View.VISIBLE);
                // An empty shortcuts string only hides the progress view. No adapter is set, yet
                // the card is still added to the container below.
                if (UtilsKt.getPrefs().getShortcuts().length() > 0) {
                    String shortcuts = UtilsKt.getPrefs().getShortcuts();
                    ArrayList<ShortcutLocalModel> shortcutModelArryList = new Gson().fromJson(shortcuts, new TypeToken<List<ShortcutLocalModel>>() {
                    }.getType());
                    ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                    shortcutLocalModel.setKeyword("add_shortcut");
                    // A synthetic "add_shortcut" entry is always put at index 0, so the adapter's
                    // first row is that entry and the size check below always sees at least one
                    // item.
                    shortcutModelArryList.add(0, shortcutLocalModel);
                    if (shortcutModelArryList.size() > 0) {
                        view.setVisibility(View.VISIBLE);
                        // The location strings are passed as they are now, so reassigning those
                        // fields later does not reach this adapter. forwardBackwardCal is passed
                        // as the same Calendar object.
                        listView.setAdapter(new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner, shortcutModelArryList,
                                getActivity(), (BaseActivity) getActivity(), Latitude, Longitude, LocationOffset,
                                LocationName, forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(), UtilsKt.getPrefs().getMasterProfileName()));
                        progressView.setVisibility(View.GONE);
                    }
                } else {
                    progressView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                L.error(e);
            }

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);

            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the special events card from the JSON stored in prefs. It adds one inner block per
     * group and one tappable row per event inside it.
     */
    private void setTodaySpecialEventViews(final DashboardModel.DetailsModel.ItemModel itemModel, boolean isFromPref) {
        try {

            View view = View.inflate(requireActivity(), R.layout.item_dashboard_special_events, null);

            LinearLayoutCompat main_layout = view.findViewById(R.id.main_layout);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            AppCompatTextView tv_readmore = view.findViewById(R.id.tv_readmore);
            tv_readmore.setVisibility(View.VISIBLE);
            tv_title.setText(itemModel.getTitle());
            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);
            LinearLayoutCompat parentContainer = view.findViewById(R.id.container);
            parentContainer.removeAllViews();
            try {
                progressView.setVisibility(View.GONE);

                String specialEventsJson = UtilsKt.getPrefs().getSpecialEvents();

                Models.SpecialEventModel mSpecialEventModel = new Gson().fromJson(specialEventsJson, Models.SpecialEventModel.class);
                List<Models.SpecialEventModel.Details.Item> mainList = mSpecialEventModel.getDetails().getItems();

                // Only the first group's detail count decides whether main_layout is shown. Later
                // groups still get their rows built, but they stay hidden when the first group is
                // empty.
                if (mainList != null && mainList.size() > 0) {
                    if (mainList.get(0).getDetails().size() > 0) {
                        main_layout.setVisibility(View.VISIBLE);
                    } else {
                        main_layout.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < mainList.size(); i++) {
                        Models.SpecialEventModel.Details.Item mModel = mainList.get(i);

                        // Inflating with a null parent drops the layout root's XML layout params.
                        // The lint warning for this is suppressed on purpose.
                        @SuppressLint("InflateParams") View mView = layoutInflater.inflate(R.layout.item_special_events_inner_dahboard, null);

                        AppCompatTextView title = mView.findViewById(R.id.title);
                        View divider = mView.findViewById(R.id.divider);
                        title.setText(mModel.getTitle());
                        // Group titles and dividers are always hidden, so all groups read as one
                        // continuous list of events.
                        title.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);

                        LinearLayoutCompat container = mView.findViewById(R.id.container);

                        List<Models.SpecialEventModel.Details.Item.DetailsItem> detailsItems = mModel.getDetails();

                        // Each row's start time is parsed once per formatter. The date view gets
                        // the two-digit day of the month and the day view the abbreviated weekday
                        // name.
                        SimpleDateFormat mInput = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat mDate = NativeUtils.dateFormatter("dd");
                        SimpleDateFormat mDay = NativeUtils.dateFormatter("EEE");

                        for (int j = 0; j < detailsItems.size(); j++) {

                            // Each row has its own try, so a row whose start time fails to parse
                            // is dropped before addView while the other rows still render.
                            try {
                                Models.SpecialEventModel.Details.Item.DetailsItem dModel = detailsItems.get(j);
                                @SuppressLint("InflateParams") View dView = layoutInflater.inflate(R.layout.item_inner_special_events_dashboard, null);

                                View itemDivider1 = dView.findViewById(R.id.itemDivider);
                                View itemDivider2 = dView.findViewById(R.id.itemDivider2);

                                // Odd indexes show the second divider and even ones hide it: j =
                                // 0, 2, 4 hide it, j = 1, 3 show it.
                                int counter = j % 2;

                                if (counter == 1) {
                                    itemDivider2.setVisibility(View.VISIBLE);
                                } else {
                                    itemDivider2.setVisibility(View.GONE);
                                }

                                AppCompatTextView date = dView.findViewById(R.id.date);
                                AppCompatTextView day = dView.findViewById(R.id.day);
                                AppCompatTextView titles = dView.findViewById(R.id.title);
                                AppCompatTextView desc = dView.findViewById(R.id.dec);
                                AppCompatImageView forwardImage = dView.findViewById(R.id.forward_image);

                                AppCompatTextView viewChart = dView.findViewById(R.id.viewChart);

                                viewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));

                                date.setText(mDate.format(mInput.parse(dModel.getStartTime())));

                                day.setText(mDay.format(mInput.parse(dModel.getStartTime())));
                                titles.setText(dModel.getDescription());
                                desc.setText(dModel.getTitle());

                                // The lambda captures this row's dModel, so each row opens the
                                // chart for its own start time. Latitude, Longitude, LocationName
                                // and LocationOffset are fields, so they are read at click time,
                                // not when the row is built.
                                dView.setOnClickListener(view12 -> {
                                    Intent intent = new Intent(requireContext(), CurrentTransitChart.class);
                                    intent.putExtra("formatedDate", dModel.getStartTime());
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    startActivity(intent);
                                });

                                container.addView(dView);

                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        parentContainer.addView(mView);
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);

            linearLayoutContainer.addView(view);

            // Read more opens the full events screen. The location fields are read when tapped, so
            // it uses whatever location is current then.
            tv_readmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeUtils.event("SpecialEvents", false);
                    Intent intent = new Intent(requireActivity(), SpecialEventsActivity.class);
                    intent.putExtra("latitude", Latitude);
                    intent.putExtra("longitude", Longitude);
                    intent.putExtra("locationOffset", LocationOffset);
                    intent.putExtra("placeName", LocationName);
                    startActivity(intent);
                }
            });

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the today-at-a-glance card. Pricing.getTodayAtGlance only chooses between the forward
     * arrow and the lock icon. This method sets no click handlers.
     */
    private void setLayoutTodayAtGlance(final DashboardModel.DetailsModel.ItemModel items) {
        try {
            View view = View.inflate(requireActivity(), R.layout.item_dashboard_today_glance, null);
            LinearLayoutCompat llOfflineRow = view.findViewById(R.id.llOfflineRow);
            LinearLayoutCompat llTransitRow = view.findViewById(R.id.llTransitRow);
            LinearLayoutCompat llTransitRemedies = view.findViewById(R.id.layoutTransitRemedies);
            LinearLayoutCompat llTransitNews = view.findViewById(R.id.layoutTransitNews);

            RelativeLayout llGoOffline = view.findViewById(R.id.layoutGoOffline);
            RelativeLayout layoutTodayAtGlance = view.findViewById(R.id.layoutTodayAtGlance);
            RelativeLayout layoutHowtoUse = view.findViewById(R.id.layoutHowtoUse);

            AppCompatTextView tvtrasitNews = view.findViewById(R.id.tv_title_transit_news);
            AppCompatTextView tvGoOfflineTitle = view.findViewById(R.id.tv_title_go_offline);
            AppCompatTextView tvTodayAtGlanceTitle = view.findViewById(R.id.tv_title_TodayAtGlance);
            AppCompatTextView tvHowToUseTitle = view.findViewById(R.id.tv_title_HowToUse);
            AppCompatImageView imgTodayGlanceChartforward = view.findViewById(R.id.img_TodayAtGlance_chart_forward);
            if (Pricing.getTodayAtGlance()) {

                imgTodayGlanceChartforward.setImageResource(R.drawable.ic_calc_forward);
            } else {
                imgTodayGlanceChartforward.setImageResource(R.drawable.ic_lock);
            }

            //---------------------------------lang_prefs----------------------------------//
            tvGoOfflineTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());
            tvtrasitNews.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_news());
            tvTodayAtGlanceTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_today_glance());
            tvHowToUseTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_how_to_use());

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            view.setLayoutParams(params);
            linearLayoutContainer.addView(view);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
