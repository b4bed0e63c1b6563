/*
 * Lets the user pick a time on three wheels (hour 1–12, minute in five-minute steps, AM/PM) and
 * one repeat option from a single-choice list, then posts both to a reminders endpoint and
 * finishes with RESULT_OK when the reply's SuccessFlag is "Y". The wheel listeners copy the chosen
 * label into hrs_st, mins_st and type_st, and a list click sets dayValue. Done joins these into a
 * 12-hour string, converts it to 24-hour text and starts ReminderTask off the UI thread.
 * DayAdapter draws the shared days list, whose "sel" flags the click listener rewrites before
 * asking the list to redraw.
 */
package gman.vedicastro.reminder;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateReminder_v1 extends BaseActivity {

    ListView lstView;
    LayoutInflater inflater;

    /**
     * Index-to-label tables for the three wheels: a picker's value is used directly as an index,
     * so their order must match the displayed values set in onCreate.
     */
    ArrayList<String> hrs = new ArrayList<String>();
    ArrayList<String> mins = new ArrayList<String>();
    ArrayList<String> type = new ArrayList<String>();

    /**
     * Each row map holds "name" (label), "sel" ("Y" or "N" tick state) and "Day" (the repeat code
     * sent to the server).
     */
    ArrayList<HashMap<String, String>> days = new ArrayList<HashMap<String, String>>();

    /**
     * These defaults match each wheel's starting value 0, because the change listeners fire only
     * when a wheel is moved; untouched wheels give 1:00 AM.
     */
    String mins_st = "00";
    String hrs_st = "1";
    String type_st = "AM";

    /**
     * format12 reads the joined picker text and format24ss writes it back out, e.g. "7:05:00 PM"
     * becomes "19:05:00".
     */
    SimpleDateFormat format12 = NativeUtils.dateFormatter("h:mm:ss aaa");
    SimpleDateFormat format24ss = NativeUtils.dateFormatter("HH:mm:ss");

    /**
     * mTimeVal carries the 24-hour time to the task; dayValue stays null until a row is clicked,
     * and Done checks it.
     */
    String mTimeVal;
    String dayValue;

    DayAdapter adp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while applying the language is printed and creation continues.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_create_reminder);

        NumberPicker numPicker = findViewById(R.id.main_wheel_left);
        numPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                // With min value 0, newValue is a 0-based index into hrs, so 11 gives "12".
                hrs_st = hrs.get(newValue);
            }
        });

        NumberPicker numPicker_mins = findViewById(R.id.main_wheel_center);
        numPicker_mins.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                mins_st = mins.get(newValue);
            }
        });

        NumberPicker numPicker_type = findViewById(R.id.main_wheel_right);
        numPicker_type.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                type_st = type.get(newValue);
            }
        });

        lstView = (ListView) findViewById(R.id.reminder_list);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AppCompatTextView txtCancel = findViewById(R.id.reminder_cancel);
        txtCancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
        AppCompatTextView txtDone = findViewById(R.id.reminder_add_tv);
        txtDone.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_done());
        AppCompatTextView txtSelect = findViewById(R.id.tv_select_time);
        txtSelect.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_select_time());

        findViewById(R.id.reminder_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.reminder_add_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the day is checked; the time always has a value because of the defaults.
                if (dayValue != null) {

                    // With the 12 AM, "30", AM selection this builds "12:30:00 AM", which format12
                    // reads as midnight, so time_24 becomes "00:30:00".
                    String time_val = hrs_st + ":" + mins_st + ":00 " + type_st;
                    String time_24 = null;
                    try {
                        L.m("rem", "time set at 12 hr format " + time_val);

                        Date date = format12.parse(time_val);
                        time_24 = format24ss.format(date);
                        mTimeVal = time_24;
                        L.m("rem", "final " + time_24);

                        L.m("rem", "day " + dayValue);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // The time and day codes reach doInBackground as strings[0] and strings[1].
                    new ReminderTask().execute(mTimeVal, dayValue);

                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_time_and_day());
                }
            }
        });

        hrs.add("1");
        hrs.add("2");
        hrs.add("3");
        hrs.add("4");
        hrs.add("5");
        hrs.add("6");
        hrs.add("7");
        hrs.add("8");
        hrs.add("9");
        hrs.add("10");
        hrs.add("11");
        hrs.add("12");

        // Values run 0..11 and the displayed labels stand in for them; the label array must cover
        // the whole min-to-max range or NumberPicker rejects it.
        numPicker.setMinValue(0);
        numPicker.setMaxValue(hrs.size() - 1);
        numPicker.setDisplayedValues(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"});
        setNumberPickerDividerColor(numPicker);

        mins.add("00");
        mins.add("05");
        mins.add("10");
        mins.add("15");
        mins.add("20");
        mins.add("25");
        mins.add("30");
        mins.add("35");
        mins.add("40");
        mins.add("45");
        mins.add("50");
        mins.add("55");

        numPicker_mins.setMinValue(0);
        numPicker_mins.setMaxValue(mins.size() - 1);
        numPicker_mins.setDisplayedValues(new String[]{"00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"});
        setNumberPickerDividerColor(numPicker_mins);

        type.add("AM");
        type.add("PM");

        numPicker_type.setMinValue(0);
        numPicker_type.setMaxValue(type.size() - 1);
        numPicker_type.setDisplayedValues(new String[]{"AM", "PM"});
        setNumberPickerDividerColor(numPicker_type);

        // Eight rows: "every day" first with code "9", then Monday "2" through Saturday "7", and
        // Sunday last with "1".
        HashMap<String, String> item;

        item = new HashMap<String, String>();
        item.put("name", getString(R.string.str_every_day));
        item.put("sel", "N");
        item.put("Day", "9");
        days.add(item);

        item = new HashMap<String, String>();
        item.put("name", getString(R.string.str_every_monday));
        item.put("sel", "N");
        item.put("Day", "2");
        days.add(item);

        item = new HashMap<String, String>();
        item.put("name", getString(R.string.str_every_tuesday));
        item.put("sel", "N");
        item.put("Day", "3");
        days.add(item);

        item = new HashMap<String, String>();
        item.put("name", getString(R.string.str_every_wed));
        item.put("sel", "N");
        item.put("Day", "4");
        days.add(item);

        item = new HashMap<String, String>();
        item.put("name", getString(R.string.str_every_thurs));
        item.put("sel", "N");
        item.put("Day", "5");
        days.add(item);

        item = new HashMap<String, String>();
        item.put("name", getString(R.string.str_every_fri));
        item.put("sel", "N");
        item.put("Day", "6");
        days.add(item);

        item = new HashMap<String, String>();
        item.put("name", getString(R.string.str_every_sat));
        item.put("sel", "N");
        item.put("Day", "7");
        days.add(item);

        item = new HashMap<String, String>();
        item.put("name", getString(R.string.str_every_sunday));
        item.put("sel", "N");
        item.put("Day", "1");
        days.add(item);


        adp = new DayAdapter();
        lstView.setAdapter(adp);

        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position,
                                    long id) {

                // Clearing every flag before setting the clicked one leaves exactly one ticked
                // row.
                for (int i = 0; i < days.size(); i++) {
                    days.get(i).put("sel", "N");
                }
                days.get(position).put("sel", "Y");

                Date date = new Date();
                Calendar cal = Calendar.getInstance();

                int dayInCal = Integer.parseInt(days.get(position).get("Day"));
                // notifyDataSetChanged makes getView run again, so the ticks follow the new flags.
                adp.notifyDataSetChanged();
                // "Day" values above 7 mean every day of the week
                if (dayInCal > 7) {
                    dayValue = "1,2,3,4,5,6,7";
                } else {
                    // A single weekday is sent as its own code, e.g. the Monday row gives "2".
                    dayValue = String.valueOf(dayInCal);
                }
            }
        });
    }

    /**
     * Backed directly by days; position is the list index, and it doubles as the item id.
     */
    private class DayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {

            ViewHolder holder = null;
            // A new row is inflated only when no view is recycled; its child views are cached in a
            // ViewHolder stored as the tag, so reused rows skip findViewById.
            if (v == null) {
                v = inflater.inflate(R.layout.create_reminder_row, null);
                holder = new ViewHolder();

                holder.list_item_date_text = (AppCompatTextView) v.findViewById(R.id.name);
                holder.tick = (AppCompatImageView) v.findViewById(R.id.tick);

                v.setTag(holder);

            } else {
                holder = (ViewHolder) v.getTag();
            }

            holder.list_item_date_text.setText(days.get(position).get("name"));

            // Every row is created with a "sel" value, so get never returns null here.
            if (days.get(position).get("sel").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the tick's space in the row, so the label does not move when the
                // selection changes.
                holder.tick.setVisibility(View.INVISIBLE);
            }

            return v;
        }

    }

    class ViewHolder {
        AppCompatTextView list_item_date_text;
        AppCompatImageView tick;
    }

    // Replaces the picker's private selection divider drawable via reflection
    private void setNumberPickerDividerColor(NumberPicker picker) {
        try {
            // If this field is absent on a device, the exception is caught and printed, and the
            // picker keeps its default divider.
            Field dividerField = NumberPicker.class.getDeclaredField("mSelectionDivider");
            dividerField.setAccessible(true);
            dividerField.set(picker, getDrawable(R.drawable.custom_divider));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the time and repeat strings and yields true when the post returned any response at
     * all; the response text is kept in regResponse for onPostExecute.
     */
    private class ReminderTask extends AsyncTask<String, Void, Boolean> {
        String regResponse;

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(CreateReminder_v1.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                HashMap<String, String> mPostArrayListKundli = new HashMap<>();

                // Request fields: the user token, the 24-hour time, and the repeat codes (one code
                // or the comma-separated list of all seven).
                mPostArrayListKundli.put("UserToken", NativeUtils.getUserToken());
                mPostArrayListKundli.put("ReminderTime", strings[0]);
                mPostArrayListKundli.put("RepeatStatus", strings[1]);

                PostHelper postHelper = new PostHelper();
                regResponse = postHelper.performPostCall("https://api.example/v5/public/reminders/addreminders", mPostArrayListKundli, CreateReminder_v1.this);

                L.m("rem", "res " + regResponse);

                // Only a non-null response is checked here; its JSON content is judged in
                // onPostExecute.
                if (null != regResponse) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when an exception was thrown; the user then sees the HUD close with no
            // message.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean image) {

            // The HUD is dismissed on every outcome before the response is examined.
            ProgressHUD.dismissHUD();
            if (image) {

                try {
                    JSONObject jsonObject = new JSONObject(regResponse);

                    // A missing SuccessFlag throws JSONException and is caught; any value other
                    // than "Y" also leaves the activity open with no message.
                    if (jsonObject.getString("SuccessFlag").equals("Y")) {

                        Intent intent = new Intent();
                        // RESULT_OK with an empty intent tells the starting activity that the
                        // reminder was added, and finish closes this screen.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
