/*
 * Shows one day of timing data for a profile and place as vertical columns on a time scale of
 * oneSecondOfBoxSize pixels per second, so each entry's height follows its duration. onCreate
 * settles the profile, date and location from the intent, the stored preferences and defaults,
 * builds a 25-row hour ruler, and calls getTimeLine, or for a view-intent launch first waits for
 * the GetPurchasedItems listener. A new place or a changed date goes through updateLocationOffset,
 * which fetches a fresh offset and only then calls getTimeLine again. The fields calendar, lat,
 * lon, locationOffset and profileId are the request parameters that these paths share. Two
 * horizontal scroll views copy each other's scroll position so the header row moves with the body.
 */
package gman.vedicastro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.TimeLineModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every network call, view build and dialog here runs from lifecycle methods, click listeners or
 * callbacks on this activity, and the fields below carry state between them.
 */
public class TimeLineActivity extends BaseActivity {
    /**
     * Each body layout is paired with a "...Header" layout. getTimeLine clears both before
     * refilling them: the body gets one view per entry, and the header gets a title view plus, for
     * most categories, a spacer sized from the first entry's start time.
     */
    LinearLayoutCompat layoutHora, layoutPanchak, layoutPanchapakshi, layoutAscendant, layoutBhutas, layoutVelas, layoutDinas, layoutHoraHeader, layoutPanchakHeader, layoutPanchapakshiHeader, layoutAscendantHeader, layoutBhutasHeader, layoutVelasHeader, layoutDinasHeader;
    /**
     * Kaalam uses FrameLayouts, unlike the stacked LinearLayoutCompat columns, because its entries
     * are placed by explicit top margins and may leave gaps or overlap instead of following one
     * another.
     */
    FrameLayout layoutKaalam, layoutKaalamHeader;
    AppCompatImageView imageBack;
    /**
     * These strings go to the server unchanged. They start from the base activity's stored
     * location and are then overridden field by field by intent extras or replaced by a
     * location-search result.
     */
    String lat, lon, locationOffset, placeName;
    AppCompatTextView txt_date;
    AppCompatTextView tvLocation;
    /**
     * The currently selected day. It starts as "now", can be replaced by the "date" extra or the
     * date picker, and is formatted as yyyy-MM-dd for every request.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Replaced by the "ProfileId" extra. getStringExtra returns null when that extra is absent,
     * and that null is what triggers the master-profile fallback in onCreate.
     */
    private String profileId = "";
    private NestedScrollView nested_scroll_view;
    /**
     * The server's timestamp pattern. timeDifferent, timeDifferentBhutas, topMargin and
     * createEmptyView all share this one formatter, and so does parsing of the "date" extra.
     */
    private SimpleDateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
    /**
     * The pixel scale for the whole screen. One hour is 3600 × 0.12 = 432 px, and a full day is
     * 86400 × 0.12 = 10368 px. Heights are truncated to int wherever this is applied.
     */
    private float oneSecondOfBoxSize = (float) .12;
    /**
     * These seed the date picker. Month follows Calendar.MONTH and is zero-based. onCreate
     * overwrites all three from calendar before the picker can open, so the initial values are
     * never shown.
     */
    private int Year = 2019, Month = 1, Day = 1;
    /**
     * Holds the most recent parsed response. It is overwritten on every successful HTTP reply,
     * even when the body is null.
     */
    private BaseModel<TimeLineModel> timeLineModel = new BaseModel<>();

