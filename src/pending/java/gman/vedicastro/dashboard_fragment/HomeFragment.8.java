package gman.vedicastro.dashboard_fragment;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;
import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.DayInfoActivity;
import gman.vedicastro.activity.HowToUseListActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.TransitNewsListActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.logging.L;
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.retrofit.GetDashboardRetrofit;
import gman.vedicastro.transitRemedies.YearlyReportListActivity;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment  {

    /**
     * Static, so the selected date is shared by every HomeFragment instance and outlives
     * recreation of the fragment. The special-events request and the DayInfo screen both read it.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();

    private LinearLayoutCompat linearLayoutContainer;

    private DashBoard activity;
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    private LayoutInflater layoutInflater;
    private String LocationName;

    AppCompatTextView tv_title_TodayAtGlance;
    AppCompatTextView tv_title_HowToUse;
    AppCompatTextView tvMemberExclusiveTitle;
    AppCompatTextView tv_title_transit_remedies;
    AppCompatTextView tv_title_transit_news;





    /**
     * Builds the special-events card in two passes. Cached events from prefs are drawn at once,
     * then a server request replaces them. The fields activity, layoutInflater,
     * linearLayoutContainer and the location strings must be set before this is called.
     */
    private void setTodaySpecialEventViews(DashboardModel.DetailsModel.ItemModel items, boolean isFromLocal) {

        try {

            View itemTodaySpecialEventsView = View.inflate(activity, R.layout.item_dashboard_special_events, null);
            LinearLayoutCompat mainLayout = itemTodaySpecialEventsView.findViewById(R.id.main_layout);

            AppCompatTextView title = itemTodaySpecialEventsView.findViewById(R.id.tv_title);


            AppCompatTextView tv_readmore = itemTodaySpecialEventsView.findViewById(R.id.tv_readmore);

            tv_readmore.setVisibility(View.VISIBLE);


            title.setText(items.getTitle());

            AVLoadingIndicatorView progressView = itemTodaySpecialEventsView.findViewById(R.id.progressView);
            LinearLayoutCompat dynamicLayout = itemTodaySpecialEventsView.findViewById(R.id.container);

            // Show the cached special events first
            if (UtilsKt.getPrefs().getSpecialEvents().length() > 0) {
                // Gson parses the cached JSON back into the same model the server returns. Any
                // exception here jumps to the outer catch. Then the card is not added and no
                // refresh request is sent.
                List<Models.SpecialEventModel.Details.Item> itemsAll = new Gson().fromJson(UtilsKt.getPrefs().getSpecialEvents(), Models.SpecialEventModel.class).getDetails().getItems();
                if (itemsAll != null && itemsAll.size() > 0) {

                    // Whether the card shows depends only on the first item having details. Later
                    // items are not checked.
                    if (itemsAll.get(0).getDetails().size() > 0) {
                        mainLayout.setVisibility(View.VISIBLE);
                    } else {
                        mainLayout.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < itemsAll.size(); i++) {

                        Models.SpecialEventModel.Details.Item item = itemsAll.get(i);

                        View specialEvents = layoutInflater.inflate(R.layout.item_special_events_inner_dahboard, null);
                        AppCompatTextView eventTitle = specialEvents.findViewById(R.id.title);
                        View eventDivider = specialEvents.findViewById(R.id.divider);

                        eventTitle.setText(items.getTitle());

                        eventTitle.setVisibility(View.GONE);
                        eventDivider.setVisibility(View.GONE);

                        LinearLayoutCompat eventContainer = specialEvents.findViewById(R.id.container);

                        List<Models.SpecialEventModel.Details.Item.DetailsItem> detailsItems = item.getDetails();

                        // The formatters are created per item and used only on this thread. The
                        // shared instance problem of SimpleDateFormat does not arise.
                        SimpleDateFormat inSdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat dateSdf = NativeUtils.dateFormatter("dd");
                        SimpleDateFormat daySdf = NativeUtils.dateFormatter("EEE");

                        for (int j = 0; j < detailsItems.size(); j++) {

                            // Each row has its own try, so a start time that fails to parse drops
                            // only that row. The others are still added.
                            try {

                                Models.SpecialEventModel.Details.Item.DetailsItem specialEvent = detailsItems.get(j);

                                View specialEventView = layoutInflater.inflate(R.layout.item_inner_special_events_dashboard, null);

                                specialEventView.findViewById(R.id.itemDivider);

                                View divider = specialEventView.findViewById(R.id.itemDivider2);

                                // The second divider shows on odd indices only. With four rows, j
                                // = 1 and 3 get it, so every second row has one.
                                if (j % 2 == 1) {
                                    divider.setVisibility(View.VISIBLE);
                                } else {
                                    divider.setVisibility(View.GONE);
                                }

                                AppCompatTextView date = specialEventView.findViewById(R.id.date);
                                AppCompatTextView day = specialEventView.findViewById(R.id.day);
                                AppCompatTextView titleDec = specialEventView.findViewById(R.id.title);
                                AppCompatTextView dec = specialEventView.findViewById(R.id.dec);
                                AppCompatImageView forward_image = specialEventView.findViewById(R.id.forward_image);

                                AppCompatTextView viewChart = specialEventView.findViewById(R.id.viewChart);
                                viewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));


                                // The start time must match "yyyy-MM-dd HH:mm:ss". Otherwise parse
                                // throws and the row is skipped. The row shows the two-digit day
                                // of month and the short weekday name.
                                date.setText(dateSdf.format(inSdf.parse(specialEvent.getStartTime())));
                                day.setText(daySdf.format(inSdf.parse(specialEvent.getStartTime())));

                                titleDec.setText(specialEvent.getDescription());
                                dec.setText(specialEvent.getTitle());

                                // The lambda captures this row's event. Each row opens the chart
                                // for its own start time, passed unchanged as "formatedDate".
                                specialEventView.setOnClickListener(V -> {
                                    Intent an = new Intent(requireContext(), CurrentTransitChart.class);
                                    an.putExtra("formatedDate", specialEvent.getStartTime());
                                    an.putExtra("lat", Latitude);
                                    an.putExtra("lon", Longitude);
                                    an.putExtra("placename", LocationName);
                                    an.putExtra("locationOffset", LocationOffset);
                                    startActivity(an);
                                });

                                eventContainer.addView(specialEventView);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        dynamicLayout.addView(specialEvents);
                    }
                }
            }

            // Refresh the special events from the server
            try {
                GetDashboardRetrofit dashboardRetrofit = new GetDashboardRetrofit();

                HashMap<String, String> params = new HashMap<>();
                params.put("UserToken", NativeUtils.getUserToken());
                // Same yyyy-MM-dd format and same shared calendar as the DayInfo intent, so both
                // show the same day.
                params.put("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                params.put("Latitude", Latitude);
                params.put("Longitude", Longitude);
                params.put("LocationOffset", LocationOffset);
                params.put("DashboardFlag", "Y");

                // Retrofit on Android runs this callback on the main thread, so the views captured
                // from the enclosing method can be changed here. The card has already been
                // attached by then.
                dashboardRetrofit.getServiceWithoutLocation().getSpecialEventsList(params).enqueue(new Callback<Models.SpecialEventModel>() {

                    @Override
                    public void onResponse(Call<Models.SpecialEventModel> call, Response<Models.SpecialEventModel> response) {
                        try {

                            // On a non-2xx response the cached rows and the stored cache stay as
                            // they are.
                            if (response.isSuccessful()) {

                                Gson gson = new Gson();

                                String jsonString = gson.toJson(response.body());

                                // Write to storage
                                UtilsKt.getPrefs().setSpecialEvents(jsonString);
                                // Cached rows were already added to dynamicLayout, so clearing it
                                // here keeps the fresh rows from being appended after the stale
                                // ones.
                                dynamicLayout.removeAllViews();

                                List<Models.SpecialEventModel.Details.Item> items = response.body().getDetails().getItems();


                                // If the list is empty or null, the rows are already cleared but
                                // mainLayout keeps whatever visibility it had before.
                                if (items != null && items.size() > 0) {


                                    if (items.get(0).getDetails().size() > 0) {
                                        mainLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        mainLayout.setVisibility(View.GONE);
                                    }

                                    for (int i = 0; i < items.size(); i++) {

                                        Models.SpecialEventModel.Details.Item item = items.get(i);

                                        View specialEvents = layoutInflater.inflate(R.layout.item_special_events_inner_dahboard, null);
                                        AppCompatTextView eventTitle = specialEvents.findViewById(R.id.title);
                                        View eventDivider = specialEvents.findViewById(R.id.divider);

                                        eventTitle.setText(item.getTitle());

                                        eventTitle.setVisibility(View.GONE);
                                        eventDivider.setVisibility(View.GONE);


                                        LinearLayoutCompat eventContainer = specialEvents.findViewById(R.id.container);

                                        List<Models.SpecialEventModel.Details.Item.DetailsItem> detailsItems = item.getDetails();

                                        SimpleDateFormat inSdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                        SimpleDateFormat dateSdf = NativeUtils.dateFormatter("dd");
                                        SimpleDateFormat daySdf = NativeUtils.dateFormatter("EEE");

                                        for (int j = 0; j < detailsItems.size(); j++) {

                                            try {

                                                Models.SpecialEventModel.Details.Item.DetailsItem specialEvent = detailsItems.get(j);

                                                View specialEventView = layoutInflater.inflate(R.layout.item_inner_special_events_dashboard, null);

                                                specialEventView.findViewById(R.id.itemDivider);

                                                View divider = specialEventView.findViewById(R.id.itemDivider2);

                                                if (j % 2 == 1) {
                                                    divider.setVisibility(View.VISIBLE);
                                                } else {
                                                    divider.setVisibility(View.GONE);
                                                }

                                                AppCompatTextView date = specialEventView.findViewById(R.id.date);
                                                AppCompatTextView day = specialEventView.findViewById(R.id.day);
                                                AppCompatTextView titleDec = specialEventView.findViewById(R.id.title);
                                                AppCompatTextView dec = specialEventView.findViewById(R.id.dec);
                                                AppCompatImageView forward_image = specialEventView.findViewById(R.id.forward_image);

                                                AppCompatTextView viewChart = specialEventView.findViewById(R.id.viewChart);
                                                viewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));


                                                date.setText(dateSdf.format(inSdf.parse(specialEvent.getStartTime())));
                                                day.setText(daySdf.format(inSdf.parse(specialEvent.getStartTime())));

                                                titleDec.setText(specialEvent.getDescription());
                                                dec.setText(specialEvent.getTitle());

                                                specialEventView.setOnClickListener(V -> {
                                                    Intent an = new Intent(requireContext(), CurrentTransitChart.class);
                                                    an.putExtra("formatedDate", specialEvent.getStartTime());
                                                    an.putExtra("lat", Latitude);
                                                    an.putExtra("lon", Longitude);
                                                    an.putExtra("placename", LocationName);
                                                    an.putExtra("locationOffset", LocationOffset);
                                                    startActivity(an);
                                                });

                                                eventContainer.addView(specialEventView);
                                            } catch (Exception e) {
                                                L.error(e);
                                            }
                                        }

                                        dynamicLayout.addView(specialEvents);
                                    }
                                }

                            }

                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<Models.SpecialEventModel> call, Throwable t) {
                        // On failure the cached rows drawn above remain visible.
                        progressView.setVisibility(View.GONE);
                        L.error(t);
                    }
                });
            } catch (Exception e) {
                L.error(e);
            }


            // Set margins
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            );

            // setMargins takes pixels, so this top margin is 4 px whatever the screen density.
            params.setMargins(0, 4, 0, 0);  // left, top, right, bottom

            // Apply params
            itemTodaySpecialEventsView.setLayoutParams(params);

            // The card is appended to the end of the container. The order in which the set*
            // methods are called gives the order of the cards.
            linearLayoutContainer.addView(itemTodaySpecialEventsView);

            tv_readmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeUtils.event("SpecialEvents", false);
                    Intent intent = new Intent(activity, SpecialEventsActivity.class);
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
     * Builds the shortcut card with online/offline toggle, transit reports, member exclusives,
     * transit news, Today at a Glance and How to Use. Row visibility depends on the offline flag
     * at build time.
     */
    private void setLayoutTodayAtGlance(DashboardModel.DetailsModel.ItemModel items) {


        try {

            View itemTodayAtGlanceView = View.inflate(requireActivity(), R.layout.item_dashboard_today_glance, null);

            LinearLayoutCompat llOfflineRow = itemTodayAtGlanceView.findViewById(R.id.llOfflineRow);

            LinearLayoutCompat llTransitRow = itemTodayAtGlanceView.findViewById(R.id.llTransitRow);

            LinearLayoutCompat layoutTransitRemedies = itemTodayAtGlanceView.findViewById(R.id.layoutTransitRemedies);

            LinearLayoutCompat layoutYearReport = itemTodayAtGlanceView.findViewById(R.id.layoutYearReport);

            LinearLayoutCompat layoutMemberExclusive = itemTodayAtGlanceView.findViewById(R.id.layoutMemberExclusive);

            LinearLayoutCompat layoutTransitNews = itemTodayAtGlanceView.findViewById(R.id.layoutTransitNews);

            RelativeLayout layoutGoOffline  = itemTodayAtGlanceView.findViewById(R.id.layoutGoOffline);

            RelativeLayout layoutTodayAtGlance  = itemTodayAtGlanceView.findViewById(R.id.layoutTodayAtGlance);

            RelativeLayout layoutHowtoUse  = itemTodayAtGlanceView.findViewById(R.id.layoutHowtoUse);

            // These fields are assigned here. The locals declared below shadow the fields with the
            // same names but point to the same views.
            tvMemberExclusiveTitle=itemTodayAtGlanceView.findViewById(R.id.tvMemberExclusiveTitle);
            tv_title_transit_remedies=itemTodayAtGlanceView.findViewById(R.id.tv_title_transit_remedies);
            tv_title_transit_news=itemTodayAtGlanceView.findViewById(R.id.tv_title_transit_news);
            tv_title_TodayAtGlance=itemTodayAtGlanceView.findViewById(R.id.tv_title_TodayAtGlance);
            tv_title_HowToUse=itemTodayAtGlanceView.findViewById(R.id.tv_title_HowToUse);


            AppCompatTextView tv_title_transit_news = itemTodayAtGlanceView.findViewById(R.id.tv_title_transit_news);
            AppCompatTextView tv_title_go_offline = itemTodayAtGlanceView.findViewById(R.id.tv_title_go_offline);
            AppCompatTextView tv_title_TodayAtGlance = itemTodayAtGlanceView.findViewById(R.id.tv_title_TodayAtGlance);
            AppCompatTextView tv_title_HowToUse = itemTodayAtGlanceView.findViewById(R.id.tv_title_HowToUse);
            AppCompatImageView img_TodayAtGlance_chart_forward = itemTodayAtGlanceView.findViewById(R.id.img_TodayAtGlance_chart_forward);
            AppCompatImageView img_icon_go_offline = itemTodayAtGlanceView.findViewById(R.id.img_icon_go_offline);

            // The lock icon is chosen once at build time. The click handler checks Pricing again,
            // so access granted later works, although the icon stays until the card is rebuilt.
            if (Pricing.getTodayAtGlance()) {
                img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_calc_forward);
            } else {
                img_TodayAtGlance_chart_forward.setImageResource(R.drawable.ic_lock);
            }

            tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());

            tv_title_transit_news.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_news());
            tv_title_TodayAtGlance.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_today_glance());
            tv_title_HowToUse.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_how_to_use());

            // In offline mode the transit row, Today at a Glance and How to Use are hidden. The
            // toggle label names the mode to switch to, not the current one.
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_online());
                img_icon_go_offline.setImageResource(R.drawable.ic_small_online);

                llTransitRow.setVisibility(View.GONE);
                layoutTodayAtGlance.setVisibility(View.GONE);
                layoutHowtoUse.setVisibility(View.GONE);
            } else {
                tv_title_go_offline.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_offline());
                img_icon_go_offline.setImageResource(R.drawable.ic_small_offline);

                llTransitRow.setVisibility(View.VISIBLE);

                layoutTodayAtGlance.setVisibility(View.VISIBLE);
                layoutHowtoUse.setVisibility(View.VISIBLE);
            }

            System.out.println(":// fud isthis offline " + UtilsKt.getPrefs().isAppInOfflineMode());



            // Transit remedies and the yearly report open the same list screen and differ only in
            // the event tag sent.
            layoutTransitRemedies.setOnClickListener(v->{
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_transit_reports");
                startActivity(new Intent(activity,YearlyReportListActivity.class));
            });

            layoutMemberExclusive.setOnClickListener(v->{
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_memberexclusive");
                startActivity(new Intent(activity,MemberExcusiveListActivity.class));
            });

            layoutYearReport.setOnClickListener(v->{
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_year_report");
                startActivity(new Intent(activity,YearlyReportListActivity.class));
            });

            layoutTransitNews.setOnClickListener(v -> {
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_transit_news");
                startActivity(new Intent(requireActivity(), TransitNewsListActivity.class));
            });

            layoutGoOffline.setOnClickListener(v -> {
                switchOnlineAndOffline();
            });

            layoutTodayAtGlance.setOnClickListener(v -> {
                try {
                    // Checked at click time, not build time. Users without access are sent to the
                    // purchase pop-up instead of DayInfo.
                    if (Pricing.getTodayAtGlance()) {
                        UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_today_glance");

                        NativeUtils.event("DayInfo", true);
                        Intent intent = new Intent(requireActivity(), DayInfoActivity.class);
                        // Passes the date currently held in the shared calendar, not necessarily
                        // today.
                        intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                        startActivity(intent);
                    } else {
                        NativeUtils.event("DayInfo", false);
                        Intent i = new Intent(requireActivity(), NewInAppPopUp.class);
                        i.putExtra("productId", "1255");
                        startActivity(i);
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            });

            layoutHowtoUse.setOnClickListener(v -> {
                UtilsKt.CIOPurchaseEvent("","",false,false,false,false,"dashboard_tips_tricks");

                startActivity(new Intent(requireActivity(), HowToUseListActivity.class));
            });


            // Set margins
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 4, 0, 0);  // left, top, right, bottom
            itemTodayAtGlanceView.setLayoutParams(params);

            // Added after all listeners are set. An exception before this line leaves the card out
            // entirely.
            linearLayoutContainer.addView(itemTodayAtGlanceView);

        } catch (Exception e) {
            // Errors here go to printStackTrace, not L.error as in the special-events card.
            e.printStackTrace();
        }
    }



}
