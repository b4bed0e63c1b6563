/*
 * Shows the Brahma Muhurta time windows for a chosen date and place, with each window's start and
 * end able to open a transit chart. Location starts from the stored values, and any intent extras
 * override them; a "yyyy-MM-dd" extra can also preset the date. onCreate sets up labels and click
 * handlers, then calls getData once. Changing the date or place goes through updateLocationOffset,
 * which recomputes the UTC offset with GetUTC and then calls getData again. getData clears the
 * list, posts date, latitude, longitude and offset, and adds one row per returned item.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.BrahmaMuhurtaModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrahmaMuhurthaActivity extends BaseActivity {
    /**
     * Holds the selected day and starts as the current moment. The date label, the request date,
     * the GetUTC lookup and the date dialog's initial values all read this one instance.
     */
    private Calendar calendar = Calendar.getInstance();
    private LinearLayoutCompat layMain, linearLayout;
    private AppCompatTextView location_name, datec;
    /**
     * These fields hold the current place and offset and are read at request and click time, so a
     * later change reaches new requests and chart launches. dateformated is read only in onCreate
     * and must be "yyyy-MM-dd".
     */
    private String locationOffset, placeName, lat, lon, dateformated;
    /**
     * Stays false unless the launching intent carries IsFromPush; only onBackPressed reads it.
     */
    private Boolean isOpenFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure in languageSet is printed and ignored, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        NativeUtils.eventnew("brahma_muhurta",false,true);
        setContentView(R.layout.activity_brahma_muhurtha);
        layMain = findViewById(R.id.layMain);
        edgeToEdgeSupportTop(layMain);
        UtilsKt.CIOPurchaseEvent("","",false,false,true,true,"brahma_muhurta_view");
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_brahma_muhurta(), "brahmamuhurta");


        // Stored values are the defaults. Each extra below overrides only its own field, so an
        // intent with lat but no locationOffset mixes the new coordinates with the stored offset.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();
        placeName = getZLocationName();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("lat")) {
                lat = getIntent().getStringExtra("lat");
            }
            if (intent.hasExtra("lon")) {
                lon = getIntent().getStringExtra("lon");
            }

            if (intent.hasExtra("locationOffset")) {
                locationOffset = getIntent().getStringExtra("locationOffset");
            }

            if (intent.hasExtra("placename")) {
                placeName = getIntent().getStringExtra("placename");
            }

            if (intent.hasExtra("dateformated")) {
                dateformated = getIntent().getStringExtra("dateformated");

            }
            if (intent.hasExtra("IsFromPush"))
                isOpenFromPush = getIntent().getBooleanExtra("IsFromPush", false);

        }

        // If the extra is missing or fails to parse, the calendar keeps the current date and the
        // error is only logged.
        if (dateformated != null) {
            try {
                calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated));

            } catch (Exception e) {
                L.error(e);
            }
        }

        AppCompatTextView tv_header_date = findViewById(R.id.tv_header_date);
        tv_header_date.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_date());

        AppCompatTextView tv_header_start_time = findViewById(R.id.tv_header_start_time);
        tv_header_start_time.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_start_time());

        AppCompatTextView tv_header_end_time = findViewById(R.id.tv_header_end_time);
        tv_header_end_time.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_end_time());

        location_name = findViewById(R.id.updated_place);
        location_name.setText(placeName);
        datec = findViewById(R.id.updated_date);
        // The label is formatted after the optional parse above, so it shows the preset date when
        // one was given.
        datec.setText(NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.getTime()));
        linearLayout = findViewById(R.id.layout_items);
        AppCompatTextView whatisthis = findViewById(R.id.whatisthis);
        whatisthis.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_brahma_muhurta());
        AppCompatTextView updated_place_change = findViewById(R.id.updated_place_change);
        updated_place_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        AppCompatTextView updated_date_change = findViewById(R.id.updated_date_change);
        updated_date_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BrahmaMuhurthaActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type", "BRAHMAMUHURTA");
                startActivity(intent);
            }
        });

        findViewById(R.id.updated_date_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the calendar's current day, month and year.
                new DateDialog(BrahmaMuhurthaActivity.this).DisplayDialog("", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String dayOfWeek, String change_month, String change_year, int selected_date, int selected_month, int selected_year) {
                        try {

                            // The three picked numbers are joined with dashes and parsed as
                            // dd-MM-yyyy. On a ParseException the calendar and label stay
                            // unchanged and nothing is refetched.
                            calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(selected_date + "-" + selected_month + "-" + selected_year));
                            datec.setText(NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.getTime()));
                            // GetUTC is given the calendar's time, so the offset is recomputed for
                            // the new day before getData runs, rather than reusing the old offset.
                            updateLocationOffset();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        findViewById(R.id.updated_place_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(BrahmaMuhurthaActivity.this, LocationSearchActivity.class);
                    // Request code 1 is the code onActivityResult checks for.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    L.m("Error", e.getMessage());
                }
            }
        });

        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The place is updated only on an OK result for request 1 that carries PLACE. Latitude and
        // longitude are replaced together with it, and then the offset is recomputed for the new
        // place.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE");
                lat = data.getStringExtra("LATITUDE");
                lon = data.getStringExtra("LONGITUDE");
                location_name.setText(placeName);
                updateLocationOffset();
            }
        }
    }

    private void updateLocationOffset() {
        // When the device is offline or lat is empty, nothing happens: the offset and the list
        // keep their old values and no refetch is made.
        if (NativeUtils.isDeveiceConnected() && lat.length() != 0) {
            new GetUTC(BrahmaMuhurthaActivity.this, calendar.getTime(), lat, lon, placeName, new GetUTC.CompletionHandler() {
                @Override
                public void Success(String Latitude, String Longitude, String PlaceName, String LocationOffset, String TimeZoneId) {
                    // Only the offset is taken from the lookup. The other returned values are
                    // ignored because lat, lon and placeName are already set.
                    locationOffset = LocationOffset;
                    getData();
                }
            }).execute();
        }
    }

    private void getData() {
        try {
            // The request date is the calendar's day in yyyy-MM-dd, whatever time of day the
            // calendar holds.
            String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());

            if (NativeUtils.isDeveiceConnected()) {
                // Old rows are removed before the request is sent, so a failed or rejected
                // response leaves the list empty rather than stale. The offline branch skips this
                // step and keeps the old rows.
                linearLayout.removeAllViews();
                HashMap<String, String> param = new HashMap<>();
                param.put("Date", selectedDate);
                param.put("Latitude", lat);
                param.put("Longitude", lon);
                param.put("LocationOffset", locationOffset);
                // The HUD shown here is dismissed first in both onResponse and onFailure, so it
                // does not stay up whatever the outcome.
                ProgressHUD.show(BrahmaMuhurthaActivity.this);
                GetRetrofit.getServiceWithoutLocation().callBrahmaMuhurta(param).enqueue(new Callback<BaseModel<BrahmaMuhurtaModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<BrahmaMuhurtaModel>> call, Response<BaseModel<BrahmaMuhurtaModel>> response) {
                        ProgressHUD.dismissHUD();
                        try {
                            if (response.isSuccessful()) {
                                BaseModel<BrahmaMuhurtaModel> brahmaMuhurtaModelBaseModel = response.body();
                                // Rows are built only for a non-null body whose success flag
                                // equals "Y", ignoring case. Any other response leaves the already
                                // cleared list empty.
                                if (brahmaMuhurtaModelBaseModel != null && brahmaMuhurtaModelBaseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    for (int i = 0; i < brahmaMuhurtaModelBaseModel.getDetails().getItems().size(); i++) {
                                        View view = View.inflate(BrahmaMuhurthaActivity.this, R.layout.item_sun_moon_rahu, null);

                                        // Even positions get the tinted theme color and odd
                                        // positions are transparent, so rows 0, 2 and 4 are shaded
                                        // and rows 1 and 3 are not.
                                        if (i % 2 == 0) {
                                            view.setBackgroundColor(BrahmaMuhurthaActivity.this.getAttributeStyleColor(R.attr.appBackgroundColor_10));
                                        } else {
                                            view.setBackgroundColor(Color.TRANSPARENT);
                                        }

                                        BrahmaMuhurtaModel.Item inmi = brahmaMuhurtaModelBaseModel.getDetails().getItems().get(i);
                                        AppCompatTextView activity = view.findViewById(R.id.activity);
                                        // Server times are parsed as "yyyy-MM-dd HH:mm:ss". The
                                        // first column shows only the month and day of the start
                                        // time, so the date of each window is visible.
                                        activity.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd", inmi.getStartTime()));

                                        AppCompatTextView start_time = view.findViewById(R.id.start_time);
                                        // Start and end use the user's selected time format, which
                                        // is read fresh for each row.
                                        start_time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), inmi.getStartTime()));

                                        AppCompatTextView end_time = view.findViewById(R.id.end_time);
                                        end_time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), inmi.getEndTime()));

                                        //Action Click
                                        AppCompatTextView starviewChart = view.findViewById(R.id.start_time_view_chart);
                                        starviewChart.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(BrahmaMuhurthaActivity.this, CurrentTransitChart.class);
                                                // inmi is fixed per row by the loop, so each button
                                                // opens the chart at its own window's raw server
                                                // timestamp, not a reformatted one.
                                                intent.putExtra("formatedDate", inmi.getStartTime());
                                                // The location fields are read when the button is
                                                // clicked, not when the row is built, so a place
                                                // change made after loading is carried into the
                                                // chart.
                                                intent.putExtra("lat", lat);
                                                intent.putExtra("lon", lon);
                                                intent.putExtra("placename", placeName);
                                                intent.putExtra("locationOffset", locationOffset);
                                                startActivity(intent);
                                            }
                                        });

                                        //Action Click
                                        AppCompatTextView endviewChart = view.findViewById(R.id.end_time_view_chart);
                                        endviewChart.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(BrahmaMuhurthaActivity.this, CurrentTransitChart.class);
                                                // Same as the start button, but it passes the
                                                // window's end timestamp.
                                                intent.putExtra("formatedDate", inmi.getEndTime());
                                                intent.putExtra("lat", lat);
                                                intent.putExtra("lon", lon);
                                                intent.putExtra("placename", placeName);
                                                intent.putExtra("locationOffset", locationOffset);
                                                startActivity(intent);
                                            }
                                        });

                                        linearLayout.addView(view);

                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception partway through the loop is only logged. Rows already
                            // added stay on screen and later items are dropped.
                            L.error(e);
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseModel<BrahmaMuhurtaModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);
                    }
                });
            } else {
                // No request is made offline. The localized "make sure device" string is passed to
                // L.t, and the list is not cleared.
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super runs first and finishes this screen. When it was opened from a push, DashBoard
            // is started with CLEAR_TASK and NEW_TASK, so the back stack is replaced by a fresh
            // dashboard task instead of closing the app.
            super.onBackPressed();
            if (isOpenFromPush) {
                Intent intent = new Intent(BrahmaMuhurthaActivity.this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }
}
