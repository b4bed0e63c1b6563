/*
 * Shows the hora periods of one day for a chosen place and date, fetched from a web service and
 * listed in a ListView. onCreate takes the date, time, place and coordinates from the launching
 * Intent or from stored defaults, wires the date and place controls, and starts LoadData when the
 * device is connected. A change of date or place goes through updateLocationOffset, which asks
 * GetUTC for the offset at that date and those coordinates and then runs LoadData again. LoadData
 * posts the parameters and parses each returned item into two lists filled in the same order:
 * horalist is handed to PlayHora, and classhoralist feeds AdapterPersons, which draws each row
 * with up to seven sub-hora slots. The isAnotherHora flag chooses the endpoint, the info page type
 * and whether rows can be expanded.
 */
package gman.vedicastro.hora;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen state is kept in fields that the click listeners, the GetUTC callback and the LoadData
 * task all read and write, so every reload uses whatever date, place and offset are current when
 * it starts.
 */
public class HoraListActivity extends BaseActivity {
    /**
     * One map per returned item, with name, yantra image, colour codes, current flag, converted
     * times, first mantra name and Url; ClickPlay serialises the whole list to JSON for the
     * player.
     */
    private ArrayList<HashMap<String, String>> horalist = new ArrayList<HashMap<String, String>>();
    private LayoutInflater horainflater;
    /**
     * One map per list row, with the same item order as horalist, plus indexed keys HoraName0,
     * HoraTime0 and onward for the item's sub-horas; its size is the adapter's row count.
     */
    private ArrayList<HashMap<String, String>> classhoralist = new ArrayList<HashMap<String, String>>();
    /**
     * dateformatted is sent as the Date parameter in yyyy-MM-dd form; timeformatted is sent as
     * DeviceTime.
     */
    private String dateformatted, timeformatted, placeName;
    /**
     * Set from the fromPush extra; together with isOpenedFromPush it decides whether Back opens
     * the dashboard first.
     */
    private boolean fromPush;
    /**
     * The date being shown; the arrows, the date dialog and GetUTC all work from this calendar, so
     * its day carries over between steps.
     */
    private Calendar forwardBackwardc = Calendar.getInstance();
    private ListView lstView;
    /**
     * Kept as strings and posted as given; an empty lat stops updateLocationOffset from doing
     * anything.
     */
    private String lat = "", lon = "", locationOffset = "";
    private AppCompatTextView date_name, location_name;
    private AdapterPersons mAdapter;
    private boolean isAnotherHora = false;
    /**
     * Month uses the zero-based Calendar.MONTH scale; these only seed the date dialog.
     */
    private int Year = 2018, Month = 1, Day = 1;
    /**
     * True when the screen was started by an ACTION_VIEW Intent that carries data.
     */
    private boolean isOpenedFromPush = false;

