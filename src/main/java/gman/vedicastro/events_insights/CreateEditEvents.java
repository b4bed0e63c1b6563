/*
 * Shows a form for creating or editing one event (name, date, time, place) for a profile and posts
 * it to the backend. Launch extras seed the fields, and a non-null InsightId switches the screen
 * into edit mode and prefills them. The shared calendar holds the chosen date and time, so each
 * picker opens on the current value and changing one part keeps the other. Choosing a place or a
 * date calls updateLocationOffset, whose asynchronous callback stores the offset and time zone id
 * that CreateEvent later sends. A successful save, like either back control, returns RESULT_OK
 * carrying ProfileId.
 */
package gman.vedicastro.events_insights;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.dialogs.TimeWithSecondsDialog;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.EmojiFilter;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CreateEditEvents extends BaseActivity {
    /**
     * dob_st and tob_st hold the date and time that CreateEvent posts, while the text views show
     * display forms of them. The labels are only used for validation and offset lookup.
     */
    String name = "", InsightId, ProfileId, dob_st = "";
    /**
     * locationOffset starts empty and timeZoneId null until the GetUTC callback in
     * updateLocationOffset fills them. CreateEvent sends whatever they hold at the moment it runs.
     */
    String lat = "", lon = "", showtob_st = "", tob_st = "", locationOffset = "", timeZoneId;
    String pob_st = "";
    AppCompatTextView tv_date_of_event, tv_time_of_event, pob_value, save;
    EditText edname;
    /**
     * Single source of the selected date and time of day. Each picker reads its initial values
     * from it and writes back only its own part.
     */
    private Calendar calendar;
    private SimpleDateFormat originalFormat, dateFormat, timeFormat;

    {
        // The initializer runs before onCreate, so these formatters exist before any listener or
        // the edit-mode prefill parses text with them.
        calendar = Calendar.getInstance();
        originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
        dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
        timeFormat = NativeUtils.dateFormatter("HH:mm:ss");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception ex){
            ex.printStackTrace();
        }
        setContentView(R.layout.create_edit_events);
        AppCompatTextView actv =(AppCompatTextView) findViewById(R.id.back_txt);
        actv.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_events_insight());
        AppCompatTextView actv_event_name =(AppCompatTextView) findViewById(R.id.tv_event_name);
        actv_event_name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_event_name());
        AppCompatTextView tv_current_location =(AppCompatTextView) findViewById(R.id.tv_current_location);
        tv_current_location.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_current_location());
        AppCompatTextView add_location =(AppCompatTextView) findViewById(R.id.pob_value);
        add_location.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_location());
        AppCompatTextView choose_date =(AppCompatTextView) findViewById(R.id.tv_choose_date);
        choose_date.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_date());
        AppCompatTextView choose_time =(AppCompatTextView) findViewById(R.id.tv_choose_time);
        choose_time.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_time());
        // getStringExtra returns null for an absent key, so a caller that omits extras leaves
        // these fields null. This is why updateLocationOffset tests lat and lon for null.
        InsightId = getIntent().getStringExtra("InsightId");
        ProfileId = getIntent().getStringExtra("ProfileId");
        name = getIntent().getStringExtra("EventName");
        dob_st = getIntent().getStringExtra("Date");
        tob_st = getIntent().getStringExtra("Time");
        pob_st = getIntent().getStringExtra("Place");
        lon = getIntent().getStringExtra("Longitude");
        lat = getIntent().getStringExtra("Latitude");
        tv_date_of_event = (AppCompatTextView) findViewById(R.id.tv_date_of_birth);
        tv_time_of_event = (AppCompatTextView) findViewById(R.id.tv_time_of_birth);
        pob_value = (AppCompatTextView) findViewById(R.id.pob_value);
        edname = (EditText) findViewById(R.id.name);
        save = (AppCompatTextView) findViewById(R.id.save);
        save.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save());
        new EmojiFilter();
        edname.setFilters(EmojiFilter.getFilter());
        edname.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_name());

        // Both back controls report RESULT_OK with ProfileId, the same result as a successful
        // save, even when nothing was posted.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ProfileId", ProfileId);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        findViewById(R.id.back_txt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ProfileId", ProfileId);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        tv_date_of_event.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DateDialog dd = new DateDialog(CreateEditEvents.this);
                dd.DisplayDialog("", calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), new DateDialog.DateListener() {
                    public void onDateSet(String sDay, String sMonth, String sYear, int iDay, int iMonth, int iYear) {
                        try{
                            // The parts are joined without padding. For example, iYear 2015,
                            // iMonth 5 and iDay 4 give dob_st "2015-5-4" and the label "4-5-2015".
                            dob_st = iYear + "-" + iMonth + "-" + iDay;
                            String convertedDate = iDay + "-" + iMonth + "-" + iYear;
                            tv_date_of_event.setText(convertedDate);
                            String date = dob_st;
                            // Takes the time of day from the calendar so that picking a date does
                            // not reset the previously chosen time.
                            String time = timeFormat.format(calendar.getTime());
                            calendar.setTime(originalFormat.parse(date + " " + time));
                            // The offset is looked up for a specific date, so it is requested
                            // again whenever the date changes.
                            updateLocationOffset();
                        }catch (Exception ex){
                            L.error(ex);
                        }
                    }
                });

            }
        });

        edname.setOnEditorActionListener((v, actionId, event) -> {
            // Only an actual Enter key event hides the keyboard and is consumed. Returning false
            // for other actions lets default editor handling run.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edname.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });

        tv_time_of_event.setOnClickListener(v -> {
            TimeWithSecondsDialog td = new TimeWithSecondsDialog(CreateEditEvents.this);
            // The dialog opens on the calendar's current hour, minute and second, which is the
            // stored time in edit mode or the current time otherwise.
            td.DisplayDialog("" + calendar.get(Calendar.HOUR_OF_DAY), "" + calendar.get(Calendar.MINUTE), "" + calendar.get(Calendar.SECOND), new TimeWithSecondsDialog.TimeListener() {
                public void onTimeSet(String h, String m, String s) {
                    try {
                        tob_st = h + ":" + m + ":" + s;
                        // tob_st keeps the 24-hour HH:mm:ss form for the request. showtob_st is
                        // the same time converted into the user's selected display format.
                        showtob_st = NativeUtils.dateTimeFormatConversion("HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), tob_st);//01:40:16
                        tv_time_of_event.setText(showtob_st);

                        // Keeps the date part of the calendar and replaces only its time,
                        // mirroring the date listener.
                        String date = dateFormat.format(calendar.getTime());
                        String time  =tob_st;
                        calendar.setTime(originalFormat.parse(date + " " + time));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            });
        });

        save.setOnClickListener(view -> {
            name = edname.getText().toString();
            // The checks run in order: name, date, time, place. The first failure shows its toast
            // and stops. The date, time and place labels are also rejected while they still show
            // their placeholder text ("YYYY", "HH" or the add-location prompt).
            if (name.trim().isEmpty()) {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_name_of_event());
            } else if (tv_date_of_event.getText().toString().trim().length() == 0 || tv_date_of_event.getText().toString().startsWith("YYYY")
            ) {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_date_of_event());
            } else if (tv_time_of_event.getText().toString().trim().length() == 0 || tv_time_of_event.getText().toString().startsWith("HH")) {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_time_of_event());
            } else if (pob_value.getText().toString().trim().isEmpty() || pob_value.getText().toString().startsWith(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_location())) {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_place_of_event());
            } else {
                // The request starts only after all four checks pass. name has already been copied
                // from the field above, so the trimmed-empty case can never be posted.
                new CreateEvent().execute();
            }
        });

        pob_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(CreateEditEvents.this, LocationSearchActivity.class);
                    // Request code 1 is the value onActivityResult checks to pick up the chosen
                    // place.
                    startActivityForResult(i, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Edit mode: every field is filled from the extras, so save validation passes without the
        // user touching the pickers.
        if (InsightId != null) {
            edname.setText(name);
            // dob_st is expected as yyyy-MM-dd. It is shown as dd-MM-yyyy, the form
            // updateLocationOffset later converts back.
            String convertedDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd", "dd-MM-yyyy", dob_st);
            tv_date_of_event.setText(convertedDate);
            showtob_st = NativeUtils.dateTimeFormatConversion("HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), tob_st);//01:40:16
            tv_time_of_event.setText(showtob_st);
            pob_value.setText(pob_st);
            try {
                // Seeds the calendar with the stored date and time so the pickers open on them. If
                // parsing fails, the error is logged and the calendar keeps the current time.
                calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dob_st + " " + tob_st));
            }catch (Exception e){
                L.error(e);
            }
            // Fetches the offset for the prefilled place and date, because edit mode receives no
            // offset extra.
            updateLocationOffset();
        }

    }

    @Override
    protected void onActivityResult(int rCode, int resultCode, Intent rIntent) {
        super.onActivityResult(rCode, resultCode, rIntent);
        // pob_st is cleared first and refilled only when the result carries PLACE.
        if (rCode == 1 && resultCode == RESULT_OK) {
            pob_st = "";
            if (rIntent.hasExtra("PLACE")) {
                pob_st = rIntent.getStringExtra("PLACE");
                // Coordinates are replaced together with the place name, so the offset lookup
                // below uses the new location.
                lat = rIntent.getStringExtra("LATITUDE");
                lon = rIntent.getStringExtra("LONGITUDE");
                pob_value.setText(pob_st);
                updateLocationOffset();
            }
        }
    }

    /**
     * Starts a GetUTC lookup for the current coordinates and event date. It returns silently while
     * no location is set, and any exception is logged rather than thrown.
     */
    private void updateLocationOffset(){
        try {
            if (lat==null || lat.isEmpty() || lon==null || lon.isEmpty()) return;//location not set

            // Falls back to today's date when no event date has been chosen yet.
            Date dob_stdob_in_date = new Date();
            String placeofbirth = tv_date_of_event.getText().toString();
            // Placeholder text in the date label is treated as no date, so the today fallback
            // stays in effect.
            if (!(placeofbirth.isEmpty() || placeofbirth.startsWith("YYYY") || placeofbirth.startsWith("MM"))) {
                // The label is in dd-MM-yyyy order. For example, "04-05-2015" becomes "2015-05-04"
                // before it is parsed.
                String ISODate = NativeUtils.dateTimeFormatConversion("dd-MM-yyyy", "yyyy-MM-dd", placeofbirth);//2015-05-04
                dob_stdob_in_date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(ISODate);
            }

            // The result arrives later through the callback. Only locationOffset and timeZoneId
            // are kept, and h, m and s are ignored. A save made before the callback runs posts the
            // previous values.
            new GetUTC(CreateEditEvents.this,
                    dob_stdob_in_date, lat, lon, pob_st, (h, m, s, locationOffset, timeZoneId) -> {
                try {
                    this.locationOffset = locationOffset;
                    this.timeZoneId = timeZoneId;
                } catch (Exception ex) {
                    L.error(ex);
                }
            }).execute();
        }catch (Exception ex){
            L.error(ex);
        }
    }


    /**
     * Posts the event on a background thread while a progress indicator is shown, then closes the
     * screen on success.
     */
    private class CreateEvent extends AsyncTask<Void, Void, Boolean> {
        String regResponse;

        CreateEvent() {
        }

        protected void onPreExecute() {
            ProgressHUD.show(CreateEditEvents.this);
        }

        protected Boolean doInBackground(Void... params) {
            try {
                HashMap<String, String> para = new HashMap<>();
                // InsightId is included only in edit mode.
                if (InsightId != null) {
                    para.put("InsightId", InsightId);
                }
                para.put("UserToken", NativeUtils.getUserToken());
                para.put("EventName", name);
                para.put("ProfileId", ProfileId);
                para.put("Date", dob_st);
                para.put("Time", tob_st);
                para.put("Latitude", lat);
                para.put("Longitude", lon);
                para.put("Place", pob_st);
                para.put("LocationOffset", locationOffset);
                // TimezoneId is omitted while the lookup has not supplied one.
                if(timeZoneId != null)para.put("TimezoneId", timeZoneId);
                regResponse = new PostHelper().performPostCall("https://backend.example/v5/public/profile/eventinsights", para, getApplicationContext());
                // Success means only that the task was not cancelled and a non-null response came
                // back. The response body is not inspected.
                if (isCancelled()) {
                    return false;
                } else if (regResponse != null) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                L.error(ex);
                return false;
            }
        }

        /**
         * The progress indicator is always dismissed. On failure the form stays open with its
         * entered values, and no message is shown.
         */
        protected void onPostExecute(Boolean result) {
            ProgressHUD.dismissHUD();
            if (result) {
                // Logs an "EventCreate" app event through the Facebook SDK logger, for edits as
                // well as creations.
                AppEventsLogger.newLogger(CreateEditEvents.this).logEvent("EventCreate");
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ProfileId", ProfileId);
                setResult(RESULT_OK, returnIntent);
                finish();
            }

        }
    }


}
