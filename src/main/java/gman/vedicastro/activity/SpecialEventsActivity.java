/*
 * Shows a paged list of special events for a location, fetched from the server, grouped by title,
 * with each entry linking to a popup text and a transit chart. onCreate takes the location from
 * intent extras or else from the saved location, then wires the back, date-picker and load-more
 * controls and starts the first LoadData request. Each LoadData run posts the pagination cursor,
 * coordinates and flags, then appends inflated rows to the shared container. paginationDate,
 * previousTitle and previousDate carry state from page to page, so a group that spans two pages
 * gets one heading. Picking a date clears the container and those trackers before loading again.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.SpecialEventsModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SpecialEventsActivity extends BaseActivity {

    private Calendar calendar = Calendar.getInstance();
    /**
     * Empty on the first load; after each successful response it holds the server's next-page
     * cursor, which the next request sends back as Date. The date dialog replaces it with the
     * picked day in yyyy-MM-dd HH:mm:ss form.
     */
    private String paginationDate = "";
    private String latitude = "";
    private String longitude = "";
    private String locationOffset = "";
    private String placeName = "";
    private boolean isOpenedFromPush = false;
    /**
     * Title of the last rendered group and start time of the last rendered entry. Both survive
     * across pages, so rows on a new page can tell whether they continue the previous group or
     * date.
     */
    private String previousTitle = "";
    private String previousDate = "";
    /**
     * Set to "Y" only when a date is picked; doInBackground sends it and clears it, so later
     * load-more requests omit CalendarFlag.
     */
    private String calendarFlag = "";

    /**
     * Only "Y" changes the request, by adding TabName RESOURCES; any other value leaves that key
     * out.
     */
    private String isFromResources = "N";
    private LinearLayoutCompat container;
    private FrameLayout parentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_special_events);
        parentLayout = findViewById(R.id.parentLay);
        edgeToEdgeSupport(parentLayout);
        NativeUtils.eventnew("special_events", true, true);
        UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "special_events_view");
        try {
            if (getIntent().hasExtra("isFromResources")) {
                isFromResources = getIntent().getStringExtra("isFromResources");
            } else
                isFromResources = "N";

        } catch (Exception e) {
            e.printStackTrace();
        }

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar("", "specialevent");

        // A VIEW intent that carries data, or a widget launch, marks the screen as opened from
        // outside, so onBackPressed also starts DashBoard.
        if (getIntent() != null && getIntent().getData() != null && getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase("android.intent.action.VIEW"))
            isOpenedFromPush = true;

        if (getIntent() != null && getIntent().hasExtra("IsFromWidget"))
            isOpenedFromPush = true;

        /* getting latitude, longitude, location offset and place name from intent, else from the saved location */
        if (getIntent() != null && getIntent().hasExtra("latitude") && getIntent().hasExtra("longitude") && getIntent().hasExtra("locationOffset")) {
            // placeName is not part of the check above, so it is null when the extra is absent.
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            locationOffset = getIntent().getStringExtra("locationOffset");
            placeName = getIntent().getStringExtra("placeName");
        } else {
            latitude = getZLatitude();
            longitude = getZLongitude();
            locationOffset = getZLocationOffset();
            placeName = getZLocationName();
        }

        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.tv_special_events)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_special_events());
        ((AppCompatTextView) findViewById(R.id.tv_load_more)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_load_more());


        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        // imageDate click
        findViewById(R.id.imageDate).setOnClickListener(view ->
        {
            // Connectivity is checked before the dialog opens and again after a date is chosen,
            // because the network can drop while the dialog is shown.
            if (NativeUtils.isDeveiceConnected())
                new DateDialog(this).DisplayDialog(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_date(), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR),
                        new DateDialog.DateListener() {
                            @Override
                            public void onDateSet(String dob_day, String dob_month, String dob_year, int day, int month, int year) {
                                try {
                                    // Updating calendar makes the next dialog open on the date
                                    // just chosen, and the same instant becomes the new request
                                    // cursor.
                                    calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(day + "-" + month + "-" + year));
                                    paginationDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                                    // Clearing the rows and both trackers starts a fresh list for
                                    // the picked date; otherwise the new rows would append under
                                    // the old ones and could lose their heading.
                                    container.removeAllViews();
                                    previousTitle = "";
                                    previousDate = "";
                                    if (NativeUtils.isDeveiceConnected()) {
                                        calendarFlag = "Y";
                                        new LoadData().execute();
                                    } else
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
            else
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        });

        // The listeners above only read container when they fire, which happens after this
        // assignment, and the initial load below also runs after it.
        container = findViewById(R.id.container);

        // load more
        findViewById(R.id.tvLoadMore).setOnClickListener(view -> {
            // Load more reuses the cursor left by the last response, so each click requests the
            // next page.
            if (NativeUtils.isDeveiceConnected())
                new LoadData().execute();
            else
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        });

        // initial load
        if (NativeUtils.isDeveiceConnected())
            new LoadData().execute();
        else
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
    }


    /**
     * One instance is created per request, because an AsyncTask can run only once. The progress
     * HUD is shown before the request, the POST runs off the UI thread, and rows are built back on
     * the UI thread.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(SpecialEventsActivity.this);
        }


        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("UserToken", NativeUtils.getUserToken());
                params1.put("Date", paginationDate);
                params1.put("Latitude", latitude);
                params1.put("Longitude", longitude);
                params1.put("LocationOffset", locationOffset);
                params1.put("SectorFlag", "Y");
                if (isFromResources.equals("Y")) {
                    params1.put("TabName", "RESOURCES");
                }
                // Sent once and then cleared, so only the first request after a date pick carries
                // the flag.
                if (!calendarFlag.isEmpty()) {
                    params1.put("CalendarFlag", calendarFlag);
                    calendarFlag = "";
                }
                PostHelper alc = new PostHelper();
                dataregResponse = alc.performPostCall("https://api.example/v5/public/me/getspecialeventslist", params1, SpecialEventsActivity.this);
                // The request counts as a success only when it was not cancelled and the body is
                // non-null and non-empty; any exception also yields false.
                return !isCancelled() && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The HUD is dismissed before the early returns, so a failed or empty request
                // never leaves the spinner showing.
                ProgressHUD.dismissHUD();
                if (!result)
                    return;

                if (dataregResponse == null || dataregResponse.isEmpty())
                    return;

                SpecialEventsModel model = new Gson().fromJson(dataregResponse, SpecialEventsModel.class);
                if (model.getSuccessFlag().equals("Y")) {

                    // An empty cursor means there is no further page, so load more is hidden.
                    paginationDate = model.getDetails().getPaginationDateTime();
                    if (!paginationDate.isEmpty())
                        findViewById(R.id.tvLoadMore).setVisibility(View.VISIBLE);
                    else
                        findViewById(R.id.tvLoadMore).setVisibility(View.GONE);

                    // sdf parses each entry's start time; dateF renders it as the two-digit day of
                    // month for the date column, and dayF as the short weekday name for the day
                    // column.
                    SimpleDateFormat sdf = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat dateF = NativeUtils.dateFormatter("dd");
                    SimpleDateFormat dayF = NativeUtils.dateFormatter("EEE");

                    List<SpecialEventsModel.Details.Item> list = model.getDetails().getItems();
                    for (int i = 0; i < list.size(); i++) {
                        SpecialEventsModel.Details.Item data = list.get(i);
                        View view = getLayoutInflater().inflate(R.layout.item_special_events, null);
                        AppCompatTextView textViewTitle = view.findViewById(R.id.title);
                        View divider = view.findViewById(R.id.divider);
                        textViewTitle.setText(data.getTitle());
                        // The heading and its divider are hidden when this group has the same
                        // title as the last group rendered, for example when a page ends partway
                        // through a group and the next page begins with the same title.
                        if (previousTitle.equals(data.getTitle())) {
                            textViewTitle.setVisibility(View.GONE);
                            divider.setVisibility(View.GONE);
                        } else {
                            textViewTitle.setVisibility(View.VISIBLE);
                            divider.setVisibility(View.VISIBLE);
                        }

                        LinearLayoutCompat layoutContainer = view.findViewById(R.id.container);
                        List<SpecialEventsModel.Details.Item.DetailModel> details = data.getDetails();
                        for (int j = 0; j < details.size(); j++) {
                            // a failing entry is logged and skipped, the rest are still shown
                            try {
                                SpecialEventsModel.Details.Item.DetailModel detail = details.get(j);
                                View layoutInner = getLayoutInflater().inflate(R.layout.item_special_events_inner, null);
                                View itemDivider = layoutInner.findViewById(R.id.itemDivider);
                                View itemDivider2 = layoutInner.findViewById(R.id.itemDivider2);

                                AppCompatTextView textViewDate = layoutInner.findViewById(R.id.date);
                                AppCompatTextView textViewDay = layoutInner.findViewById(R.id.day);
                                AppCompatTextView textViewTitle1 = layoutInner.findViewById(R.id.title);
                                AppCompatTextView textViewDec = layoutInner.findViewById(R.id.dec);
                                AppCompatImageView imgForward = layoutInner.findViewById(R.id.forward_image);
                                AppCompatTextView viewChart = layoutInner.findViewById(R.id.viewChart);
                                viewChart.setText(Html.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart()));
                                viewChart.setPaintFlags(viewChart.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                textViewDate.setText(dateF.format(sdf.parse(detail.getStartTime())));
                                textViewDay.setText(dayF.format(sdf.parse(detail.getStartTime())));
                                textViewTitle1.setText(detail.getDescription());
                                textViewDec.setText(detail.getTitle());

                                // For the first entry of a group, a continued group gets
                                // itemDivider to separate it from the last row of the previous
                                // page; a new group shows no entry divider, because its heading
                                // divider already separates it.
                                if (j == 0) {
                                    if (previousTitle.equals(data.getTitle())) {
                                        itemDivider.setVisibility(View.VISIBLE);
                                        itemDivider2.setVisibility(View.GONE);
                                    } else {
                                        itemDivider.setVisibility(View.GONE);
                                        itemDivider2.setVisibility(View.GONE);
                                    }

                                    // Updated only after both title comparisons for this group
                                    // have run, so they still saw the previous group's title.
                                    previousTitle = data.getTitle();
                                } else {
                                    // Later entries with a new start time keep the date and show
                                    // itemDivider. Entries that repeat the previous start time
                                    // hide the date and day (INVISIBLE keeps the column width) and
                                    // use itemDivider2 instead, so several events on one time
                                    // stack under a single date.
                                    if (!previousDate.equals(detail.getStartTime())) {
                                        itemDivider.setVisibility(View.VISIBLE);
                                        itemDivider2.setVisibility(View.GONE);
                                    } else {
                                        textViewDate.setVisibility(View.INVISIBLE);
                                        textViewDay.setVisibility(View.INVISIBLE);
                                        itemDivider.setVisibility(View.GONE);
                                        itemDivider2.setVisibility(View.VISIBLE);
                                    }
                                }


                                // Recorded for every entry, including the first, so the next
                                // entry, possibly on the next page, compares against it.
                                previousDate = detail.getStartTime();

                                // Only entries with pop text get the forward arrow and a click
                                // handler; the listener is set to null otherwise, so a row without
                                // text does not open an empty popup.
                                if (!detail.getPopText().isEmpty()) {
                                    imgForward.setVisibility(View.VISIBLE);
                                    layoutInner.setOnClickListener(v -> {
                                        Intent intent = new Intent(SpecialEventsActivity.this, SpecialEventsPopUp.class);
                                        intent.putExtra("PopTxt", detail.getPopText());
                                        intent.putExtra("Description", detail.getDescription());
                                        startActivity(intent);
                                    });
                                } else {
                                    imgForward.setVisibility(View.GONE);
                                    layoutInner.setOnClickListener(null);
                                }

                                // The chart opens for this entry's start time at the location this
                                // screen is using.
                                layoutInner.findViewById(R.id.viewChart).setOnClickListener(v -> {
                                    Intent intent = new Intent(SpecialEventsActivity.this, CurrentTransitChart.class);
                                    intent.putExtra("formatedDate", detail.getStartTime());
                                    intent.putExtra("lat", latitude);
                                    intent.putExtra("lon", longitude);
                                    intent.putExtra("placename", placeName);
                                    intent.putExtra("locationOffset", locationOffset);
                                    startActivity(intent);
                                });

                                layoutContainer.addView(layoutInner);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }
                        // The group view is added even if every one of its entries failed and was
                        // skipped.
                        container.addView(view);
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing the response or building rows is logged; rows already
                // added stay in place.
                L.error(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from a push or widget, DashBoard is started as a new cleared task, so back
        // leads into the app instead of out of it; super then finishes this screen.
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.onBackPressed();
    }
}