    @Override
    public void onBackPressed() {
        // With no earlier screen to return to, this starts DashBoard in a cleared task; super
        // still runs afterward, so this screen finishes either way.
        if (fromPush || isOpenedFromPush) {
            Intent i = new Intent(this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure while applying the language is printed and does not stop the screen from
            // opening.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_hora_list);
        NativeUtils.eventnew("hora", true, false);
        UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "hora");
        if (getIntent() != null && getIntent().getData() != null && getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }
        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        AppCompatTextView tv = findViewById(R.id.what_hora_content);
        tv.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_hora());
        // An isAnotherHora extra, when present, overrides the hora type stored in preferences.
        if (getIntent() != null && getIntent().hasExtra("isAnotherHora")) {
            isAnotherHora = getIntent().getBooleanExtra("isAnotherHora", false);
        } else {
            isAnotherHora = UtilsKt.getPrefs().getHoraType();
        }

        Calendar c = Calendar.getInstance();
        Year = c.get(Calendar.YEAR);
        Month = c.get(Calendar.MONTH);
        Day = c.get(Calendar.DAY_OF_MONTH);

        lstView = findViewById(R.id.lvExp);
        date_name = findViewById(R.id.cal_mon);
        fromPush = getIntent().getBooleanExtra("fromPush", false);

        // Defaults for today; timeformatted built here is replaced by the extra or the HH:mm:ss
        // time further down.
        dateformatted = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
        horainflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        timeformatted = NativeUtils.dateFormatter("HH:mm").format(new Date());
        // Appending ":00" turns a time such as 14:05 into 14:05:00, matching the HH:mm:ss shape
        // used elsewhere.
        timeformatted = timeformatted + ":00";
        date_name.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(new Date()));
        date_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the displayed date, not on today, because it is seeded from
                // forwardBackwardc.
                Calendar c = forwardBackwardc;
                Year = c.get(Calendar.YEAR);
                Month = c.get(Calendar.MONTH);
                Day = c.get(Calendar.DAY_OF_MONTH);
                new DateDialog(HoraListActivity.this).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String day, String mon, String year, int dayi, int moni, int yeari) {
                        try {
                            Day = dayi;
                            // moni is used unchanged in the yyyy-MM-dd text below but lowered by
                            // one here, so it is the one-based month; for example moni 3 stores
                            // Month 2.
                            Month = moni - 1;
                            Year = yeari;

                            String selecteDate = yeari + "-" + moni + "-" + dayi;
                            Date selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").parse(selecteDate);

                            // Moving the calendar here lets later forward and backward steps
                            // continue from the picked day.
                            forwardBackwardc.setTime(selectedDate);

                            date_name.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardc.getTime()));

                            dateformatted = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardc.getTime());
                            // The list reloads only when GetUTC succeeds; offline or without a
                            // latitude, the header shows the new date while the old rows stay.
                            updateLocationOffset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.navigationBarBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.what_hora_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent play_ = new Intent(HoraListActivity.this, InfoDetail_v1.class);
                if (isAnotherHora) {
                    play_.putExtra("Type", "HORA_ANOTHER");
                } else {
                    play_.putExtra("Type", "HORA");
                }
                startActivity(play_);
            }
        });

        findViewById(R.id.cal_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.add rolls over month and year ends, so stepping past the last day of a
                // month lands on the first of the next.
                forwardBackwardc.add(Calendar.DATE, 1);
                date_name.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardc.getTime()));
                dateformatted = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardc.getTime());
                updateLocationOffset();
            }
        });

        findViewById(R.id.cal_backward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forwardBackwardc.add(Calendar.DATE, -1);
                date_name.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardc.getTime()));
                dateformatted = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardc.getTime());
                updateLocationOffset();
            }
        });

        AppCompatTextView change = findViewById(R.id.updated_place_change);
        change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        findViewById(R.id.updated_place_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    Intent intent = new Intent(HoraListActivity.this, LocationSearchActivity.class);
                    // Request code 1 is the one onActivityResult checks for the picked place.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    L.m("Error", e.getMessage());
                }

            }
        });
        // A timeformatted extra wins over the device clock and is sent as DeviceTime without being
        // checked.
        if (getIntent().hasExtra("timeformatted")) {
            timeformatted = getIntent().getStringExtra("timeformatted");
        } else {
            timeformatted = NativeUtils.dateFormatter("HH:mm:ss").format(new Date());
        }
        // The formatedDate extra must be yyyy-MM-dd; if it fails to parse, the calendar and
        // dateformatted keep today's values.
        if (getIntent().hasExtra("formatedDate")) {
            try {
                forwardBackwardc.setTime(NativeUtils.dateFormatter("yyyy-MM-dd").parse(getIntent().getStringExtra("formatedDate")));
                date_name.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(forwardBackwardc.getTime()));
                dateformatted = getIntent().getStringExtra("formatedDate");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            dateformatted = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());

        }

        // Stored location values come first; when connected they are read again, with Intent
        // extras taking precedence.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();
        // Place label priority: placename extra, then lName extra, then the stored location name.
        if (getIntent().hasExtra("placename")) {
            placeName = getIntent().getStringExtra("placename");
        } else if (getIntent().hasExtra("lName")) {
            placeName = getIntent().getStringExtra("lName");
        } else {
            placeName = getZLocationName();
        }

        location_name = (AppCompatTextView) findViewById(R.id.updated_place);
        location_name.setText(placeName);

        // Offline, no request is made, the list stays empty and updated_des is hidden.
        if (NativeUtils.isDeveiceConnected()) {
            if (getIntent().hasExtra("lat")) {
                lat = getIntent().getStringExtra("lat");
            } else {
                lat = getZLatitude();
            }
            if (getIntent().hasExtra("lon")) {
                lon = getIntent().getStringExtra("lon");
            } else {
                lon = getZLongitude();
            }
            if (getIntent().hasExtra("locationOffset")) {
                locationOffset = getIntent().getStringExtra("locationOffset");
            } else {
                locationOffset = getZLocationOffset();
            }
            // This first load uses the offset from the Intent or from storage; only later date or
            // place changes ask GetUTC for one.
            new LoadData().execute();
        } else {
            findViewById(R.id.updated_des).setVisibility(View.GONE);
        }
    }

    /**
     * Asks GetUTC for the offset at the shown date and the current coordinates, then reloads the
     * list. Only the offset from the callback is kept, and lat and lon are left as they were. If
     * the callback never reaches Success, nothing reloads and the old offset stays.
     */
    private void updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.length() != 0) {
            GetUTC mGetUTC = new GetUTC(HoraListActivity.this, forwardBackwardc.getTime(), lat, lon, "", new GetUTC.CompletionHandler() {
                @Override
                public void Success(String LatitudeLocationOffset, String LongitudeLocationOffset, String UtcDateTimeLocationOffset, String LocationOffsetLocationOffset, String TimeZoneIdLocationOffset) {
                    locationOffset = LocationOffsetLocationOffset;
                    new LoadData().execute();

                }
            });
            mGetUTC.execute();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1 that carries PLACE is used; the new coordinates
        // are posted with the old offset unless updateLocationOffset completes first.
        if (resultCode == this.RESULT_OK && requestCode == 1) {
            if (data.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE");
                lat = data.getStringExtra("LATITUDE");
                lon = data.getStringExtra("LONGITUDE");
                location_name.setText(placeName);
                updateLocationOffset();
            }
        }
    }

    /**
     * Fetches and parses one day's hora list. onPreExecute and onPostExecute run on the main
     * thread and doInBackground on a worker thread, which reads the activity fields. Each date or
     * place change starts a new instance without stopping earlier ones.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";
        /**
         * Index of the item flagged as current; it stays 0 when no item has the flag, so the list
         * then opens at the top.
         */
        int currentPosition;

        @Override
        protected void onPreExecute() {

            // These lists are the adapter's backing data. They are emptied here and emptied again
            // before being refilled in onPostExecute, both on the main thread. If the request
            // fails, the lists stay empty.
            horalist.clear();
            classhoralist.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            // The progress overlay shown here is dismissed at the start of onPostExecute, whether
            // or not the load worked.
            ProgressHUD.show(HoraListActivity.this);
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            try {
                // The request body is built from the shared fields as they are at this moment; all
                // values are strings.
                HashMap<String, String> dataregParams = new HashMap<>();
                dataregParams.put("LocationOffset", locationOffset);
                dataregParams.put("Latitude", lat);
                dataregParams.put("Longitude", lon);
                dataregParams.put("UserToken", NativeUtils.getUserToken());
                dataregParams.put("DeviceTime", timeformatted);
                dataregParams.put("Date", dateformatted);

                PostHelper post = new PostHelper();
                // The two hora types use different endpoints but the same parameters and the same
                // response parsing.
                if (isAnotherHora) {
                    dataregResponse = post.performPostCall("https://api.example/v5/public/dashboard/getanotherhoralist", dataregParams, HoraListActivity.this);
                } else {
                    dataregResponse = post.performPostCall("https://api.example/v5/public/app/getsubhoralist", dataregParams, HoraListActivity.this);
                }

                // A null response counts as failure here; an empty string passes and is turned
                // away in onPostExecute.
                if (isCancelled() || dataregResponse == null)
                    return false;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
            return true;
        }

        protected void onPostExecute(Boolean success) {
            try {

                ProgressHUD.dismissHUD();


                // Both a failed request and an empty body show the same device-check message.
                if (!success) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }
                if (dataregResponse == null || dataregResponse.isEmpty()) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    return;
                }
                JSONObject parentObject = new JSONObject(dataregResponse);
                // A missing SuccessFlag throws, is logged by the catch below, and leaves the
                // cleared list empty.
                String SuccessFlag = parentObject.getString("SuccessFlag");

                // Any flag other than Y leaves the list empty with no message.
                if (SuccessFlag.equals("Y")) {
                    JSONObject Details = parentObject.getJSONObject("Details");
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");

                    JSONArray Items = Details.optJSONArray("Items");

                    // With no Items array, the adapter is not notified again, and its lists stay
                    // cleared.
                    if (Items == null)
                        return;
                    horalist.clear();
                    classhoralist.clear();
                    // A key missing from an item becomes an empty string, except the colour codes,
                    // which fall back to fixed hex values.
                    for (int i = 0; i < Items.length(); i++) {
                        HashMap<String, String> hmap = new HashMap<>();
                        HashMap<String, String> classhmap = new HashMap<>();
                        // adding each child node to HashMap key => value
                        hmap.put("HoraName", Items.getJSONObject(i).has("HoraName") ? Items.getJSONObject(i).getString("HoraName") : "");
                        hmap.put("YantraImage", Items.getJSONObject(i).has("YantraImage") ? Items.getJSONObject(i).getString("YantraImage") : "");
                        hmap.put("Significance", Items.getJSONObject(i).has("Significance") ? Items.getJSONObject(i).getString("Significance") : "");

                        hmap.put("TopColorCode", Items.getJSONObject(i).has("TopColorCode") ? Items.getJSONObject(i).getString("TopColorCode") : "ff6000");
                        hmap.put("BottomColorCode", Items.getJSONObject(i).has("BottomColorCode") ? Items.getJSONObject(i).getString("BottomColorCode") : "ff9600");
                        hmap.put("CurrentHoraFlag", Items.getJSONObject(i).has("CurrentHoraFlag") ? Items.getJSONObject(i).getString("CurrentHoraFlag") : "");
                        String StartTime2 = Items.getJSONObject(i).has("StartTime") ? Items.getJSONObject(i).getString("StartTime") : "";
                        String EndTime2 = Items.getJSONObject(i).has("EndTime") ? Items.getJSONObject(i).getString("EndTime") : "";

                        // Times come as HH:mm:ss and are changed to the user's chosen format
                        // before being joined as start - end.
                        StartTime2 = NativeUtils.dateTimeFormatConversion("HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), StartTime2);
                        EndTime2 = NativeUtils.dateTimeFormatConversion("HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), EndTime2);
                        hmap.put("timeformateToClass", StartTime2 + " - " + EndTime2);
                        hmap.put("HoraTime", StartTime2 + " - " + EndTime2);

                        // Only the first entry of the Mantra array is used; an empty or missing
                        // array gives an empty name and Url.
                        JSONArray mantraArray = Items.getJSONObject(i).has("Mantra") ? Items.getJSONObject(i).getJSONArray("Mantra") : new JSONArray();
                        hmap.put("MantraName", mantraArray.length() > 0 && mantraArray.getJSONObject(0).has("Name") ? mantraArray.getJSONObject(0).getString("Name") : "");
                        hmap.put("Url", mantraArray.length() > 0 && mantraArray.getJSONObject(0).has("Url") ? mantraArray.getJSONObject(0).getString("Url") : "");
                        //adding converted times to classlist
                        horalist.add(hmap);
                        classhmap.put("HoraName", Items.getJSONObject(i).has("HoraName") ? Items.getJSONObject(i).getString("HoraName") : "");
                        classhmap.put("HoraTime", StartTime2 + " - " + EndTime2);
                        classhmap.put("MantraName", mantraArray.length() > 0 && mantraArray.getJSONObject(0).has("Name") ? mantraArray.getJSONObject(0).getString("Name") : "");

                        classhmap.put("HoraImage", Items.getJSONObject(i).has("HoraImage") ? Items.getJSONObject(i).getString("HoraImage") : "");
                        classhmap.put("CurrentHoraFlag", Items.getJSONObject(i).has("CurrentHoraFlag") ? Items.getJSONObject(i).getString("CurrentHoraFlag") : "");
                        // When several items carry the Y flag, the last one sets currentPosition.
                        if (Items.getJSONObject(i).has("CurrentHoraFlag") && Items.getJSONObject(i).getString("CurrentHoraFlag").equals("Y"))
                            currentPosition = i;
                        // Sub-horas are stored from index 0, so the first one goes under HoraName0
                        // and appears in the row's first slot; the row shows only indexes 0 to 6.
                        JSONArray jArray = Items.getJSONObject(i).has("SubHora") ? Items.getJSONObject(i).getJSONArray("SubHora") : new JSONArray();
                        for (int j = 0; j < jArray.length(); j++) {
                            classhmap.put("HoraName" + j, jArray.getJSONObject(j).has("HoraName") ? jArray.getJSONObject(j).getString("HoraName") : "");
                            String StartTime = NativeUtils.dateTimeFormatConversion("HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), jArray.getJSONObject(j).has("StartTime") ? jArray.getJSONObject(j).getString("StartTime") : "");
                            String EndTime = NativeUtils.dateTimeFormatConversion("HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), jArray.getJSONObject(j).has("EndTime") ? jArray.getJSONObject(j).getString("EndTime") : "");
                            classhmap.put("HoraTime" + j, StartTime + " - " + EndTime);
                        }
                        classhoralist.add(classhmap);
                    }
                    // With no items, the adapter is neither created nor notified.
                    if (classhoralist.size() != 0) {

                        // The first load creates the adapter and jumps to the current hora with
                        // setSelection; later loads scroll there and refresh the existing adapter.
                        if (mAdapter == null) {
                            mAdapter = new AdapterPersons();
                            lstView.setAdapter(mAdapter);
                            lstView.smoothScrollToPosition(currentPosition);
                            L.m("res", "currentPosition" + currentPosition);
                            lstView.setSelection(currentPosition);
                        } else {
                            lstView.smoothScrollToPosition(currentPosition);
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                }
            } catch (Exception e) {
                L.error(e);
            }

        }
    }

    /**
     * Opens the player for one row; the row index works as an index into horalist because both
     * lists are filled in the same order.
     */
    private class ClickPlay implements View.OnClickListener {
        int pos;

        ClickPlay(int pos_) {
            pos = pos_;
        }

        @Override
        public void onClick(View view) {
            Intent play_ = new Intent(HoraListActivity.this, PlayHora.class);
            play_.putExtra("isAnotherHora", isAnotherHora);
            play_.putExtra("fromList", true);
            play_.putExtra("pos", pos);
            // The full list is passed as JSON so the player can move between horas using pos.
            play_.putExtra("horalist", NativeUtils.convertToJson(horalist).toString());
            startActivity(play_);
        }
    }

    /**
     * Reads classhoralist directly, so every change to it must be followed by notifyDataSetChanged
     * on the main thread, as LoadData does.
     */
    class AdapterPersons extends BaseAdapter {

        @Override
        public int getCount() {

            return classhoralist.size();

        }

        @Override
        public Object getItem(int i) {

            return classhoralist.get(i);
        }

        @Override
        public long getItemId(int i) {

            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            try {
                ViewHolder holder;

                // Rows are recycled: a new view is inflated and its child views are looked up
                // once, then the holder is taken from the tag for later rows.
                if (view == null) {
                    holder = new ViewHolder();
                    view = horainflater.inflate(R.layout.horalist_v5_row, null);

                    holder.hora_flag = (AppCompatTextView) view.findViewById(R.id.hora_flag);
                    holder.image = (AppCompatImageView) view.findViewById(R.id.image);
                    holder.hora_play = (AppCompatImageView) view.findViewById(R.id.one_play);
                    holder.present_hora_song = (AppCompatTextView) view.findViewById(R.id.present_hora_song);
                    holder.present_hora_time = (AppCompatTextView) view.findViewById(R.id.present_hora_time);
                    holder.present_hora_name = (AppCompatTextView) view.findViewById(R.id.present_hora_name);
                    holder.sub_hora_holder = (LinearLayoutCompat) view.findViewById(R.id.sub_hora_holder);

                    holder.hora_name_1 = (AppCompatTextView) view.findViewById(R.id.hora_name_1);
                    holder.hora_time_1 = (AppCompatTextView) view.findViewById(R.id.hora_time_1);

                    holder.hora_name_2 = (AppCompatTextView) view.findViewById(R.id.hora_name_2);
                    holder.hora_time_2 = (AppCompatTextView) view.findViewById(R.id.hora_time_2);

                    holder.hora_name_3 = (AppCompatTextView) view.findViewById(R.id.hora_name_3);
                    holder.hora_time_3 = (AppCompatTextView) view.findViewById(R.id.hora_time_3);

                    holder.hora_name_4 = (AppCompatTextView) view.findViewById(R.id.hora_name_4);
                    holder.hora_time_4 = (AppCompatTextView) view.findViewById(R.id.hora_time_4);

                    holder.hora_name_5 = (AppCompatTextView) view.findViewById(R.id.hora_name_5);
                    holder.hora_time_5 = (AppCompatTextView) view.findViewById(R.id.hora_time_5);

                    holder.hora_name_6 = (AppCompatTextView) view.findViewById(R.id.hora_name_6);
                    holder.hora_time_6 = (AppCompatTextView) view.findViewById(R.id.hora_time_6);

                    holder.hora_name_7 = (AppCompatTextView) view.findViewById(R.id.hora_name_7);
                    holder.hora_time_7 = (AppCompatTextView) view.findViewById(R.id.hora_time_7);
                    holder.main_hora_holder = (RelativeLayout) view.findViewById(R.id.main_hora_holder);


                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                // Only the standard hora type lets a tap on the row show or hide its sub-hora
                // block; the listener is set again at each bind because the holder is reused for
                // other rows.
                if (!isAnotherHora) {
                    final ViewHolder finalHolder = holder;
                    holder.main_hora_holder.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (finalHolder.sub_hora_holder.getVisibility() == View.VISIBLE) {
                                finalHolder.sub_hora_holder.setVisibility(View.GONE);
                            } else {
                                finalHolder.sub_hora_holder.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

                // A new ClickPlay is bound at each call so a recycled row plays its current
                // position, not the one it had before.
                holder.hora_play.setOnClickListener(new HoraListActivity.ClickPlay(i));
                UtilsKt.load(holder.image, classhoralist.get(i).get("HoraImage"));
                holder.present_hora_name.setText(classhoralist.get(i).get("HoraName"));
                holder.present_hora_time.setText(classhoralist.get(i).get("HoraTime"));
                holder.present_hora_song.setText(classhoralist.get(i).get("MantraName"));
                // A sub-hora slot with no data gets null from the map, which leaves that TextView
                // empty.
                holder.hora_name_1.setText(classhoralist.get(i).get("HoraName0"));
                holder.hora_time_1.setText(classhoralist.get(i).get("HoraTime0"));
                holder.hora_name_2.setText(classhoralist.get(i).get("HoraName1"));
                holder.hora_time_2.setText(classhoralist.get(i).get("HoraTime1"));

                holder.hora_name_3.setText(classhoralist.get(i).get("HoraName2"));
                holder.hora_time_3.setText(classhoralist.get(i).get("HoraTime2"));

                holder.hora_name_4.setText(classhoralist.get(i).get("HoraName3"));
                holder.hora_time_4.setText(classhoralist.get(i).get("HoraTime3"));

                holder.hora_name_5.setText(classhoralist.get(i).get("HoraName4"));
                holder.hora_time_5.setText(classhoralist.get(i).get("HoraTime4"));

                holder.hora_name_6.setText(classhoralist.get(i).get("HoraName5"));
                holder.hora_time_6.setText(classhoralist.get(i).get("HoraTime5"));

                holder.hora_name_7.setText(classhoralist.get(i).get("HoraName6"));
                holder.hora_time_7.setText(classhoralist.get(i).get("HoraTime6"));
                // A row flagged Y is labelled as current and shows its sub-horas, which stay
                // hidden for the other hora type. The row right after it is labelled as next. For
                // example, with Y at index 3, row 3 shows current, row 4 shows next, and no other
                // row has a label.
                if (classhoralist.get(i).get("CurrentHoraFlag").equals("Y")) {
                    holder.hora_flag.setVisibility(View.VISIBLE);
                    holder.hora_flag.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_current_hora());
                    holder.sub_hora_holder.setVisibility(isAnotherHora?View.GONE:View.VISIBLE);
                } else {
                    // Rows that are not current are collapsed, so a recycled view expanded earlier
                    // does not stay open.
                    holder.sub_hora_holder.setVisibility(View.GONE);
                    if (i == 0) {
                        holder.hora_flag.setVisibility(View.GONE);
                    } else if (classhoralist.get(i - 1).get("CurrentHoraFlag").equals("Y")) {
                        holder.hora_flag.setVisibility(View.VISIBLE);
                        holder.hora_flag.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_next_hora());
                    } else {
                        holder.hora_flag.setVisibility(View.GONE);
                    }

                }

            } catch (Exception e) {
                // An error during binding is printed, and the view is returned as far as it was
                // filled.
                e.printStackTrace();
            }
            return view;
        }

        /**
         * Holds the looked-up child views of one row so that recycled rows skip findViewById.
         */
        public class ViewHolder {
            AppCompatImageView hora_play, image;
            AppCompatTextView present_hora_name, present_hora_song, present_hora_time,
                    hora_name_1, hora_time_1, hora_name_2, hora_time_2, hora_name_3, hora_time_3,
                    hora_name_4, hora_time_4, hora_name_5, hora_time_5, hora_name_6, hora_time_6, hora_name_7, hora_time_7, hora_flag;
            LinearLayoutCompat sub_hora_holder;
            RelativeLayout main_hora_holder;
        }
    }
}
