/*
 * Shows the user's reminders from a server, lets each one be switched on or off or deleted, and
 * keeps the device's alarms in step with the server's answer. GetRemindersList runs when the
 * screen opens and after the create screen returns a result. It empties the shared reminderlist,
 * posts the user token and refills the list with string maps keyed ReminderTime,
 * ReminderTimeFormatted, EnableFlag, RepeatStatus and ReminderId, setting or cancelling one alarm
 * per item. The adapter holds that same list object, and its update and delete tasks edit the rows
 * in place. Local data and alarms change only when the server replies with SuccessFlag "Y".
 */
package gman.vedicastro.reminder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every change to reminderlist happens in onPreExecute or onPostExecute, so the list is only
 * touched on the main thread, never from doInBackground.
 */
public class ReminderList_v1 extends BaseActivity {


    private ReminderListAdapter_v1 mAdapter;
    /**
     * The adapter's constructor keeps this exact object, so clear, add and remove made here or by
     * the adapter's tasks show up after notifyDataSetChanged; assigning a new list to this field
     * would leave the adapter drawing the old one.
     */
    private ArrayList<HashMap<String, String>> reminderlist = new ArrayList<HashMap<String, String>>();

    private AppCompatTextView reminder_add_tv;
    private LinearLayoutCompat llyt_reminderempty;
    /**
     * Request code passed to startActivityForResult by both add buttons; onActivityResult reloads
     * only when this code comes back.
     */
    private int FLAG_ADD_REMAINDER = 101;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the stored language before any text is set; a failure only prints the stack
        // trace and does not stop the screen from opening.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("ReminderList");

        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_reminder);

        ListView reminderListView = (ListView) this.findViewById(R.id.reminder_list);
        reminder_add_tv = (AppCompatTextView) this
                .findViewById(R.id.reminder_add_tv);

        AppCompatTextView lblReminder = (AppCompatTextView) this.findViewById(R.id.reminder_lbl_reminder);

        llyt_reminderempty = (LinearLayoutCompat) this.findViewById(R.id.llyt_reminderempty);
        AppCompatTextView tv_add_reminder = this.findViewById(R.id.tv_add_emptyreminder);

        // Visible labels come from the language preferences at runtime rather than from the
        // layout's own text.
        tv_add_reminder.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_Add_Reminder());
        lblReminder.setTypeface(NativeUtils.helvaticaMedium());
        reminder_add_tv.setTypeface(NativeUtils.helvaticaRegular());
        ((AppCompatTextView) findViewById(R.id.tv_reminder_alert))
                .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_reminder_alert());
        ((AppCompatTextView) findViewById(R.id.tv_reminder_alert_2))
                .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_reminder_message_v2());
        ((AppCompatTextView) findViewById(R.id.reminder_lbl_reminder)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_reminders());
        ((AppCompatTextView) findViewById(R.id.reminder_add_tv)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add());


        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // The adapter is attached while the list is still empty, so the fetch task always has an
        // adapter to notify when it clears and refills the list.
        mAdapter = new ReminderListAdapter_v1(
                ReminderList_v1.this, reminderlist);
        reminderListView.setAdapter(mAdapter);


        // Both add buttons open the create screen with the same request code, so onActivityResult
        // treats them the same.
        reminder_add_tv.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(ReminderList_v1.this, CreateReminder_v1.class);
            startActivityForResult(intent, FLAG_ADD_REMAINDER);
        });

        tv_add_reminder.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(ReminderList_v1.this, CreateReminder_v1.class);
            startActivityForResult(intent, FLAG_ADD_REMAINDER);
        });


        // When offline at start, no fetch runs and neither showEmptyAlert nor hideEmptyAlert is
        // called, so the empty panel keeps its layout visibility.
        if (NativeUtils.isDeveiceConnected(getApplicationContext()))
            new GetRemindersList().execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only if all three hold: RESULT_OK, the add request code, and a non-null result
        // intent; backing out of the create screen leaves the list as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == FLAG_ADD_REMAINDER) {
                if (data != null) {
                    // The empty panel is hidden even before the fetch; the fetch then sets
                    // visibility again from the final list size.
                    hideEmptyAlert();
                    if (NativeUtils.isDeveiceConnected(getApplicationContext()))
                        new GetRemindersList().execute();
                }
            }
        }
    }

    /**
     * Binds each reminder map to a row with a time, a repeat label and an on/off switch, and
     * starts the server tasks that change or delete a reminder.
     */
    private class ReminderListAdapter_v1 extends BaseAdapter {

        ArrayList<HashMap<String, String>> reminderlist = new ArrayList<HashMap<String, String>>();
        ReminderList_v1 mAppContext;
        LayoutInflater inflater;
        int posVal;
        SharedPreferences mUserRegPref;
        SharedPreferences.Editor mUserRegEditor;
        RelativeLayout rlyt_listvw_setting;
        Typeface robotoRegular;


        ReminderListAdapter_v1(ReminderList_v1 context,
                               ArrayList<HashMap<String, String>> reminderlist) {

            mAppContext = context;
            // Stores the activity's list reference rather than a copy, so this adapter and the
            // activity share the rows.
            this.reminderlist = reminderlist;
            inflater = (LayoutInflater) mAppContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mUserRegPref = mAppContext.getSharedPreferences("USER_REGISTERATION",
                    Context.MODE_PRIVATE);
            mUserRegEditor = mUserRegPref.edit();
        }

        @Override
        public int getCount() {
            return reminderlist.size();
        }

        @Override
        public HashMap<String, String> getItem(int position) {
            return reminderlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids of later rows shift by one after a delete.
            return position;
        }

        @Override
        public View getView(final int position,
                            View convertView, ViewGroup parent) {


            posVal = position;
            ReminderList_v1.ReminderListAdapter_v1.ViewHolder holder;

            // Inflates only when no recycled row is offered; the holder is stored in the view's
            // tag so recycled rows skip the findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.reminder_list_item, null);
                holder = new ReminderList_v1.ReminderListAdapter_v1.ViewHolder();
                holder.list_item_date_text = (AppCompatTextView) convertView
                        .findViewById(R.id.list_item_date_text);

                holder.list_item_day = (AppCompatTextView) convertView
                        .findViewById(R.id.list_item_day);
                holder.list_item_check_box = (SwitchCompat) convertView
                        .findViewById(R.id.list_item_check_box);
                convertView.setTag(holder);

            } else {
                holder = (ReminderList_v1.ReminderListAdapter_v1.ViewHolder) convertView.getTag();
            }
            robotoRegular = NativeUtils.helvaticaRegular();
            holder.list_item_date_text.setTypeface(robotoRegular);
            holder.list_item_date_text.setText(getItem(position).get("ReminderTimeFormatted"));
            // Only "Y" turns the switch on; any other flag, such as "N", shows it off.
            if (getItem(position).get("EnableFlag").equals("Y")) {
                holder.list_item_check_box.setChecked(true);
            } else {
                holder.list_item_check_box.setChecked(false);
            }
            // RepeatStatus "1" to "7" picks a single weekday from Sunday to Saturday, e.g. "3"
            // shows the every-Tuesday text; any other value, including an empty or multi-day
            // string such as "1,3", falls through to the every-day text.
            if (getItem(position).get("RepeatStatus").equals("1")) {
                holder.list_item_day.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_every_sunday());
            } else if (getItem(position).get("RepeatStatus").equals("2")) {
                holder.list_item_day.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_every_monday());
            } else if (getItem(position).get("RepeatStatus").equals("3")) {
                holder.list_item_day.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_every_tuesday());
            } else if (getItem(position).get("RepeatStatus").equals("4")) {
                holder.list_item_day.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_every_wed());
            } else if (getItem(position).get("RepeatStatus").equals("5")) {
                holder.list_item_day.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_every_thurs());
            } else if (getItem(position).get("RepeatStatus").equals("6")) {
                holder.list_item_day.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_every_fri());
            } else if (getItem(position).get("RepeatStatus").equals("7")) {
                holder.list_item_day.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_every_sat());
            } else {
                holder.list_item_day.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_every_day());
            }

            // The listener is set again on every bind because a recycled row may now show another
            // position; each lambda captures the position it was bound with.
            holder.list_item_check_box.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // By the time onClick runs, the switch has already toggled, so isChecked is
                    // the state the user asked for. If there is no connection, nothing is sent,
                    // the local item is left unchanged and the rows are rebound to put the switch
                    // back.
                    boolean checked = ((SwitchCompat) v).isChecked();
                    if (NativeUtils.isDeveiceConnected()) {
                        if (checked) {
                            // Sends the chosen flag with the row's current time, id and repeat
                            // status; the position lets onPostExecute update the same map.
                            new ReminderUpdateTask(getItem(position).get("ReminderTime"), "Y", getItem(position).get("ReminderId"), getItem(position).get("RepeatStatus"), position)
                                    .execute();
                        } else {
                            new ReminderUpdateTask(getItem(position).get("ReminderTime"), "N", getItem(position).get("ReminderId"), getItem(position).get("RepeatStatus"), position)
                                    .execute();
                        }
                    } else {
                        ReminderListAdapter_v1.this.notifyDataSetChanged();
                    }
                }
            });

            // Tapping anywhere on the row asks to confirm deleting that reminder.
            convertView.setOnClickListener(view -> {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mAppContext, UtilsKt.getAlertDialogTheme());
                alertDialog.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_alert());
                alertDialog.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete_reminder());
                alertDialog.setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok(), (dialog, which) -> {

                    // When offline, the dialog just closes and nothing is sent, so the row stays.
                    if (NativeUtils.isDeveiceConnected()) {
                        new DeleteReminders(getItem(position).get("ReminderId"), getItem(position).get("ReminderTime"), getItem(position).get("RepeatStatus"), position).execute();
                    }
                });

                // Cancel only dismisses the dialog; no request is made.
                alertDialog.setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_continue_sess_cancel_txt(), (dialog, which) -> dialog.cancel());
                alertDialog.create().show();
            });

            return convertView;
        }

        /**
         * Caches the row's views in the row's tag so getView can rebind without searching the view
         * tree.
         */
        class ViewHolder {
            AppCompatTextView list_item_date_text;
            SwitchCompat list_item_check_box;
            AppCompatTextView list_item_day;
            LinearLayoutCompat day_parent;

        }

        /**
         * Sends the new enable flag together with the item's unchanged time, repeat status and id.
         * The local item and the device alarm change only after the server answers with
         * SuccessFlag "Y"; otherwise the rows are rebound and the switch goes back.
         */
        private class ReminderUpdateTask extends
                AsyncTask<String, Void, Boolean> {
            String enableFlag;
            String time;
            String repeatedDays;
            String ReminderId;
            String regResponse;
            /**
             * Index into reminderlist captured at tap time; onPostExecute writes the new flag to
             * the map at this index.
             */
            int updatePos;

            ReminderUpdateTask(String reminderTime, String flag, String uID, String days, int update) {
                enableFlag = flag;
                time = reminderTime;
                ReminderId = uID;
                updatePos = update;
                repeatedDays = days;
            }

            @Override
            protected void onPreExecute() {
                // Runs on the main thread before the request; onPostExecute dismisses the progress
                // display before anything else.
                ProgressHUD.show(mAppContext);
            }

            @Override
            protected Boolean doInBackground(String... params) {

                try {
                    HashMap<String, String> regMap = new HashMap<String, String>();
                    regMap.put("UserToken", NativeUtils.getUserToken());
                    regMap.put("ReminderTime", time);
                    regMap.put("EnableFlag", enableFlag);
                    regMap.put("RepeatStatus", repeatedDays);
                    regMap.put("ReminderId", ReminderId);
                    PostHelper mPostAsyncObj = new PostHelper();
                    regResponse = mPostAsyncObj.performPostCall(
                            "https://reminders-api.example/v5/public/reminders/enablereminders",
                            regMap,
                            mAppContext);
                    if (regResponse != null) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean res) {
                try {
                    // Dismissed before parsing so a bad response still hides the progress display.
                    ProgressHUD.dismissHUD();
                    if (res) {

                        // Unparsable JSON or a missing SuccessFlag throws and is caught below,
                        // leaving the map unchanged.
                        JSONObject jObj = new JSONObject(regResponse);
                        String success = jObj.getString("SuccessFlag");
                        if (success.equals("Y")) {
                            if (enableFlag.equals("Y")) {
                                reminderlist.get(updatePos).put("EnableFlag", "Y");
                                // The alarm call depends on the trimmed RepeatStatus length:
                                // exactly one character, e.g. "3", gives setAlarmfortheday for
                                // that day; an empty value, or any longer one such as "1,2"
                                // (length 3) or "1,2,3" (length 5), gives setAlarm with the time
                                // and id.
                                if (reminderlist.get(updatePos).get("RepeatStatus").trim().length() != 0) {
                                    if (reminderlist.get(updatePos).get("RepeatStatus").trim().length() > 4) {
                                        NativeUtils.setAlarm(mAppContext, reminderlist.get(updatePos).get("ReminderTime"), reminderlist.get(updatePos).get("ReminderId"));
                                    } else if (reminderlist.get(updatePos).get("RepeatStatus").trim().length() == 1) {
                                        NativeUtils.setAlarmfortheday(mAppContext, reminderlist.get(updatePos).get("ReminderId"), reminderlist.get(updatePos).get("ReminderTime"), reminderlist.get(updatePos).get("RepeatStatus"));
                                    } else {
                                        NativeUtils.setAlarm(mAppContext, reminderlist.get(updatePos).get("ReminderTime"), reminderlist.get(updatePos).get("ReminderId"));
                                    }
                                } else {
                                    NativeUtils.setAlarm(mAppContext, reminderlist.get(updatePos).get("ReminderTime"), reminderlist.get(updatePos).get("ReminderId"));
                                }

                            } else {
                                // Turning a reminder off also cancels its device alarm by reminder
                                // id.
                                reminderlist.get(updatePos).put("EnableFlag", "N");
                                NativeUtils.cancelAlarm(mAppContext.getApplicationContext(), reminderlist.get(updatePos).get("ReminderId"));
                            }
                        }
                    }

                } catch (Exception e) {
                    L.error(e);
                }
                // Redraws the rows so every switch and label is rebound from the maps, whatever
                // the outcome: a change the server did not take puts the switch back.
                ReminderListAdapter_v1.this.notifyDataSetChanged();
            }
        }

        /**
         * Asks the server to delete one reminder; on SuccessFlag "Y" it cancels the alarm, removes
         * the row and shows the empty panel once no rows are left.
         */
        private class DeleteReminders extends
                AsyncTask<String, Void, Boolean> {
            String time;
            String repeatdays;
            String ReminderId;
            String regResponse;
            int position;

            DeleteReminders(String uID, String time, String days, int position) {
                this.ReminderId = uID;
                this.time = time;
                this.position = position;
                this.repeatdays = days;
            }

            @Override
            protected void onPreExecute() {
                ProgressHUD.show(mAppContext);
            }

            @Override
            protected Boolean doInBackground(String... params) {

                try {
                    HashMap<String, String> regMap = new HashMap<String, String>();
                    regMap.put("UserToken", NativeUtils.getUserToken());
                    regMap.put("ReminderTime", time);
                    regMap.put("RepeatStatus", repeatdays);
                    regMap.put("ReminderId", ReminderId);
                    PostHelper mPostAsyncObj = new PostHelper();
                    regResponse = mPostAsyncObj.performPostCall(
                            "https://reminders-api.example/v5/public/reminders/deletereminders",
                            regMap,
                            mAppContext);
                    // Logs the raw response for debugging.
                    L.m("rem", "res " + regResponse);
                    if (regResponse != null) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean res) {
                // When the request failed or returned null, nothing else happens and the row
                // stays.
                ProgressHUD.dismissHUD();
                if (res) {
                    try {
                        JSONObject jObj = new JSONObject(regResponse);
                        String success = jObj.getString("SuccessFlag");
                        if (success.equals("Y")) {

                            L.m("rem", "cancel Alamar " + reminderlist.get(position).get("ReminderId"));
                            // The id is read before the row is removed; reading it after remove
                            // would take the next row's id or go out of bounds.
                            NativeUtils.cancelAlarm(mAppContext.getApplicationContext(), reminderlist.get(position).get("ReminderId"));
                            reminderlist.remove(position);
                            // Notified right after the removal so the list view's count matches
                            // the shorter list.
                            ReminderListAdapter_v1.this.notifyDataSetChanged();
                            // Deleting the last reminder switches the screen to its empty state.
                            if (reminderlist.size() <= 0) {
                                mAppContext.showEmptyAlert();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * INVISIBLE keeps the add button's space in the layout while the empty panel with its own add
     * button shows; hideEmptyAlert reverses both.
     */
    void showEmptyAlert() {
        llyt_reminderempty.setVisibility(View.VISIBLE);
        reminder_add_tv.setVisibility(View.INVISIBLE);
    }

    void hideEmptyAlert() {
        llyt_reminderempty.setVisibility(View.GONE);
        reminder_add_tv.setVisibility(View.VISIBLE);
    }


    /**
     * Loads all of the user's reminders, rebuilds the shared list and brings each device alarm in
     * line with the server's enable flag.
     */
    private class GetRemindersList extends AsyncTask<String, Void, Boolean> {

        String regResponse;
        HashMap<String, String> cmpMap = new HashMap<String, String>();

        @Override
        protected void onPreExecute() {
            // The list is emptied before the request starts, and the adapter is told at once so the
            // list view never lays out a count it was not told of. onPostExecute tells it again
            // once the list is refilled, whatever the outcome.
            reminderlist.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            ProgressHUD.show(ReminderList_v1.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {

                HashMap<String, String> regMap = new HashMap<String, String>();
                // Only the user token is sent; the request carries no other filter.
                regMap.put("UserToken", NativeUtils.getUserToken());

                PostHelper mPostAsyncObj = new PostHelper();
                regResponse = mPostAsyncObj.performPostCall(
                        "https://reminders-api.example/v5/public/reminders/getreminders",
                        regMap,
                        ReminderList_v1.this);
                // Non-null means the call returned something; success is judged in onPostExecute
                // by SuccessFlag.
                if (regResponse != null) {
                    return true;
                }
            } catch (Exception e) {
                L.error(e);
                return false;
            }
            return false;

        }

        @Override
        protected void onPostExecute(Boolean res) {
            ProgressHUD.dismissHUD();
            try {
                // On a failed request the empty panel is shown; the size check at the end shows it
                // again because the list was emptied in onPreExecute.
                if (res) {
                    JSONObject jObj = new JSONObject(regResponse);
                    String success = jObj.getString("SuccessFlag");
                    // With any SuccessFlag other than "Y" the list stays empty and the final size
                    // check shows the empty panel.
                    if (success.equals("Y")) {
                        JSONArray remiders = jObj.getJSONObject("Details").getJSONArray(
                                "Items");
                        HashMap<String, String> regMap = new HashMap<String, String>();
                        // Times come as 24-hour "HH:mm:ss" text and are reformatted with the
                        // user's chosen pattern; e.g. "18:30:00" with a pattern such as "hh:mm a"
                        // becomes "06:30 PM". Both formatters are made once, outside the loop.
                        SimpleDateFormat sdf = NativeUtils.dateFormatter("HH:mm:ss");
                        SimpleDateFormat dateFormat = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat());
                        for (int i = 0; i < remiders.length(); i++) {
                            HashMap<String, String> reminders = new HashMap<String, String>();
                            reminders.put("ReminderTime", remiders.getJSONObject(i).getString("ReminderTime"));
                            // A time that fails to parse, or a missing key, throws and ends the
                            // loop at the catch below: items added before it stay, that item and
                            // later ones are dropped.
                            reminders.put("ReminderTimeFormatted", dateFormat.format(sdf.parse(remiders.getJSONObject(i).getString("ReminderTime"))));
                            L.m("vvv", dateFormat.format(sdf.parse(remiders.getJSONObject(i).getString("ReminderTime"))) + "");
                            reminders.put("EnableFlag", remiders.getJSONObject(i).getString("EnableFlag"));
                            reminders.put("RepeatStatus", remiders.getJSONObject(i).getString("RepeatStatus"));
                            reminders.put("ReminderId", remiders.getJSONObject(i).getString("ReminderId"));

                            // Enabled items get an alarm by the same RepeatStatus length rule as
                            // ReminderUpdateTask, except that an empty RepeatStatus here sets no
                            // alarm at all.
                            if (remiders.getJSONObject(i).getString("EnableFlag").equals("Y")) {

                                if (remiders.getJSONObject(i).getString("RepeatStatus").trim().length() != 0) {
                                    if (remiders.getJSONObject(i).getString("RepeatStatus").trim().length() > 4) {
                                        NativeUtils.setAlarm(getApplicationContext(), remiders.getJSONObject(i).getString("ReminderTime"), remiders.getJSONObject(i).getString("ReminderId"));
                                    } else if (remiders.getJSONObject(i).getString("RepeatStatus").trim().length() == 1) {
                                        NativeUtils.setAlarmfortheday(getApplicationContext(), remiders.getJSONObject(i).getString("ReminderId"), remiders.getJSONObject(i).getString("ReminderTime"), remiders.getJSONObject(i).getString("RepeatStatus"));
                                    } else {
                                        NativeUtils.setAlarm(getApplicationContext(), remiders.getJSONObject(i).getString("ReminderTime"), remiders.getJSONObject(i).getString("ReminderId"));
                                    }
                                }
                            } else {
                                // Disabled items have any alarm with their id cancelled, so the
                                // device matches the server.
                                NativeUtils.cancelAlarm(getApplicationContext(), remiders.getJSONObject(i).getString("ReminderId"));
                            }
                            // The map is added only after its alarm call, so an exception thrown
                            // by that call also keeps the item out of the list.
                            reminderlist.add(reminders);
                        }
                    }
                } else {
                    showEmptyAlert();
                }
            } catch (Exception e) {
                L.error(e);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            // Visibility follows the final list size, so a partly loaded list still shows its rows
            // and hides the empty panel.
            if (reminderlist.size() != 0) {
                hideEmptyAlert();
            } else {
                showEmptyAlert();
            }
        }
    }

}