    private RecyclerView recyclerArticles;
    private LinearLayoutCompat layArticles;
    /**
     * Set only when the activity was started with ACTION_VIEW and a data URI. It decides whether
     * loading waits for the purchase listener and where the back button leads.
     */
    private boolean isOpenedFromPush=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception from the language setup is printed and ignored, so the layout below still
        // loads.
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_time_line);
        // Both analytics calls run only when Pricing.getPanchapakshi() returns true. The same call
        // also decides below whether a view-intent launch loads data or opens NewInAppPopUp.
        if (Pricing.getPanchapakshi()) {
            NativeUtils.eventnew("cosmic_timeline", Pricing.getPanchapakshi(), false);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "cosmic_timeline_view");
        }

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        // The articles list lives inside the page's NestedScrollView. Turning off its own nested
        // scrolling makes it move with the page instead of scrolling on its own.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_cosmic_timeline(), "cosmictimeline");

        Intent intent = getIntent();
        // All three null checks are needed before getAction().equalsIgnoreCase can run, and an
        // intent without a data URI never counts as a push launch.
        if (intent != null && intent.getData() != null && intent.getAction() != null)
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW))
                isOpenedFromPush = true;

        Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // The vertical scroller for the whole timeline. getTimeLine scrolls it to the current hour
        // after each successful load.
        nested_scroll_view = findViewById(R.id.nested_scroll_view);

        txt_date = findViewById(R.id.tvDate);
        tvLocation = findViewById(R.id.tvLocation);
        layoutHora = findViewById(R.id.layoutHora);
        layoutPanchak = findViewById(R.id.layoutPanchak);
        layoutPanchapakshi = findViewById(R.id.layoutPanchapakshi);
        layoutAscendant = findViewById(R.id.layoutAscendant);
        layoutKaalam = findViewById(R.id.layoutKaalam);
        layoutBhutas = findViewById(R.id.layoutBhutas);
        layoutVelas = findViewById(R.id.layoutVelas);
        layoutDinas = findViewById(R.id.layoutDinas);
        layoutHoraHeader = findViewById(R.id.layoutHoraHeader);
        layoutPanchakHeader = findViewById(R.id.layoutPanchakHeader);
        layoutPanchapakshiHeader = findViewById(R.id.layoutPanchapakshiHeader);
        layoutAscendantHeader = findViewById(R.id.layoutAscendantHeader);
        layoutKaalamHeader = findViewById(R.id.layoutKaalamHeader);
        layoutBhutasHeader = findViewById(R.id.layoutBhutasHeader);
        layoutVelasHeader = findViewById(R.id.layoutVelasHeader);
        layoutDinasHeader = findViewById(R.id.layoutDinasHeader);
        imageBack = findViewById(R.id.imageBack);
        HorizontalScrollView hsv_header = findViewById(R.id.hsv_header);
        HorizontalScrollView hsv_fields = findViewById(R.id.hsv_child);

        // Each scroll listener copies its view's position to the other view. View.scrollTo fires a
        // change only when the position actually differs, so this mutual copying settles after one
        // round instead of looping.
        hsv_fields.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> hsv_header.scrollTo(scrollX, scrollY));

        hsv_header.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> hsv_fields.scrollTo(scrollX, scrollY));

        // The touch listeners also copy the position on each touch event. They return false so
        // that the scroll view still handles the touch and scrolls normally.
        hsv_fields.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int scrollX = view.getScrollX();
                int scrollY = view.getScrollY();
                hsv_header.scrollTo(scrollX, scrollY);
                return false;
            }
        });

        hsv_header.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int scrollX = view.getScrollX();
                int scrollY = view.getScrollY();
                hsv_fields.scrollTo(scrollX, scrollY);
                return false;
            }
        });
        // The "date" extra must match the full "yyyy-MM-dd HH:mm:ss" pattern. A date-only string
        // throws ParseException, which is printed, and calendar stays at the current moment.
        if (intent != null) {
            profileId = intent.getStringExtra("ProfileId");
            String date = intent.getStringExtra("date");
            if (date != null && !date.equals("")) {
                try {
                    final Date date1 = originalFormat.parse(date);
                    calendar.setTime(date1);
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Covers both an intent with no "ProfileId" extra and one whose value is null. An empty
        // string is not replaced.
        if (profileId == null) {
            profileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        // The picker fields are copied only after calendar has settled, so the dialog opens on the
        // day being shown. Month here is zero-based.
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);
        imageBack.setOnClickListener(v -> onBackPressed());

        // Request code 1 is the only code onActivityResult accepts. The "ORIENTATION" extra is
        // passed through to the search screen.
        tvLocation.setOnClickListener(view -> {
            try {
                Intent i = new Intent(TimeLineActivity.this, LocationSearchActivity.class);
                i.putExtra("ORIENTATION", "landscape");
                this.startActivityForResult(i, 1);
            } catch (Exception e) {
                L.m("Error", e.getMessage());
            }
        });

        // The same "MMM dd, E" label format is reused in the date picker callback, so the header
        // looks the same after a change.
        txt_date.setText(NativeUtils.dateFormatter("MMM dd, E").format(calendar.getTime()));
        txt_date.setOnClickListener(view -> showDatePickerDialog());

        // The loop runs from 0 through 24 inclusive, so it adds 25 ruler rows of 3600 × 0.12 = 432
        // px each, 10800 px in total. The header cell is added once, at index 0.
        for (int index = 0; index <= 24; index++) {
            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_hour, null);
            float heightMultiplied = 3600 * this.oneSecondOfBoxSize;
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) heightMultiplied);
            view1.setLayoutParams(layoutParams);
            AppCompatTextView tvHour = view1.findViewById(R.id.tvHour);
            tvHour.setText(index + " ");
            // These lookups return the same two views on every iteration. The rows are appended in
            // order, so row n starts at n × 432 px.
            LinearLayoutCompat layoutHours = findViewById(R.id.layoutHours);
            LinearLayoutCompat layoutHoursHeader = findViewById(R.id.layoutHoursHeader);
            if (index == 0) {
                View view12 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                layoutHoursHeader.addView(view12);
            }
            layoutHours.addView(view1);
        }

        // Stored defaults come first. Each extra is checked separately with hasExtra, so a launch
        // can override the latitude alone and keep the stored place name and offset.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();
        placeName = getZLocationName();
        if (intent != null) {
            if (intent.hasExtra("lat"))
                lat = intent.getStringExtra("lat");
            if (intent.hasExtra("lon"))
                lon = intent.getStringExtra("lon");
            if (intent.hasExtra("placename"))
                placeName = intent.getStringExtra("placename");
            if (intent.hasExtra("locationOffset"))
                locationOffset = intent.getStringExtra("locationOffset");
        }
        tvLocation.setText(placeName);
        // For a view-intent launch, loading is deferred to the GetPurchasedItems listener. If
        // Pricing.getPanchapakshi() is true there, the timeline loads for the selected day;
        // otherwise NewInAppPopUp opens and this screen keeps only its ruler.
        if (isOpenedFromPush) {
            GetPurchasedItems getPurchasedItems = new GetPurchasedItems(this, (purchasedSkuList, purchasedSkuTokens, purchasedSubsSkuList, purchasedSubsSkuTokens) -> {
                if (Pricing.getPanchapakshi())
                    getTimeLine(NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
                else {
                    Intent intent1 = new Intent(TimeLineActivity.this, NewInAppPopUp.class);
                    intent1.putExtra("productId", "1200");
                    intent1.putExtra("CosmicTimeline", "1200");
                    intent1.putExtra("IsFromPush", true);
                    startActivity(intent1);}
            });
        } else
            getTimeLine(NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
    }

    /**
     * Only a RESULT_OK reply to request code 1 is used, and only when it carries "PLACE". Any
     * other reply leaves the location untouched.
     */
    @Override
    public void onActivityResult(int request_code, int result_code, Intent data) {
        super.onActivityResult(request_code, result_code, data);
        if (result_code == RESULT_OK && request_code == 1) {
            if (data.hasExtra("PLACE")) {
                // The place name, latitude and longitude are replaced together. The old offset
                // stays in the field until updateLocationOffset's callback supplies a new one, and
                // only that callback reloads the timeline.
                placeName = data.getStringExtra("PLACE");
                lat = data.getStringExtra("LATITUDE");
                lon = data.getStringExtra("LONGITUDE");
                tvLocation.setText(placeName);
                updateLocationOffset();
            }
        }
    }

    /**
     * Does nothing when offline or when lat is empty. In that case neither the offset nor the
     * timeline is refreshed, so the columns keep the data from the last load.
     */
    private void updateLocationOffset() {
        boolean internetAvailable = NativeUtils.isDeveiceConnected(this);
        if (internetAvailable && lat.length() != 0) {
            // GetUTC receives the selected day as well as the coordinates. Its callback stores the
            // returned offset before calling getTimeLine, so the reload is sent with the new
            // offset.
            GetUTC getUTC = new GetUTC(this, calendar.getTime(), lat, lon, placeName, (Latitude, Longitude, PlaceName, LocationOffset, TimeZoneId) -> {
                locationOffset = LocationOffset;
                getTimeLine(NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));
            });
            getUTC.execute();
        }
    }

    /**
     * Opens the picker on Day, Month and Year. The callback's iMonth is treated as one-based: it
     * is stored minus one and used as-is in the string passed to the parser.
     */
    private void showDatePickerDialog() {
        DateDialog dialog = new DateDialog(this);
        dialog.DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() { @Override public void onDateSet(String sDay, String sMonth, String sYear, int iDay, int iMonth, int iYear) {
            try {
                Day = iDay;
                Month = iMonth - 1;
                Year = iYear;
                String previousDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());
                // For example, iMonth 3 and iDay 5 give the string year-3-5, which the yyyy-MM-dd
                // parser accepts without zero padding. Parsing resets calendar to midnight of that
                // day, dropping any time of day.
                calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd").parse(iYear + "-" + iMonth + "-" + iDay));
                // Comparing against the previously selected date, year included, avoids a refetch
                // when the same day is picked again. The label is updated first; the reload then
                // depends on updateLocationOffset's own checks.
                if (!NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()).equals(previousDate)) {
                    txt_date.setText(NativeUtils.dateFormatter("MMM dd, E").format(calendar.getTime()));
                    updateLocationOffset();
                }
            } catch (ParseException e) {
                L.error(e);
            }
        }});
    }

    /**
     * Makes no request when offline. Otherwise it shows the progress HUD, and both onResponse and
     * onFailure dismiss it. The literal "M", "Y" and "Y" are passed to the service unchanged.
     */
    private void getTimeLine(String date) {
        boolean internetAvailable=NativeUtils.isDeveiceConnected();
        if (internetAvailable) {
            ProgressHUD.show(this);
            Call<BaseModel<TimeLineModel>> call = GetRetrofit.getServiceWithoutLocation().getTimeLine(profileId, date, lat, lon, locationOffset, "M", "Y", "Y");
            call.enqueue(new Callback<BaseModel<TimeLineModel>>() {
                @Override
                public void onResponse(Call<BaseModel<TimeLineModel>> call, Response<BaseModel<TimeLineModel>> response) {
                    ProgressHUD.dismissHUD();
                    try {
                        // Views are rebuilt only for a successful HTTP status, a non-null body and
                        // a SuccessFlag of "Y" (case-insensitive). Any other reply leaves the
                        // previous columns on screen.
                        if (response.isSuccessful()) {
                            timeLineModel = response.body();
                            if (timeLineModel != null && timeLineModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                try {
                                    // The articles section has its own try block, so a failure
                                    // while converting or showing the articles is printed and the
                                    // timeline columns are still built.
                                    JSONArray ArticleObject=UtilsKt.convertListToJsonArray(timeLineModel.getDetails().getModuleArticles());
                                    if(ArticleObject.length()>0) {
                                        layArticles.setVisibility(View.VISIBLE);
                                        recyclerArticles.setAdapter(new ArticlesListCommonAdapater(TimeLineActivity.this, ArticleObject,""));
                                    }
                                    else
                                        layArticles.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // This block is the pattern for every category below. When the
                                // list is empty the whole block is skipped, and views from an
                                // earlier load stay in place. When it has entries, the body and
                                // header are cleared and rebuilt in list order.
                                if (timeLineModel.getDetails().getItems().getHoraDetails().size() > 0) {
                                    layoutHora.removeAllViews();
                                    layoutHoraHeader.removeAllViews();
                                    for (int index = 0; index < timeLineModel.getDetails().getItems().getHoraDetails().size(); index++) {
                                        // The first entry adds the column title and then a header
                                        // spacer whose height is the first start time's distance
                                        // from midnight. For example, a start of 06:30:00 is 23400
                                        // s × 0.12 = 2808 px.
                                        if (index == 0) {
                                            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                                            AppCompatTextView tvHeader = view1.findViewById(R.id.tvHeader);
                                            tvHeader.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hora());
                                            layoutHoraHeader.addView(view1);
                                            layoutHoraHeader.addView(createEmptyView(timeLineModel.getDetails().getItems().getHoraDetails().get(index).getStartTime()));
                                        }
                                        final View view = getLayoutInflater().inflate(R.layout.item_timeline, null);
                                        // Body entries stack directly under one another, so each
                                        // entry's vertical position is the sum of the heights
                                        // before it. An entry raised to timeDifferent's 80 px
                                        // minimum pushes every later entry further down than its
                                        // clock time.
                                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timeDifferent(view, timeLineModel.getDetails().getItems().getHoraDetails().get(index).getStartTime(), timeLineModel.getDetails().getItems().getHoraDetails().get(index).getEndTime()));
                                        view.setLayoutParams(layoutParams);
                                        final AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
                                        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
                                        final RelativeLayout layoutTimeline = view.findViewById(R.id.layoutTimeline);
                                        // The name is wrapped in bold tags and rendered through
                                        // Html.fromHtml. The click dialog later takes the plain
                                        // text of this span.
                                        tvKey.setText(Html.fromHtml("<b>" + timeLineModel.getDetails().getItems().getHoraDetails().get(index).getHoraName() + "</b>"));
                                        // The stored time-format preference decides the pattern.
                                        // "12_HOUR", compared case-insensitively, gives hh:mm a;
                                        // anything else gives HH:mm. Start and end go on separate
                                        // lines.
                                        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR"))
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getHoraDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getHoraDetails().get(index).getEndTime()));
                                        else
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getHoraDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getHoraDetails().get(index).getEndTime()));

                                        // The dialog text is captured from the rendered key and
                                        // value at build time, so it shows the same formatted
                                        // times as the cell.
                                        view.setOnClickListener(new OnClickedItem(TimeLineActivity.this, UtilsKt.getPrefs().getLanguagePrefs().getStr_hora_details(), "\n" + tvKey.getText().toString() + "\n\n" + tvValue.getText().toString()));
                                        // The colour comes from the entry's title key, not from
                                        // the displayed name.
                                        setColors(timeLineModel.getDetails().getItems().getHoraDetails().get(index).getTitleKey(), layoutTimeline, tvKey, tvValue);
                                        layoutHora.setBackgroundColor(Color.parseColor("#ffffff"));
                                        layoutHora.addView(view);
                                    }
                                }
                                // Same steps as the Hora block. The entry text comes from
                                // getActivity, and the title and dialog strings come from the
                                // Panchapakshi preference entries.
                                if (timeLineModel.getDetails().getItems().getPanchapakshiDetails().size() > 0) {
                                    layoutPanchapakshi.removeAllViews();
                                    layoutPanchapakshiHeader.removeAllViews();
                                    for (int index = 0; index < timeLineModel.getDetails().getItems().getPanchapakshiDetails().size(); index++) {
                                        if (index == 0) {
                                            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                                            AppCompatTextView tvHeader = view1.findViewById(R.id.tvHeader);
                                            tvHeader.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchapakshi());
                                            layoutPanchapakshiHeader.addView(view1);
                                            layoutPanchapakshiHeader.addView(createEmptyView(timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getStartTime()));
                                        }
                                        final View view = getLayoutInflater().inflate(R.layout.item_timeline, null);
                                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timeDifferent(view, timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getStartTime(), timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getEndTime()));
                                        view.setLayoutParams(layoutParams);
                                        final AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
                                        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
                                        final RelativeLayout layoutTimeline = view.findViewById(R.id.layoutTimeline);
                                        tvKey.setText(Html.fromHtml("<b>" + timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getActivity() + "</b>"));
                                        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR"))
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getEndTime()));
                                        else
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getEndTime()));
                                        view.setOnClickListener(new OnClickedItem(TimeLineActivity.this, UtilsKt.getPrefs().getLanguagePrefs().getStr_panchapakshi_details(), "\n" + tvKey.getText().toString() + "\n\n" + tvValue.getText().toString()));
                                        setColors(timeLineModel.getDetails().getItems().getPanchapakshiDetails().get(index).getTitleKey(), layoutTimeline, tvKey, tvValue);
                                        layoutPanchapakshi.setBackgroundColor(Color.parseColor("#ffffff"));
                                        layoutPanchapakshi.addView(view);
                                    }
                                }
                                // Same steps as the Hora block, with the key text taken from
                                // getCalcData. Here setColors runs before the click listener is
                                // set, which makes no difference because the listener only reads
                                // text that setColors leaves unchanged.
                                if (timeLineModel.getDetails().getItems().getPanchakDetails().size() > 0) {
                                    layoutPanchak.removeAllViews();
                                    layoutPanchakHeader.removeAllViews();
                                    for (int index = 0; index < timeLineModel.getDetails().getItems().getPanchakDetails().size(); index++) {
                                        if (index == 0) {
                                            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                                            AppCompatTextView tvHeader = view1.findViewById(R.id.tvHeader);
                                            tvHeader.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchak());
                                            layoutPanchakHeader.addView(view1);
                                            layoutPanchakHeader.addView(createEmptyView(timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getStartTime()));
                                        }
                                        final View view = getLayoutInflater().inflate(R.layout.item_timeline, null);
                                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timeDifferent(view, timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getStartTime(), timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getEndTime()));
                                        view.setLayoutParams(layoutParams);
                                        final AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
                                        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
                                        final RelativeLayout layoutTimeline = view.findViewById(R.id.layoutTimeline);
                                        tvKey.setText(Html.fromHtml("<b>" + timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getCalcData() + "</b>"));
                                        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR"))
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getEndTime()));
                                        else
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getEndTime()));
                                        setColors(timeLineModel.getDetails().getItems().getPanchakDetails().get(index).getTitleKey(), layoutTimeline, tvKey, tvValue);
                                        view.setOnClickListener(new OnClickedItem(TimeLineActivity.this, UtilsKt.getPrefs().getLanguagePrefs().getStr_panchak_details(), "\n" + tvKey.getText().toString() + "\n\n" + tvValue.getText().toString()));
                                        layoutPanchak.setBackgroundColor(Color.parseColor("#ffffff"));
                                        layoutPanchak.addView(view);
                                    }
                                }
                                // Same steps as the Hora block, with the sign as the key text. The
                                // fixed key passed to setColors below gives every ascendant entry
                                // the same colours, whatever its sign.
                                if (timeLineModel.getDetails().getItems().getAscendantDetails().size() > 0) {
                                    layoutAscendant.removeAllViews();
                                    layoutAscendantHeader.removeAllViews();
                                    for (int index = 0; index < timeLineModel.getDetails().getItems().getAscendantDetails().size(); index++) {
                                        if (index == 0) {
                                            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                                            AppCompatTextView tvHeader = view1.findViewById(R.id.tvHeader);
                                            tvHeader.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_ascendant());
                                            layoutAscendantHeader.addView(view1);
                                            layoutAscendantHeader.addView(createEmptyView(timeLineModel.getDetails().getItems().getAscendantDetails().get(index).getStartTime()));
                                        }
                                        final View view = getLayoutInflater().inflate(R.layout.item_timeline, null);
                                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timeDifferent(view, timeLineModel.getDetails().getItems().getAscendantDetails().get(index).getStartTime(), timeLineModel.getDetails().getItems().getAscendantDetails().get(index).getEndTime()));
                                        view.setLayoutParams(layoutParams);
                                        final AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
                                        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
                                        final RelativeLayout layoutTimeline = view.findViewById(R.id.layoutTimeline);
                                        tvKey.setText(Html.fromHtml("<b>" + timeLineModel.getDetails().getItems().getAscendantDetails().get(index).getSign() + "</b>"));
                                        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR"))
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getAscendantDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getAscendantDetails().get(index).getEndTime()));
                                        else
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getAscendantDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getAscendantDetails().get(index).getEndTime()));
                                        view.setOnClickListener(new OnClickedItem(TimeLineActivity.this, UtilsKt.getPrefs().getLanguagePrefs().getStr_ascendant_details(), "\n" + tvKey.getText().toString() + "\n\n" + tvValue.getText().toString()));
                                        setColors("item.Sign", layoutTimeline, tvKey, tvValue);
                                        layoutAscendant.setBackgroundColor(Color.parseColor("#ffffff"));
                                        layoutAscendant.addView(view);
                                    }
                                }
                                // Kaalam places entries by position instead of stacking them, and
                                // its header gets only a title, with no spacer.
                                if (timeLineModel.getDetails().getItems().getKaalamDetails().size() > 0) {
                                    layoutKaalam.removeAllViews();
                                    layoutKaalamHeader.removeAllViews();
                                    for (int index = 0; index < timeLineModel.getDetails().getItems().getKaalamDetails().size(); index++) {
                                        if (index == 0) {
                                            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                                            AppCompatTextView tvHeader = view1.findViewById(R.id.tvHeader);
                                            tvHeader.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_kaalam());
                                            layoutKaalamHeader.addView(view1);
                                        }
                                        // A final copy of the loop index, used for the margin
                                        // lookup on the next line.
                                        final int jindex = index;
                                        // The entry's start time measured from midnight and
                                        // converted to pixels. For example, 12:00:00 gives 43200 ×
                                        // 0.12 = 5184 px.
                                        int topMargin = topMargin(timeLineModel.getDetails().getItems().getKaalamDetails().get(jindex).getStartTime());
                                        final View view = getLayoutInflater().inflate(R.layout.item_timeline, null);
                                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timeDifferent(view, timeLineModel.getDetails().getItems().getKaalamDetails().get(index).getStartTime(), timeLineModel.getDetails().getItems().getKaalamDetails().get(index).getEndTime()));
                                        // The top margin is the start offset plus a fixed 122 px.
                                        // Inside the FrameLayout each entry is positioned on its
                                        // own, so gaps between entries are kept and overlapping
                                        // times draw on top of each other.
                                        layoutParams.setMargins(0, topMargin + 122, 0, 0);
                                        view.setLayoutParams(layoutParams);
                                        final AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
                                        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
                                        final RelativeLayout layoutTimeline = view.findViewById(R.id.layoutTimeline);
                                        tvKey.setText(Html.fromHtml("<b>" + timeLineModel.getDetails().getItems().getKaalamDetails().get(index).getTitle() + "</b>"));
                                        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR"))
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getKaalamDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getKaalamDetails().get(index).getEndTime()));
                                        else
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getKaalamDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getKaalamDetails().get(index).getEndTime()));
                                        view.setOnClickListener(new OnClickedItem(TimeLineActivity.this, UtilsKt.getPrefs().getLanguagePrefs().getStr_kaalam_details(), "\n" + tvKey.getText().toString() + "\n\n" + tvValue.getText().toString()));
                                        setColors(timeLineModel.getDetails().getItems().getKaalamDetails().get(index).getTitleKey(), layoutTimeline, tvKey, tvValue);
                                        layoutKaalam.setBackgroundColor(Color.parseColor("#ffffff"));
                                        layoutKaalam.addView(view);
                                    }
                                }
                                // Unlike the columns above, Bhutas, Velas and Dinas are hidden
                                // when their list is empty and shown again when it has entries.
                                if (timeLineModel.getDetails().getItems().getBhutasDetails().size() > 0) {
                                    layoutBhutas.setVisibility(View.VISIBLE);
                                    layoutBhutas.removeAllViews();
                                    layoutBhutasHeader.removeAllViews();
                                    for (int index = 0; index < timeLineModel.getDetails().getItems().getBhutasDetails().size(); index++) {
                                        if (index == 0) {
                                            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                                            AppCompatTextView tvHeader = view1.findViewById(R.id.tvHeader);
                                            tvHeader.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhuta_table_header());
                                            layoutBhutasHeader.addView(view1);
                                            layoutBhutasHeader.addView(createEmptyView(timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getStartTime()));
                                        }
                                        final View view = getLayoutInflater().inflate(R.layout.item_timeline, null);
                                        // Uses the 45 px minimum height instead of 80, so short
                                        // Bhuta entries take less room.
                                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timeDifferentBhutas(view, timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getStartTime(), timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getEndTime()));
                                        view.setLayoutParams(layoutParams);
                                        final AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
                                        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
                                        final RelativeLayout layoutTimeline = view.findViewById(R.id.layoutTimeline);
                                        tvKey.setText(Html.fromHtml("<b>" + timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getValue() + "</b>"));
                                        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR"))
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getEndTime()));
                                        else
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getEndTime()));
                                        view.setOnClickListener(new OnClickedItem(TimeLineActivity.this, UtilsKt.getPrefs().getLanguagePrefs().getStr_bhuta_details(), "\n" + tvKey.getText().toString() + "\n\n" + tvValue.getText().toString()));
                                        setColors(timeLineModel.getDetails().getItems().getBhutasDetails().get(index).getTitleKey(), layoutTimeline, tvKey, tvValue);
                                        layoutBhutas.setBackgroundColor(Color.parseColor("#ffffff"));
                                        layoutBhutas.addView(view);
                                    }
                                } else
                                    layoutBhutas.setVisibility(View.GONE);
                                // Same steps as the Hora block, with getValue as the key text. The
                                // column is hidden when the list is empty.
                                if (timeLineModel.getDetails().getItems().getVelasDetails().size() > 0) {
                                    layoutVelas.setVisibility(View.VISIBLE);
                                    layoutVelas.removeAllViews();
                                    layoutVelasHeader.removeAllViews();
                                    for (int index = 0; index < timeLineModel.getDetails().getItems().getVelasDetails().size(); index++) {
                                        if (index == 0) {
                                            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                                            AppCompatTextView tvHeader = view1.findViewById(R.id.tvHeader);
                                            tvHeader.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_vela_table_header());
                                            layoutVelasHeader.addView(view1);
                                            layoutVelasHeader.addView(createEmptyView(timeLineModel.getDetails().getItems().getVelasDetails().get(index).getStartTime()));
                                        }
                                        final View view = getLayoutInflater().inflate(R.layout.item_timeline, null);
                                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timeDifferent(view, timeLineModel.getDetails().getItems().getVelasDetails().get(index).getStartTime(), timeLineModel.getDetails().getItems().getVelasDetails().get(index).getEndTime()));
                                        view.setLayoutParams(layoutParams);
                                        final AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
                                        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
                                        final RelativeLayout layoutTimeline = view.findViewById(R.id.layoutTimeline);
                                        tvKey.setText(Html.fromHtml("<b>" + timeLineModel.getDetails().getItems().getVelasDetails().get(index).getValue() + "</b>"));
                                        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR"))
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getVelasDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getVelasDetails().get(index).getEndTime()));
                                        else
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getVelasDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getVelasDetails().get(index).getEndTime()));
                                        view.setOnClickListener(new OnClickedItem(TimeLineActivity.this, UtilsKt.getPrefs().getLanguagePrefs().getStr_vela_details(), "\n" + tvKey.getText().toString() + "\n\n" + tvValue.getText().toString()));
                                        setColors(timeLineModel.getDetails().getItems().getVelasDetails().get(index).getTitleKey(), layoutTimeline, tvKey, tvValue);
                                        layoutVelas.setBackgroundColor(Color.parseColor("#ffffff"));
                                        layoutVelas.addView(view);
                                    }
                                } else
                                    layoutVelas.setVisibility(View.GONE);
                                // Same steps as the Velas block, using the Dina title and detail
                                // strings.
                                if (timeLineModel.getDetails().getItems().getDinasDetails().size() > 0) {
                                    layoutDinas.setVisibility(View.VISIBLE);
                                    layoutDinas.removeAllViews();
                                    layoutDinasHeader.removeAllViews();
                                    for (int index = 0; index < timeLineModel.getDetails().getItems().getDinasDetails().size(); index++) {
                                        if (index == 0) {
                                            View view1 = getLayoutInflater().inflate(R.layout.item_timeline_header, null);
                                            AppCompatTextView tvHeader = view1.findViewById(R.id.tvHeader);
                                            tvHeader.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dina_table_header());
                                            layoutDinasHeader.addView(view1);
                                            layoutDinasHeader.addView(createEmptyView(timeLineModel.getDetails().getItems().getDinasDetails().get(index).getStartTime()));
                                        }
                                        final View view = getLayoutInflater().inflate(R.layout.item_timeline, null);
                                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timeDifferent(view, timeLineModel.getDetails().getItems().getDinasDetails().get(index).getStartTime(), timeLineModel.getDetails().getItems().getDinasDetails().get(index).getEndTime()));
                                        view.setLayoutParams(layoutParams);
                                        final AppCompatTextView tvKey = view.findViewById(R.id.tvKey);
                                        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
                                        final RelativeLayout layoutTimeline = view.findViewById(R.id.layoutTimeline);
                                        tvKey.setText(Html.fromHtml("<b>" + timeLineModel.getDetails().getItems().getDinasDetails().get(index).getValue() + "</b>"));
                                        if (UtilsKt.getPrefs().getTimeFormat().equalsIgnoreCase("12_HOUR"))
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getDinasDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "hh:mm a", timeLineModel.getDetails().getItems().getDinasDetails().get(index).getEndTime()));
                                        else
                                            tvValue.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getDinasDetails().get(index).getStartTime()) + "\n" + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "HH:mm", timeLineModel.getDetails().getItems().getDinasDetails().get(index).getEndTime()));
                                        view.setOnClickListener(new OnClickedItem(TimeLineActivity.this, UtilsKt.getPrefs().getLanguagePrefs().getStr_dina_details(), "\n" + tvKey.getText().toString() + "\n\n" + tvValue.getText().toString()));
                                        setColors(timeLineModel.getDetails().getItems().getDinasDetails().get(index).getTitleKey(), layoutTimeline, tvKey, tvValue);
                                        layoutDinas.setBackgroundColor(Color.parseColor("#ffffff"));
                                        layoutDinas.addView(view);
                                    }
                                } else
                                    layoutDinas.setVisibility(View.GONE);
                                // Scrolls to the device's current hour, not an hour in the
                                // selected place's offset, and ignores the minutes. For example,
                                // hour 14 gives 14 × 3600 × 0.12 = 6048 px. It runs only after a
                                // successful render.
                                int hourOfTheDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                int scrollHeight = Math.round((hourOfTheDay * 60 * 60) * oneSecondOfBoxSize);
                                nested_scroll_view.smoothScrollTo(0, scrollHeight);
                            }
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<TimeLineModel>> call, Throwable t) {
                    // A network failure only hides the HUD and logs the error. The views and
                    // timeLineModel keep their previous state.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                    L.error(t);
                }
            });
        }
    }

    /**
     * Converts an entry's duration to a height of seconds × 0.12, truncated. Results of 80 px or
     * less are raised to 80 and show tvDots. For example, 1 hour gives 432 px with the dots
     * hidden, and 10 minutes gives 72 px, raised to 80 with the dots shown.
     */
    private int timeDifferent(View view, String StartTime, String EndTime) {
        int minutesHeight = 0;
        try {
            SimpleDateFormat format = originalFormat;

            // Both strings must match originalFormat. A ParseException is printed and leads to a
            // height of 0 with tvDots untouched. A null string makes parse throw
            // NullPointerException, which reaches the caller's catch.
            Date d2 = format.parse(EndTime);
            Date d1 = format.parse(StartTime);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            long diffSeconds = diff / 1000;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            // An end before the start gives a negative value, which the branch below also raises
            // to the minimum.
            minutesHeight = (int) (oneSecondOfBoxSize * diffSeconds);
            // The view passed in must be an inflated item_timeline containing tvDots, because the
            // dots visibility is set here as a side effect of computing the height.
            AppCompatImageView tvDots = view.findViewById(R.id.tvDots);
            if (minutesHeight > 80) {
                tvDots.setVisibility(View.GONE);
            } else {
                tvDots.setVisibility(View.VISIBLE);
                minutesHeight = 80;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return minutesHeight;
    }

    /**
     * The same calculation as timeDifferent, but with a 45 px floor. For example, 5 minutes gives
     * 300 × 0.12 = 36 px, raised to 45 with the dots shown. 6 minutes gives 43 px, which is also
     * raised.
     */
    private int timeDifferentBhutas(View view, String StartTime, String EndTime) {
        int minutesHeight = 0;
        try {
            SimpleDateFormat format = originalFormat;

            Date d2 = format.parse(EndTime);
            Date d1 = format.parse(StartTime);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            long diffSeconds = diff / 1000;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            minutesHeight = (int) (oneSecondOfBoxSize * diffSeconds);
            AppCompatImageView tvDots = view.findViewById(R.id.tvDots);
            if (minutesHeight > 45) {
                tvDots.setVisibility(View.GONE);
            } else {
                tvDots.setVisibility(View.VISIBLE);
                minutesHeight = 45;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return minutesHeight;
    }

    /**
     * Returns the pixel offset of startTime from midnight of its own day. Midnight is found by
     * zeroing the hour, minute and second of a parsed copy, then formatting and re-parsing it with
     * the same formatter. Returns 0 when parsing fails.
     */
    private int topMargin(String startTime) {
        View view1 = new View(this);
        try {
            Date currentDate = originalFormat.parse(startTime);
            currentDate.setHours(0);
            currentDate.setMinutes(0);
            currentDate.setSeconds(0);
            String currentDateString = originalFormat.format(currentDate);

            Date d1 = originalFormat.parse(startTime);
            Date d2 = originalFormat.parse(currentDateString);

            //in milliseconds
            long diff = d1.getTime() - d2.getTime();

            long diffSeconds = diff / 1000;
            // For example, 18:00:00 is 64800 s, which gives 7776 px.
            return (int) (oneSecondOfBoxSize * diffSeconds);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds a plain View whose height equals the start time's distance from midnight, using the
     * same steps as topMargin. On any exception it logs and returns the view without layout
     * params.
     */
    private View createEmptyView(String startTime) {
        View view1 = new View(this);
        try {
            Date currentDate = originalFormat.parse(startTime);
            currentDate.setHours(0);
            currentDate.setMinutes(0);
            currentDate.setSeconds(0);
            String currentDateString = originalFormat.format(currentDate);

            Date d1 = originalFormat.parse(startTime);
            Date d2 = originalFormat.parse(currentDateString);

            //in milliseconds
            long diff = d1.getTime() - d2.getTime();

            long diffSeconds = diff / 1000;
            // For example, a first entry at 00:00:00 gives a zero-height spacer, and 05:45:00
            // gives 20700 × 0.12 = 2484 px.
            int minutesHeight = (int) (oneSecondOfBoxSize * diffSeconds);
            view1.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minutesHeight));
        } catch (Exception e) {
            L.error(e);
        }
        return view1;
    }

    /**
     * Colours an entry by substring match on its title key: the text in a dark shade and a
     * top-to-bottom gradient from a light tint to white. Branches are tested in order and the
     * first match wins. A key containing two of the listed names gets the earlier branch's
     * colours, except that Rajas keys skip the Raja branch, so reordering the branches changes
     * results. Matching is case-sensitive except for
     * the two Mrithyu spellings. Unmatched keys get the same purple as "item.Sign". A null key
     * throws, is logged, and leaves the inflated colours.
     */
    private void setColors(String titleKey, RelativeLayout layoutTimeline, AppCompatTextView tvKey, AppCompatTextView tvValue) {
        try {
            // The ascendant loop always passes the literal "item.Sign", so this branch handles all
            // of its entries.
            if (titleKey.contains("item.Sign")) {
                tvKey.setTextColor(Color.parseColor("#3b00a3"));
                tvValue.setTextColor(Color.parseColor("#3b00a3"));
                int[] colors = {Color.parseColor("#cbafff"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Mercury")) {
                tvKey.setTextColor(Color.parseColor("#005702"));
                tvValue.setTextColor(Color.parseColor("#005702"));
                int[] colors = {Color.parseColor("#a7d8a7"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Venus")) {
                tvKey.setTextColor(Color.parseColor("#499209"));
                tvValue.setTextColor(Color.parseColor("#499209"));
                int[] colors = {Color.parseColor("#bfe09f"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Mars")) {
                tvKey.setTextColor(Color.parseColor("#995f00"));
                tvValue.setTextColor(Color.parseColor("#995f00"));
                int[] colors = {Color.parseColor("#ffe1ab"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Jupiter")) {
                tvKey.setTextColor(Color.parseColor("#5e6c00"));
                tvValue.setTextColor(Color.parseColor("#5e6c00"));
                int[] colors = {Color.parseColor("#edf4c3"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Saturn")) {
                tvKey.setTextColor(Color.parseColor("#ac1a23"));
                tvValue.setTextColor(Color.parseColor("#ac1a23"));
                int[] colors = {Color.parseColor("#fdd2d3"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Sun")) {
                tvKey.setTextColor(Color.parseColor("#707070"));
                tvValue.setTextColor(Color.parseColor("#707070"));
                int[] colors = {Color.parseColor("#91c8f9"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Moon")) {
                tvKey.setTextColor(Color.parseColor("#006c9e"));
                tvValue.setTextColor(Color.parseColor("#006c9e"));
                int[] colors = {Color.parseColor("#b1e5fd"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Succeed")) {
                tvKey.setTextColor(Color.parseColor("#2f6400"));
                tvValue.setTextColor(Color.parseColor("#2f6400"));
                int[] colors = {Color.parseColor("#bfe09f"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Caution")) {
                tvKey.setTextColor(Color.parseColor("#ac1a23"));
                tvValue.setTextColor(Color.parseColor("#ac1a23"));
                int[] colors = {Color.parseColor("#fdd2d3"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Action")) {
                tvKey.setTextColor(Color.parseColor("#5e6c00"));
                tvValue.setTextColor(Color.parseColor("#5e6c00"));
                int[] colors = {Color.parseColor("#edf4c3"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Energize")) {
                tvKey.setTextColor(Color.parseColor("#005702"));
                tvValue.setTextColor(Color.parseColor("#005702"));
                int[] colors = {Color.parseColor("#a7d8a7"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Relax")) {
                tvKey.setTextColor(Color.parseColor("#665f1d"));
                tvValue.setTextColor(Color.parseColor("#665f1d"));
                int[] colors = {Color.parseColor("#fffabc"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Nish")) {
                tvKey.setTextColor(Color.parseColor("#2f6400"));
                tvValue.setTextColor(Color.parseColor("#2f6400"));
                int[] colors = {Color.parseColor("#bfe09f"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Chora")) {
                tvKey.setTextColor(Color.parseColor("#c86c00"));
                tvValue.setTextColor(Color.parseColor("#c86c00"));
                int[] colors = {Color.parseColor("#ffeed9"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Mrithyu") || titleKey.contains("mrityu")) {
                tvKey.setTextColor(Color.parseColor("#c47000"));
                tvValue.setTextColor(Color.parseColor("#c47000"));
                int[] colors = {Color.parseColor("#ffe1ab"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Raja") && !titleKey.contains("Rajas")) {
                tvKey.setTextColor(Color.parseColor("#a35d00"));
                tvValue.setTextColor(Color.parseColor("#a35d00"));
                int[] colors = {Color.parseColor("#ffc97a"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Roga")) {
                tvKey.setTextColor(Color.parseColor("#663a00"));
                tvValue.setTextColor(Color.parseColor("#663a00"));
                int[] colors = {Color.parseColor("#ffb647"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Rahu Kaal") || titleKey.contains("Yamagandam")) {
                tvKey.setTextColor(Color.parseColor("#ac1a23"));
                tvValue.setTextColor(Color.parseColor("#ac1a23"));
                int[] colors = {Color.parseColor("#fdd2d3"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Gulikal")) {
                tvKey.setTextColor(Color.parseColor("#665f1d"));
                tvValue.setTextColor(Color.parseColor("#665f1d"));
                int[] colors = {Color.parseColor("#fffabc"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Abhijit")) {
                tvKey.setTextColor(Color.parseColor("#2f6400"));
                tvValue.setTextColor(Color.parseColor("#2f6400"));
                int[] colors = {Color.parseColor("#bfe09f"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Sattva")) {
                tvKey.setTextColor(Color.parseColor("#3b00a3"));
                tvValue.setTextColor(Color.parseColor("#3b00a3"));
                int[] colors = {Color.parseColor("#cbafff"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Rajas")) {
                tvKey.setTextColor(Color.parseColor("#2f6400"));
                tvValue.setTextColor(Color.parseColor("#2f6400"));
                int[] colors = {Color.parseColor("#bfe09f"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Tamas")) {
                tvKey.setTextColor(Color.parseColor("#ac1a23"));
                tvValue.setTextColor(Color.parseColor("#ac1a23"));
                int[] colors = {Color.parseColor("#fdd2d3"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Agni")) {
                tvKey.setTextColor(Color.parseColor("#ac1a23"));
                tvValue.setTextColor(Color.parseColor("#ac1a23"));
                int[] colors = {Color.parseColor("#fdd2d3"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Vayu")) {
                tvKey.setTextColor(Color.parseColor("#2f6400"));
                tvValue.setTextColor(Color.parseColor("#2f6400"));
                int[] colors = {Color.parseColor("#bfe09f"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Aakash")) {
                tvKey.setTextColor(Color.parseColor("#3b00a3"));
                tvValue.setTextColor(Color.parseColor("#3b00a3"));
                int[] colors = {Color.parseColor("#cbafff"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Apas")) {
                tvKey.setTextColor(Color.parseColor("#707070"));
                tvValue.setTextColor(Color.parseColor("#707070"));
                int[] colors = {Color.parseColor("#91c8f9"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else if (titleKey.contains("Prithvi")) {
                tvKey.setTextColor(Color.parseColor("#005702"));
                tvValue.setTextColor(Color.parseColor("#005702"));
                int[] colors = {Color.parseColor("#a7d8a7"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            } else {
                tvKey.setTextColor(Color.parseColor("#3b00a3"));
                tvValue.setTextColor(Color.parseColor("#3b00a3"));
                int[] colors = {Color.parseColor("#cbafff"), Color.parseColor("#ffffff")};
                layoutTimeline.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * An inner class, so getString reads the activity's resources. Each cell gets its own
     * instance, holding the category title and that cell's text.
     */
    class OnClickedItem implements View.OnClickListener {
        Context context;
        String title;
        String message;

        OnClickedItem(Context context, String title, String message) {
            this.context = context;
            this.title = title;
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            // The dialog title is always the app name. The category title and the cell text go in
            // the body, and the stored message already starts with a line break, so blank lines
            // separate the parts.
            AlertDialog.Builder builder = new AlertDialog.Builder(context,UtilsKt.getAlertDialogTheme());
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage("\n" + title + "\n" + message);
            // The dialog has only a cancel button, which just closes it.
            builder.setNegativeButton(android.R.string.cancel,
                    (dialog, which) -> dialog.cancel());
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onBackPressed() {
        // A push launch clears the task and starts DashBoard as a new root before finishing, so
        // Back never returns to whatever was underneath.
        if(isOpenedFromPush) {
            Intent intent=new Intent(this,DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent=new Intent(this,DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        // Runs on every path, including after finish() above. On the other paths it gives the
        // normal back behaviour.
        super.onBackPressed();
    }
}
