package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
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
import gman.vedicastro.activity.adapter.ShortCutAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each set* method inflates one dashboard card and appends it to linearLayoutContainer. None of
 * them removes earlier cards, so calling one twice shows two copies of that card.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {
    private LayoutInflater layoutInflater;
    private LinearLayoutCompat linearLayoutContainer;
    ProfileListModel profileListModel;
    RecyclerView recyclerView_Profiles;
    private String ProfileCacheVersion;
    List<DashboardModel.DetailsModel.ItemModel> items;
    private Calendar forwardBackwardCal;
    private String Latitude, Longitude, LocationOffset, LocationName;
    private void checkProfileCache(AVLoadingIndicatorView progressView,boolean isPinned) {
        Map<String, String> paramsForGetProfilelikeScenarios = new HashMap<>();
        paramsForGetProfilelikeScenarios.put("UpdatedVersionFlag", "Y");
        if (!isPinned) {
            // This check is outside the try, so a null ProfileCacheVersion throws here whenever
            // isPinned is false. Pinned callers skip the version check entirely.
            if (!ProfileCacheVersion.equals(UtilsKt.getPrefs().getPrefsProfileVersion())) {
                try {
                    if (getContext() != null) {
                        // The cached profile list is deleted before the new version is saved. If
                        // the context is gone, neither step runs and the next call retries.
                        UtilsKt.deleteFileCache(getContext().getCacheDir(), "profileList");
                        UtilsKt.getPrefs().setPrefsProfileVersion(ProfileCacheVersion);
                        // After a version change the list is always refetched, even when
                        // profileListModel is already loaded.
                        getProfileData(progressView);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
                return;
            } else {
                // A non-null profileListModel must also have non-null items. An empty list falls
                // through to a fetch rather than showing an empty adapter.
                if (profileListModel != null && profileListModel.getItems().size() > 0) {
                    recyclerView_Profiles.setVisibility(View.VISIBLE);
                    recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
                    return;
                } else {
                    getProfileData(progressView);
                    return;
                }
            }
        } else {
            if (profileListModel != null && profileListModel.getItems().size() > 0) {
                recyclerView_Profiles.setVisibility(View.VISIBLE);
                recyclerView_Profiles.setAdapter(new ProfileAdapter(profileListModel));
            } else {
                getProfileData(progressView);
            }
            return;
        }
    }
    private void setBannerViews(final DashboardModel.DetailsModel.ItemModel details) {
        try {

            View view =  View.inflate(requireActivity(), R.layout.layout_dashboard_banner, null);
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            recylerView.addItemDecoration(new DividerItemDecoration(recylerView.getContext(),DividerItemDecoration.VERTICAL));
            BannerAdapter profileAdapter = new BannerAdapter(details);
            recylerView.setAdapter(profileAdapter);

            // The inner list does not scroll on its own, so the outer dashboard scrolls through
            // all banner rows.
            recylerView.setNestedScrollingEnabled(false);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 4 px gap between cards does not scale with screen
            // density.
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            // Only the message is logged here, not the stack trace, unlike the other cards.
            L.m("Error", e.getMessage());
        }
    }
    private void setShortCutsView(final DashboardModel.DetailsModel.ItemModel details, boolean isPinned) {
        try {
            View view =  View.inflate(requireActivity(), R.layout.item_dashboard_shortcuts, null);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            LinearLayout llAddProfiles = view.findViewById(R.id.llAddProfiles);
            tv_title.setText(details.getTitle());

            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);
            RecyclerView recylerView = view.findViewById(R.id.recylerView);
            recylerView.setHasFixedSize(true);
            recylerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            recylerView.setNestedScrollingEnabled(false);
            recylerView.setVisibility(View.VISIBLE);
            llAddProfiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a subscription the tile opens the purchase screen. "SHOW_Profile"
                    // tells that screen which feature prompted it.
                    if (Pricing.hasSubscription()) {
                        NativeUtils.event("HomeCreateProfile", true);
                        Intent createProfileIntent = new Intent(requireActivity(), CreateProfileNew.class);
                        // "PinnedFlag" = "Y" marks the new profile as created from the dashboard
                        // shortcut card.
                        createProfileIntent.putExtra("PinnedFlag","Y");
                        startActivity(createProfileIntent);
                    } else {

                        Intent inAppPurchaseScreen = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                        inAppPurchaseScreen.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        startActivity(inAppPurchaseScreen);
                    }
                }
            });

            try {
                progressView.setVisibility(View.VISIBLE);
                // Shortcuts come from a JSON string in preferences. With none stored, the spinner
                // is hidden and the card is still added with no adapter.
                if (UtilsKt.getPrefs().getShortcuts().length() > 0) {
                    String shortcuts = UtilsKt.getPrefs().getShortcuts();
                    Type type = new TypeToken<List<ShortcutLocalModel>>() {
                    }.getType();
                    // If parsing fails or yields null, the exception is caught below: the spinner
                    // stays visible and the card is still added.
                    ArrayList<ShortcutLocalModel> shortcutList = new Gson().fromJson(shortcuts, type);

                    // Leading entry for the "add shortcut" tile
                    ShortcutLocalModel shortcutLocalModel = new ShortcutLocalModel();
                    shortcutLocalModel.setKeyword("add_shortcut");
                    // The "add shortcut" tile always sits at position 0, ahead of the stored
                    // shortcuts.
                    shortcutList.add(0, shortcutLocalModel);

                    // The tile was just inserted, so the list is never empty at this point.
                    if (shortcutList.size() > 0) {
                        view.setVisibility(View.VISIBLE);
                        // The cast requires the host activity to be a BaseActivity. Otherwise a
                        // ClassCastException is logged and no adapter is set.
                        ShortCutAdapter shortCutAdapter = new ShortCutAdapter(R.layout.item_dashboard_shortcuts_inner
                                , shortcutList, getActivity(), (BaseActivity) getActivity(), Latitude, Longitude, LocationOffset, LocationName, forwardBackwardCal, UtilsKt.getPrefs().getMasterProfileId(), UtilsKt.getPrefs().getMasterProfileName()
                        );
                        recylerView.setAdapter(shortCutAdapter);
                        progressView.setVisibility(View.GONE);
                    }
                } else {
                    progressView.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                L.error(e);
            }
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.error(e);
        }
    }
    private void setTodaySpecialEventViews(final DashboardModel.DetailsModel.ItemModel details, boolean isPinned) {
        try {
            View view =  View.inflate(requireActivity(), R.layout.item_dashboard_special_events, null);
            LinearLayoutCompat main_layout = view.findViewById(R.id.main_layout);
            AppCompatTextView tv_title = view.findViewById(R.id.tv_title);
            AppCompatTextView tv_readmore = view.findViewById(R.id.tv_readmore);
            tv_readmore.setVisibility(View.VISIBLE);
            tv_title.setText(details.getTitle());

            // The card is added to the container right away with its spinner showing. The request
            // below fills it in when the response arrives.
            AVLoadingIndicatorView progressView = view.findViewById(R.id.progressView);
            LinearLayoutCompat container = view.findViewById(R.id.container);
            container.removeAllViews();
            try {
                progressView.setVisibility(View.VISIBLE);
                GetDashboardRetrofit getDashboardRetrofit = new GetDashboardRetrofit();
                HashMap<String, String> paramsLocal = new HashMap<>();
                paramsLocal.put("UserToken", NativeUtils.getUserToken());
                // The request date follows forwardBackwardCal, so that calendar must be set before
                // this card is built.
                paramsLocal.put("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                paramsLocal.put("Latitude", Latitude);
                paramsLocal.put("Longitude", Longitude);
                paramsLocal.put("LocationOffset", LocationOffset);
                paramsLocal.put("DashboardFlag", "Y");
                getDashboardRetrofit.getServiceWithoutLocation().getSpecialEventsList(paramsLocal).enqueue(new Callback<Models.SpecialEventModel>() {
                    @Override
                    public void onResponse(Call<Models.SpecialEventModel> call, Response<Models.SpecialEventModel> response) {
                        try {
                            // On an unsuccessful response nothing is changed, and the spinner
                            // keeps showing.
                            if (response.isSuccessful()) {
                                progressView.setVisibility(View.GONE);
                                // A null body throws here, and the exception is logged by the
                                // outer catch.
                                List<Models.SpecialEventModel.Details.Item> itemSpecialEventContent = response.body().getDetails().getItems();

                                if (itemSpecialEventContent != null && itemSpecialEventContent.size() > 0) {
                                    // Only the first group's details decide whether the whole card
                                    // is visible. Later groups can still add rows to a hidden
                                    // card.
                                    if (itemSpecialEventContent.get(0).getDetails().size() > 0) {
                                        main_layout.setVisibility(View.VISIBLE);
                                    } else {
                                        main_layout.setVisibility(View.GONE);
                                    }
                                    for (int i = 0; i < itemSpecialEventContent.size(); i++) {
                                        Models.SpecialEventModel.Details.Item item = itemSpecialEventContent.get(i);
                                        // This uses the layoutInflater field, which must still be
                                        // set when the callback runs after the network delay.
                                        View viewItem = layoutInflater.inflate(R.layout.item_special_events_inner_dahboard, null);
                                        AppCompatTextView title = viewItem.findViewById(R.id.title);
                                        View divider = viewItem.findViewById(R.id.divider);

                                        title.setText(item.getTitle());
                                        // Group titles and dividers are always hidden, so all
                                        // groups read as one continuous list.
                                        title.setVisibility(View.GONE);
                                        divider.setVisibility(View.GONE);
                                        LinearLayoutCompat detailsContainer = viewItem.findViewById(R.id.container);
                                        List<Models.SpecialEventModel.Details.Item.DetailsItem> detailsItems = item.getDetails();
                                        // The formatters are built once per group and reused for
                                        // every row in it.
                                        SimpleDateFormat sdf_from = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                        SimpleDateFormat sdf_dd = NativeUtils.dateFormatter("dd");
                                        SimpleDateFormat sdf_to = NativeUtils.dateFormatter("EEE");
                                        for (int j = 0; j < detailsItems.size(); j++) {
                                            try {
                                                Models.SpecialEventModel.Details.Item.DetailsItem detailsItem = detailsItems.get(j);
                                                View viewDetailsItem = layoutInflater.inflate(R.layout.item_inner_special_events_dashboard, null);
                                                View itemDivider = viewDetailsItem.findViewById(R.id.itemDivider);
                                                View itemDivider2 = viewDetailsItem.findViewById(R.id.itemDivider2);
                                                // The second divider shows only on odd indexes (1,
                                                // 3, 5…), so for four rows it appears under the
                                                // second and fourth.
                                                if (j % 2 == 1) {
                                                    itemDivider2.setVisibility(View.VISIBLE);
                                                } else {
                                                    itemDivider2.setVisibility(View.GONE);
                                                }

                                                AppCompatTextView date = viewDetailsItem.findViewById(R.id.date);
                                                AppCompatTextView day = viewDetailsItem.findViewById(R.id.day);
                                                AppCompatTextView date_title = viewDetailsItem.findViewById(R.id.title);
                                                AppCompatTextView details = viewDetailsItem.findViewById(R.id.dec);
                                                AppCompatImageView forward_image = viewDetailsItem.findViewById(R.id.forward_image);
                                                AppCompatTextView tv_readmore = viewDetailsItem.findViewById(R.id.viewChart);
                                                // The "view chart" label is passed through
                                                // Html.fromHtml, so the localized string may carry
                                                // markup.
                                                tv_readmore.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));

                                                // StartTime must match "yyyy-MM-dd HH:mm:ss". A row
                                                // that fails to parse is skipped by the catch below,
                                                // before it is added.
                                                Date date_day = sdf_from.parse(detailsItem.getStartTime());
                                                // Two-digit day of month, e.g. "05".
                                                String day_date = sdf_dd.format(date_day);
                                                date.setText(day_date);
                                                Date date_day_title = sdf_from.parse(detailsItem.getStartTime());
                                                // Abbreviated weekday name in the formatter's
                                                // locale.
                                                String day_date_title = sdf_to.format(date_day_title);

                                                day.setText(day_date_title);
                                                String descriptions = detailsItem.getDescription();

                                                // The description goes into the title view and the
                                                // title into the description view.
                                                date_title.setText(descriptions);
                                                details.setText(detailsItem.getTitle());


                                                detailsContainer.addView(viewDetailsItem);
                                            } catch (Exception e) {
                                                L.error(e);
                                            }
                                        }
                                        container.addView(viewItem);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<Models.SpecialEventModel> call, Throwable t) {
                        // On failure only the spinner is hidden. The card stays in the container
                        // with no rows.
                        progressView.setVisibility(View.GONE);
                        L.error(t);
                    }
                });
            } catch (Exception e) {
                L.error(e);
            }
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            L.error(e);
        }
    }
    private void setLayoutTodayAtGlance(final DashboardModel.DetailsModel.ItemModel details) {

        try {
            View view =  View.inflate(requireActivity(), R.layout.item_dashboard_today_glance, null);
            LinearLayoutCompat llOfflineRow = view.findViewById(R.id.llOfflineRow);
            LinearLayoutCompat llTransitRow = view.findViewById(R.id.llTransitRow);
            LinearLayoutCompat layoutTransitRemedies = view.findViewById(R.id.layoutTransitRemedies);
            LinearLayoutCompat layoutTransitNews = view.findViewById(R.id.layoutTransitNews);
            RelativeLayout layoutGoOffline = view.findViewById(R.id.layoutGoOffline);
            RelativeLayout layoutTodayAtGlance = view.findViewById(R.id.layoutTodayAtGlance);
            RelativeLayout layoutHowtoUse = view.findViewById(R.id.layoutHowtoUse);

            AppCompatTextView tv_title_transit_news = view.findViewById(R.id.tv_title_transit_news);
            AppCompatTextView tv_title_go_offline = view.findViewById(R.id.tv_title_go_offline);
            AppCompatTextView tv_title_TodayAtGlance = view.findViewById(R.id.tv_title_TodayAtGlance);
            AppCompatTextView tv_title_HowToUse = view.findViewById(R.id.tv_title_HowToUse);
            AppCompatImageView img_TodayAtGlance_chart_forward = view.findViewById(R.id.img_TodayAtGlance_chart_forward);
            // The forward arrow shows when the feature is available, and a lock icon when it is
            // not.
            if (Pricing.getTodayAtGlance()) {
                img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_calc_forward);
            } else {
                img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_lock);
            }
            tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());
            tv_title_transit_news.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_news());

            tv_title_TodayAtGlance.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_today_glance());
            tv_title_HowToUse.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_how_to_use());

            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 4, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayoutContainer.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
