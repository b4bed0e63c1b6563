/*
 * Computes the Panchaka Rahita periods for a chosen date and place on the device with
 * PanchakHelper in a background task. It lists each period's text with its start and end times.
 * Date and place start from the saved location settings, and intent extras can replace them. The
 * user can then change them through a date dialog or the location search screen. Each change goes
 * through updateLocationOffset, which refreshes the UTC offset when it can and then starts a new
 * Task. The tasks read the shared calendar, lat, lon and locationOffset fields, and only the most
 * recently started task's result is drawn.
 */
package gman.vedicastro.offline.profile;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.PanchakHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class OfflineProfileDetailPanchakaRahitaActivity extends BaseActivity {
    private LinearLayoutCompat linearLayout;

    private AppCompatTextView location_name;
    private AppCompatTextView datec;
    /**
     * Shared date read by each Task; only its date part is set by this screen.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Year, Month and Day seed the date dialog. Month is zero-based like Calendar.MONTH, and all
     * three are overwritten from the calendar in onCreate.
     */
    int Year = 2018;
    int Month = 1;
    int Day = 1;
    int hour = 12;
    int minute = 0;
    String placeName;
    String lat, lon, locationOffset;
    /**
     * Each task stores itself here as it starts. Only the task that still matches draws its
     * result, so an older task finishing late is ignored.
     */
    private Task currentTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offline_panchaka_rahita);
        configOfflineToOnlineSwitcher();
        
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        try {
            if (getIntent() != null) {
                if (getIntent().hasExtra("formatedDate")) {
                    // Only a date is parsed, so the calendar is set to that day's start. On
                    // failure it keeps the current time.
                    Date date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(getIntent().getStringExtra("formatedDate"));
                    calendar.setTime(date);
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
        
        ((AppCompatTextView) findViewById(R.id.updated_date_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        
        ((AppCompatTextView) findViewById(R.id.tv_header_start_time)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_start_time());
        ((AppCompatTextView) findViewById(R.id.tv_header_end_time)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_end_time());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_panchaka_rahita());
        ((AppCompatTextView) findViewById(R.id.tv_panchaka_rahita)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchaka_rahita());

        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);

        // Saved location settings come first, and each value is replaced separately only when its
        // own intent extra is present.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();

        placeName = getZLocationName();

        try {
            if (getIntent().hasExtra("lat"))
                lat = getIntent().getStringExtra("lat");
            if (getIntent().hasExtra("lon"))
                lon = getIntent().getStringExtra("lon");
            if (getIntent().hasExtra("locationOffset"))
                locationOffset = getIntent().getStringExtra("locationOffset");
            if (getIntent().hasExtra("lName"))
                placeName = getIntent().getStringExtra("lName");
        } catch (Exception e) {
            L.error(e);
        }


        location_name = findViewById(R.id.updated_place);
        location_name.setText(placeName);
        datec = findViewById(R.id.updated_date);
        datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));
        linearLayout = findViewById(R.id.layout_items);

        findViewById(R.id.whatisthis).setOnClickListener(v -> {
            if (NativeUtils.isDeveiceConnected()) {
                Intent intent = new Intent(this, InfoDetail_v1.class);
                intent.putExtra("Type", "PANCHAKA RAHITA");
                startActivity(intent);
            } else
                L.t(R.string.str_make_sure_device);
        });
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        findViewById(R.id.updated_date_change).setOnClickListener(view ->
                new DateDialog(this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String sDay, String sMonth, String sYear, int iDay, int iMonth, int iYear) {
                        try {
                            Day = iDay;
                            // The dialog reports a 1-based month. With iMonth 3, Month becomes 2,
                            // and the string "5-3-…" parsed as dd-MM-yyyy gives the third month,
                            // day 5.
                            Month = iMonth - 1;
                            Year = iYear;

                            calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay + "-" + iMonth + "-" + iYear));
                            datec.setText(NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.getTime()));
                            // The UTC offset can depend on the date, so it is refreshed before the
                            // periods are computed again.
                            updateLocationOffset();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
        findViewById(R.id.updated_place_change).setOnClickListener(view -> {
            try {
                if (NativeUtils.isDeveiceConnected()) {
                    Intent intent = new Intent(OfflineProfileDetailPanchakaRahitaActivity.this, LocationSearchActivity.class);
                    // Request code 1 is the one onActivityResult checks for.
                    startActivityForResult(intent, 1);
                } else
                    L.t(R.string.str_make_sure_device);
            } catch (Exception e) {
                L.m("Error", e.getMessage());
            }
        });

        new Task().execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Only the place name, latitude and longitude are taken from the result. The offset is
            // worked out again by updateLocationOffset.
            if (data.hasExtra("PLACE")) {
                this.placeName = data.getStringExtra("PLACE");
                lat = data.getStringExtra("LATITUDE");
                lon = data.getStringExtra("LONGITUDE");
                location_name.setText(this.placeName);
                updateLocationOffset();
            }
        }
    }

    /**
     * Chooses how to get the offset, and every branch ends by starting a Task. Online with a
     * latitude, GetUTC looks the offset up. On API 26 and above without that lookup,
     * calcLocationOffset computes it locally. Otherwise the existing offset is kept.
     */
    private void updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (lat.length() != 0) {
                // The Task starts only inside this callback, after the offset has been stored, so
                // it never runs with the previous offset.
                new GetUTC(this, calendar.getTime(), lat, lon, placeName, (Latitude, Longitude, PlaceName, LocationOffset, TimeZoneId) -> {
                    this.locationOffset = LocationOffset;
                    new Task().execute();
                }).execute();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                locationOffset = UtilsKt.calcLocationOffset(lat, lon, calendar);
                new Task().execute();

            } else {
                new Task().execute();

            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                locationOffset = UtilsKt.calcLocationOffset(lat, lon, calendar);
                new Task().execute();

            } else {
                new Task().execute();

            }
        }
    }

    private class Task extends AsyncTask<Void, Void, Models.PanchakModel> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            currentTask = this;
            // Runs on the UI thread, so a newer task always clears the list before its own rows
            // arrive.
            linearLayout.removeAllViews();
        }

        @Override
        protected Models.PanchakModel doInBackground(Void... voids) {
            UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR");
            PanchakHelper panchaka = new PanchakHelper();
            // Reads the shared fields at run time on the background thread, so it uses whatever
            // values are current when it starts.
            return panchaka.getPanchak(calendar.getTime(), lat, lon, locationOffset);
        }

        @Override
        protected void onPostExecute(Models.PanchakModel panchak) {
            try {
                super.onPostExecute(panchak);
                // A null result, or a task that a newer one has replaced, leaves the list empty.
                if (panchak != null && currentTask == this) {


                    for (int i = 0; i < panchak.getItems().size(); i++) {
                        View view = View.inflate(OfflineProfileDetailPanchakaRahitaActivity.this, R.layout.item_panchapakshi, null);
                        Models.PanchakModel.Item modelItem = panchak.getItems().get(i);
                        ((AppCompatTextView) view.findViewById(R.id.activity)).setText(modelItem.getCalcData());
                        DateFormat df = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        // Start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are shown per
                        // the user's setting. A time of 14:05:00 appears as "02:05 PM" or "14:05".
                        DateFormat dateFormat = NativeUtils.dateFormatter(UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm");
                        ((AppCompatTextView) view.findViewById(R.id.start_time)).setText(dateFormat.format(df.parse(modelItem.getStartTime())));
                        ((AppCompatTextView) view.findViewById(R.id.end_time)).setText(dateFormat.format(df.parse(modelItem.getEndTime())));
                        // A divider goes before every row, so the list begins with one.
                        View view1 = View.inflate(OfflineProfileDetailPanchakaRahitaActivity.this, R.layout.item_divider_line, null);
                        linearLayout.addView(view1);
                        linearLayout.addView(view);
                    }

                }
            } catch (Exception e) {
                // A time that fails to parse stops the loop, and rows added earlier stay visible.
                L.error(e);
            }
        }
    }
}
