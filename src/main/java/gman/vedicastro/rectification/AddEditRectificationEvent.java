/*
 * Lets the user name a rectification event and pick its date, time and place, then posts it to the
 * server as a new event or as an edit of an existing one. onCreate reads the intent extras, and a
 * non-null EventId switches the screen into edit mode by prefilling the fields. The date and time
 * dialogs write into the shared dob_st, tob_st and calendar fields. The place picker's result
 * feeds updateLocationOffset, which fills timeZoneId in the background. Save checks the inputs and
 * then runs CreateEvent or UpdateEvent. Either task posts those same fields and, on success,
 * finishes with RESULT_OK carrying ProfileId.
 */
package gman.vedicastro.rectification;

import android.app.Activity;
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
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * The event date and time are kept twice: once as strings sent to the server, and once in
 * calendar, which only seeds the dialogs.
 */
public class AddEditRectificationEvent extends BaseActivity {
    AppCompatTextView tv_time_of_event, tv_date_of_event, save;
    EditText edname;
    String name = "";
    /**
     * Starts at the current moment and is replaced each time a date or time is chosen, so a dialog
     * reopens on the last choice.
     */
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
    /**
     * dob_st holds the date as year-month-day and tob_st holds the time as hour:minute:second;
     * save joins them with a space into the DateTime parameter.
     */
    String dob_st = "", lat = "", lon = "", tob_st = "";
    /**
     * Set only in onCreate when an EventId extra is present; it decides whether save runs
     * UpdateEvent or CreateEvent.
     */
    private boolean isEdit = false;
    String locationOffset = "";
    String pob_st = "";
    AppCompatTextView pob_value;
    String dateTime = "";
    String EventId;
    String ProfileId;
    /**
     * Filled asynchronously by the GetUTC callback and sent only when non-null, so a save made
     * before the lookup finishes, or with no place chosen, omits TimezoneId.
     */
    String timeZoneId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_addedit_rectification_event);
        EventId = getIntent().getStringExtra("EventId");
        ProfileId = getIntent().getStringExtra("ProfileId");
        name = getIntent().getStringExtra("EventName");
        dateTime = getIntent().getStringExtra("EventDate");

        tv_date_of_event = findViewById(R.id.tv_date_of_birth);
        tv_time_of_event = findViewById(R.id.tv_time_of_birth);
        pob_value = findViewById(R.id.pob_value);
        edname = findViewById(R.id.name);
        save = findViewById(R.id.save);

        // Apply UI language strings
        ((AppCompatTextView) findViewById(R.id.tv_event_name)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_event_name());
        ((AppCompatTextView) findViewById(R.id.tv_choose_date)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_date());
        ((AppCompatTextView) findViewById(R.id.tv_choose_time)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_time());
        ((AppCompatTextView) findViewById(R.id.back_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_evetns());
        edname.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_name());
        save.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_save());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back returns the same RESULT_OK and ProfileId that a successful save
                // returns.
                Intent return_intent = new Intent();
                return_intent.putExtra("ProfileId", ProfileId);
                setResult(Activity.RESULT_OK, return_intent);
                finish();
            }
        });
        findViewById(R.id.back_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent return_intent = new Intent();
                return_intent.putExtra("ProfileId", ProfileId);
                setResult(Activity.RESULT_OK, return_intent);
                finish();
            }
        });
        tv_date_of_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(AddEditRectificationEvent.this).DisplayDialog("", calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), new DateDialog.DateListener() {
                            @Override
                            public void onDateSet(String str_day, String str_month, String str_year, int day, int month, int year) {
                                try {
                                    // For day 7, month 3 and year 2021 this stores "2021-3-7" and
                                    // shows "7-3-2021"; the dialog's numbers are joined without
                                    // zero padding.
                                    dob_st = year + "-" + month + "-" + day;
                                    String date = day + "-" + month + "-" + year;
                                    tv_date_of_event.setText(date);

                                    String datePart = dob_st;
                                    // Keeps the calendar's current time of day so that changing
                                    // the date does not reset the time shown when the time dialog
                                    // opens.
                                    String timePart = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());
                                    calendar.setTime(originalFormat.parse(datePart + " " + timePart));
                                    // The timezone lookup takes the chosen date, so it is repeated
                                    // whenever the date changes; it does nothing until a place has
                                    // coordinates.
                                    updateLocationOffset();
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
            }
        });

        edname.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // IME actions such as Done arrive with a null KeyEvent and return false, which leaves
            // them to the default handling; only a hardware Enter hides the keyboard here.
            if (keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edname.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });
        tv_time_of_event.setOnClickListener(view -> {
            new TimeWithSecondsDialog(this).DisplayDialog(calendar.get(Calendar.HOUR_OF_DAY) + "", calendar.get(Calendar.MINUTE) + "", calendar.get(Calendar.SECOND) + "", new TimeWithSecondsDialog.TimeListener() {
                @Override
                public void onTimeSet(String str_hour, String str_mins, String str_secs) {
                    try {
                        // The dialog supplies the hour, minute and second strings; the display
                        // converts them from HH:mm:ss into the user's chosen time format.
                        tob_st = str_hour + ":" + str_mins + ":" + str_secs;
                        tv_time_of_event.setText(NativeUtils.dateTimeFormatConversion("HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), tob_st));

                        // Keeps the calendar's date and swaps in only the new time, mirroring the
                        // date handler.
                        String datePart = dateFormat.format(calendar.getTime());
                        String timePart = tob_st;
                        calendar.setTime(originalFormat.parse(datePart + " " + timePart));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });

        save.setOnClickListener(view -> {
            name = edname.getText().toString();
            // Checks run in order and stop at the first failure, so only one message is shown.
            // Labels still starting with the placeholder "YYYY" or "HH" count as not chosen.
            if (name.trim().isEmpty()) {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_name_of_event());
                return;
            } else if (tv_date_of_event.getText().toString().trim().length() == 0 || tv_date_of_event.getText().toString().startsWith("YYYY")) {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_date_of_event());
                return;
            } else if (tv_time_of_event.getText().toString().trim().length() == 0 || tv_time_of_event.getText().toString().startsWith("HH")) {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_time_of_event());
                return;
            }

            // Both tasks read name, dob_st, tob_st and timeZoneId at the moment they run, so these
            // fields must be final before execute.
            if (isEdit) {
                new UpdateEvent().execute();
            } else {
                new CreateEvent().execute();
            }
        });

        pob_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(AddEditRectificationEvent.this, LocationSearchActivity.class);
                    // Request code 1 is the code that onActivityResult checks for the place
                    // result.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            if (EventId != null) {
                edname.setText(name);
                // EventDate is expected as "date time" separated by one space, such as "2021-03-07
                // 10:30:00". A value without a space throws, and the exception is logged below,
                // leaving edit mode off.
                dob_st = dateTime.split(" ")[0];
                tob_st = dateTime.split(" ")[1];
                // The stored yyyy-MM-dd date is shown as dd-MM-yyyy, the same order the date
                // dialog uses.
                tv_date_of_event.setText(NativeUtils.dateFormatter("dd-MM-yyyy").format(NativeUtils.dateFormatter("yyyy-MM-dd").parse(dob_st)));
                tv_time_of_event.setText(NativeUtils.dateTimeFormatConversion("HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), tob_st));
                isEdit = true;
            }
            // In create mode dob_st and tob_st are still empty, so parsing " " throws, the
            // exception is logged, and calendar keeps the current time.
            calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(dob_st + " " + tob_st));
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // pob_st is cleared on any OK result, but the coordinates and the label change
                // only when the result carries a PLACE extra.
                pob_st = "";
                if (data.hasExtra("PLACE")) {
                    pob_st = data.getStringExtra("PLACE");
                    lat = data.getStringExtra("LATITUDE");
                    lon = data.getStringExtra("LONGITUDE");
                    pob_value.setText(pob_st);
                    // Picking a new place refreshes the timezone for the currently selected date.
                    updateLocationOffset();
                }
            }
        }
    }

    private void updateLocationOffset() {
        try {
            // Without both coordinates there is nothing to look up, and timeZoneId keeps its
            // previous value.
            if (lat == null || lat.isEmpty() || lon == null || lon.isEmpty()) return;
            Date selectedDateObj = new Date();
            String dob = tv_date_of_event.getText().toString();
            // Falls back to today's date when the label is empty or still shows a placeholder;
            // otherwise the label is parsed back from dd-MM-yyyy.
            if (!dob.isEmpty() && !dob.startsWith("YYYY") && !dob.startsWith("MM")) {
                selectedDateObj = NativeUtils.dateFormatter("dd-MM-yyyy").parse(dob);
            }

            // The lookup runs as a task, so the offset and zone fields are set later in the
            // callback and not before execute returns.
            new GetUTC(this, selectedDateObj, lat, lon, pob_st, (difference, offsetString1, currentTime, offsetString, zoneId) -> {
                try {
                    this.locationOffset = offsetString;
                    this.timeZoneId = zoneId;
                } catch (Exception e) {
                    L.error(e);
                }
            }).execute();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Posts a new event. The progress overlay is shown before the request and dismissed afterwards
     * whatever the result.
     */
    private class CreateEvent extends AsyncTask<Void, Void, Boolean> {
        String regResponse;

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(AddEditRectificationEvent.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                postDataParams.put("EventName", name);
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("DateTime", dob_st + " " + tob_st);
                postDataParams.put("Date", dob_st);
                postDataParams.put("Time", tob_st);
                // The key is left out entirely rather than sent empty when no timezone has been
                // resolved.
                if (timeZoneId != null) {
                    postDataParams.put("TimezoneId", timeZoneId);
                }

                PostHelper pObj = new PostHelper();
                String url = "https://astro-api.example/v5/public/Rectification/addevents";
                regResponse = pObj.performPostCall(url, postDataParams, getApplicationContext());
                // Success means only that the call returned a non-null response that was not
                // cancelled; the response body is not examined.
                if (isCancelled()) return false;
                return regResponse != null;
            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            ProgressHUD.dismissHUD();
            // On failure the overlay closes, the activity stays open and no message is shown, so
            // the user can press save again.
            if (success) {
                AppEventsLogger logger = AppEventsLogger.newLogger(AddEditRectificationEvent.this);
                logger.logEvent("EventCreate");
                Intent return_intent = new Intent();
                return_intent.putExtra("ProfileId", ProfileId);
                setResult(Activity.RESULT_OK, return_intent);
                finish();
            }
        }
    }

    /**
     * Same request as CreateEvent plus the Id of the event being edited, sent to the edit
     * endpoint.
     */
    private class UpdateEvent extends AsyncTask<Void, Void, Boolean> {
        String regResponse;

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(AddEditRectificationEvent.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();
                // EventId is non-null here because isEdit is set only when that extra was present.
                postDataParams.put("Id", EventId);
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                postDataParams.put("EventName", name);
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("DateTime", dob_st + " " + tob_st);
                postDataParams.put("Date", dob_st);
                postDataParams.put("Time", tob_st);
                if (timeZoneId != null) {
                    postDataParams.put("TimezoneId", timeZoneId);
                }
                PostHelper pObj = new PostHelper();
                String url = "https://astro-api.example/v5/public/Rectification/editevents";
                regResponse = pObj.performPostCall(url, postDataParams, getApplicationContext());
                // A cancelled task reports failure even when the server answered.
                if (isCancelled()) return false;
                return regResponse != null;
            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            ProgressHUD.dismissHUD();
            // A successful edit ends the same way as a create: it logs an analytics event and
            // returns ProfileId with RESULT_OK.
            if (success) {
                AppEventsLogger logger = AppEventsLogger.newLogger(AddEditRectificationEvent.this);
                logger.logEvent("EventCreate");
                Intent return_intent = new Intent();
                return_intent.putExtra("ProfileId", ProfileId);
                setResult(Activity.RESULT_OK, return_intent);
                finish();
            }
        }
    }
}
