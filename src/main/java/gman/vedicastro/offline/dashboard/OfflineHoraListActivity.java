/*
 * Shows the horas for one date and location, worked out on a background task by HoraHelper and
 * listed one row per hora. The date lives in a shared Calendar. It can be set from the
 * "formatedDate" extra, the date picker or the forward/back arrows, and the picker and arrows
 * reload through updateLocationOffset. Each load rebuilds two lists in step: horalist, which is
 * sent as JSON to PlayHora when a play icon is tapped, and classhoralist, which backs the adapter.
 * Latitude, longitude and offset start from the base activity's stored values, and intent extras
 * replace them before the first load.
 */
package gman.vedicastro.offline.dashboard;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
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

import com.syrerel.helpers.HoraHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.hora.PlayHora;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OfflineHoraListActivity extends BaseActivity {

    private ListView lstView;
    private AdapterPersons mAdapter;
    /**
     * Rows built by LoadData. Each map holds the hora name, time range, mantra and mantra URL plus
     * fixed image, significance and colour values. The whole list is serialized to JSON for
     * PlayHora, so these keys are exactly what that screen receives.
     */
    private ArrayList<HashMap<String, String>> horalist = new ArrayList<HashMap<String, String>>();
    /**
     * Rows the adapter shows. LoadData fills it in the same loop as horalist, so both have the
     * same order and size and a row index is valid in either.
     */
    private ArrayList<HashMap<String, String>> classhoralist = new ArrayList<HashMap<String, String>>();

    private LayoutInflater horainflater;
    /**
     * Date used by every load. Arrow buttons move it by whole days, and the picker replaces only
     * its date part.
     */
    private Calendar calendar = Calendar.getInstance();
    private AppCompatTextView date_name;
    /**
     * An empty lat makes updateLocationOffset skip the online refresh entirely, with no reload.
     */
    private String lat = "", lon = "", locationOffset = "";
    /**
     * Passed to HoraHelper and to PlayHora. In the adapter, only when this is false does a tap on
     * a row's main area hide its sub rows.
     */
    private boolean isAnotherHora = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_hora_list);

        // An explicit extra wins; otherwise the saved hora type preference is used.
        if (getIntent() != null && getIntent().hasExtra("isAnotherHora")) {
            isAnotherHora = getIntent().getBooleanExtra("isAnotherHora", false);
        } else {
            isAnotherHora = UtilsKt.getPrefs().getHoraType();
        }
        System.out.println("IsAnotherHora ==> " + isAnotherHora);

        lstView = findViewById(R.id.lvExp);
        date_name = findViewById(R.id.cal_mon);
        horainflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        AppCompatTextView cal_mon = findViewById(R.id.cal_mon);
        // Starts at today's date. If a "formatedDate" extra is parsed below, this text is
        // overwritten with that date.
        cal_mon.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(new Date()));
        cal_mon.setOnClickListener(view -> {
            new DateDialog(OfflineHoraListActivity.this)
                    .DisplayDialog("", calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.YEAR), new DateDialog.DateListener() {
                                @Override
                                public void onDateSet(String sDay, String sMonth, String sYear, int pickerday, int pickmonth, int pickyear) {
                                    try {

                                        // Captures the current time of day so only the date
                                        // changes; for example 14:30:05 on the old day stays
                                        // 14:30:05 on the picked day.
                                        String time = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());

                                        // If parsing fails, the exception is caught below before
                                        // the calendar, header or offset are touched, so nothing
                                        // reloads.
                                        calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(pickyear + "-" + pickmonth + "-" + pickerday + " " + time));

                                        date_name.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));

                                        // The list is not reloaded here directly;
                                        // updateLocationOffset decides whether and how a reload
                                        // happens.
                                        updateLocationOffset();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
        });
        findViewById(R.id.close).setOnClickListener(view -> {
            onBackPressed();
        });

        findViewById(R.id.cal_forward).setOnClickListener(view -> {
            //Incrementing the date by 1 day
            calendar.add(Calendar.DATE, 1);
            cal_mon.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));
            // Reloads only through updateLocationOffset. When offline and not in offline mode,
            // only the header changes and a toast is shown.
            updateLocationOffset();
        });

        findViewById(R.id.cal_backward).setOnClickListener(view -> {
            //Decrementing the date by 1 day
            calendar.add(Calendar.DATE, -1);
            cal_mon.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));
            updateLocationOffset();
        });

        if (getIntent().hasExtra("formatedDate")) {
            try {
                // On a parse failure the error is logged and calendar keeps the current moment, so
                // the first load uses now.
                calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(getIntent().getStringExtra("formatedDate")));
                date_name.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));
            } catch (Exception e) {
                L.error(e);
            }
        }


        // Defaults from BaseActivity; each one is replaced below when the matching intent extra is
        // present.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();

        if (getIntent().hasExtra("lat"))
            lat = getIntent().getStringExtra("lat");

        if (getIntent().hasExtra("lon"))
            lon = getIntent().getStringExtra("lon");

        if (getIntent().hasExtra("locationOffset"))
            locationOffset = getIntent().getStringExtra("locationOffset");


        // The first load uses the offset as given and does not go through updateLocationOffset.
        new LoadData().execute();
    }

    /**
     * Refreshes locationOffset for the current calendar date, then starts a new LoadData. Online,
     * it runs only when lat is set, via GetUTC's callback. Offline, it reloads only in offline
     * mode and otherwise shows a toast.
     */
    private void updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            if (lat.length() != 0) {
                GetUTC utc = new GetUTC(this, calendar.getTime(), lat, lon, "", (time, date, tag, timezone, timeZoneKey) -> {
                    //update the TimeZone
                    locationOffset = timezone;
                    // Replaces the timezone just stored, so the reload uses the offset computed
                    // locally from lat, lon and calendar.
                    locationOffset = UtilsKt.calcLocationOffset(lat, lon,calendar);
                    System.out.println("locationOffset"+locationOffset);
                    new LoadData().execute();
                });
                utc.execute();
            }
        }else {
            if (UtilsKt.getPrefs().isAppInOfflineMode()){
                // Below API 26 the previous offset is reused unchanged for the reload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    locationOffset = UtilsKt.calcLocationOffset(lat, lon,calendar);
                    System.out.println("locationOffset"+locationOffset);
                    new LoadData().execute();
                }else {
                    new LoadData().execute();
                }
            }else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        }

    }

    //Get the Hora List for the selected Date and Location
    private class LoadData extends AsyncTask<Void, Void, List<Models.HoraModel>> {
        /**
         * Index of the last row whose flag is "Y". Each LoadData is a new instance, so it stays 0
         * when no row is flagged and the list scrolls to the top.
         */
        int currentPosition;

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work, and the progress HUD covers the
            // screen while loading.
            horalist.clear();
            classhoralist.clear();
            ProgressHUD.show(OfflineHoraListActivity.this);

        }

        @Override
        protected List<Models.HoraModel> doInBackground(Void... voids) {
            // Runs off the UI thread and reads calendar, lat, lon and locationOffset as they are
            // now. Later changes only affect later loads.
            return new HoraHelper(OfflineHoraListActivity.this).getHoraList(isAnotherHora, calendar.getTime(), lat, lon, locationOffset);
        }

        @Override
        protected void onPostExecute(List<Models.HoraModel> horas) {
            try {
                // Dismissed first so the HUD goes away even if building the rows throws into the
                // catch below.
                ProgressHUD.dismissHUD();
                // Emptied again here, so a load that posts after another one replaces its rows
                // instead of adding to them.
                horalist.clear();
                classhoralist.clear();
                HashMap<String, String> map;
                HashMap<String, String> classmap;
                // A null result throws here and is only logged, so the lists stay empty.
                for (int j = 0; j < horas.size(); j++) {
                    map = new HashMap<String, String>();
                    classmap = new HashMap<String, String>();
                    Models.HoraModel hora = horas.get(j);

                    map.put("HoraName", hora.getHora());
                    // Offline rows carry no yantra image or significance text, and both rows share
                    // the same fixed gradient colour pair.
                    map.put("YantraImage", "");
                    map.put("Significance", "");
                    map.put("TopColorCode", "ff6000");
                    map.put("BottomColorCode", "ff9600");
                    map.put("CurrentHoraFlag", hora.getCurrentFlag());

                    String fromTime = hora.getStartTime();
                    String toTime = hora.getEndTime();

                    // Stored times use "yyyy-MM-dd HH:mm:ss" and are reformatted to the user's
                    // chosen time format before being joined into a range.
                    fromTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), fromTime);
                    toTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), toTime);

                    String timeformate = fromTime + " - " + toTime;

                    // The same range string is stored under two keys; PlayHora gets both via the
                    // JSON.
                    map.put("timeformateToClass", timeformate);
                    map.put("HoraTime", fromTime + " - " + toTime);


                    map.put("MantraName", hora.getMantra());
                    map.put("Url", hora.getMantraUrl());

                    horalist.add(map);

                    classmap.put("HoraName", hora.getHora());
                    classmap.put("HoraTime", fromTime + " - " + toTime);
                    classmap.put("MantraName", hora.getMantra());
                    classmap.put("HoraImage", hora.getImageUrl());
                    classmap.put("CurrentHoraFlag", hora.getCurrentFlag());

                    // Rows are scanned in order, so if several are flagged, the last one sets the
                    // scroll target.
                    if (hora.getCurrentFlag().equals("Y")) {
                        currentPosition = j;
                    }

                    classhoralist.add(classmap);

                }

                // An empty result leaves the adapter as it was and does not notify it.
                if (classhoralist.size() != 0) {
                    // The first non-empty load creates and attaches the adapter, then jumps with
                    // setSelection. Later loads only smooth-scroll and notify the existing
                    // adapter.
                    if (mAdapter == null) {
                        mAdapter = new AdapterPersons();
                        lstView.setAdapter(mAdapter);
                        lstView.smoothScrollToPosition(currentPosition);
                        lstView.setSelection(currentPosition);
                    } else {
                        lstView.smoothScrollToPosition(currentPosition);
                        mAdapter.notifyDataSetChanged();
                    }
                }

            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Adapter over classhoralist. It reuses row views by keeping a ViewHolder in each view's tag,
     * so every bind must reset all visibility and text.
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
            // The position serves as the id, since rows have no stable key.
            return i;
        }


        @Override
        public View getView(int i, View paramView, ViewGroup paramViewGroup) {
            try {
                ViewHolder holder;
                OfflineHoraListActivity.AdapterPersons.ViewHolder mainHolder;
                if (paramView == null) {
                    holder = new AdapterPersons.ViewHolder();
                    // Inflated with no parent, so the row's root layout parameters from XML are
                    // not applied against the ListView.
                    paramView = horainflater.inflate(R.layout.horalist_v5_row, null);
                    holder.hora_flag = paramView.findViewById(R.id.hora_flag);
                    holder.image = paramView.findViewById(R.id.image);
                    holder.hora_play = paramView.findViewById(R.id.one_play);
                    holder.present_hora_song = paramView.findViewById(R.id.present_hora_song);
                    holder.present_hora_time = paramView.findViewById(R.id.present_hora_time);
                    holder.present_hora_name = paramView.findViewById(R.id.present_hora_name);

                    holder.sub_hora_holder = paramView.findViewById(R.id.sub_hora_holder);

                    holder.hora_name_1 = paramView.findViewById(R.id.hora_name_1);
                    holder.hora_time_1 = paramView.findViewById(R.id.hora_time_1);

                    holder.hora_name_2 = paramView.findViewById(R.id.hora_name_2);
                    holder.hora_time_2 = paramView.findViewById(R.id.hora_time_2);

                    holder.hora_name_3 = paramView.findViewById(R.id.hora_name_3);
                    holder.hora_time_3 = paramView.findViewById(R.id.hora_time_3);

                    holder.hora_name_4 = paramView.findViewById(R.id.hora_name_4);
                    holder.hora_time_4 = paramView.findViewById(R.id.hora_time_4);

                    holder.hora_name_5 = paramView.findViewById(R.id.hora_name_5);
                    holder.hora_time_5 = paramView.findViewById(R.id.hora_time_5);

                    holder.hora_name_6 = paramView.findViewById(R.id.hora_name_6);
                    holder.hora_time_6 = paramView.findViewById(R.id.hora_time_6);

                    holder.hora_name_7 = paramView.findViewById(R.id.hora_name_7);
                    holder.hora_time_7 = paramView.findViewById(R.id.hora_time_7);

                    holder.main_hora_holder = paramView.findViewById(R.id.main_hora_holder);

                    paramView.setTag(holder);
                } else {
                    holder = (AdapterPersons.ViewHolder) paramView.getTag();
                }

                // The listener is set on each bind because recycled views move between positions.
                // When isAnotherHora is true, no listener is set here, so a recycled view may keep
                // one set earlier.
                if (!isAnotherHora) {
                    mainHolder = holder;
                    holder.main_hora_holder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mainHolder.sub_hora_holder.setVisibility(View.GONE);
                        }
                    });
                }

                // A new listener is made on each bind so it carries this row's current index to
                // PlayHora.
                holder.hora_play.setOnClickListener(new OfflineHoraListActivity.ClickPlay(i));
                UtilsKt.load(holder.image,classhoralist.get(i).get("HoraImage"));
                holder.present_hora_name.setText(classhoralist.get(i).get("HoraName"));
                holder.present_hora_time.setText(classhoralist.get(i).get("HoraTime"));
                holder.present_hora_song.setText(classhoralist.get(i).get("MantraName"));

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


                // Label rule: the flagged row shows "current", the row just after it shows "next",
                // and all others hide the flag. For example, flags N, Y, N give hidden, current,
                // next. Sub rows are hidden in every case.
                if (classhoralist.get(i).get("CurrentHoraFlag").equals("Y")) {
                    holder.hora_flag.setVisibility(View.VISIBLE);
                    holder.hora_flag.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_current_hora());
                    holder.sub_hora_holder.setVisibility(View.GONE);
                } else {
                    holder.sub_hora_holder.setVisibility(View.GONE);
                    // Row 0 has no previous row to check, so its flag is hidden when it is not
                    // current.
                    if (i != 0) {
                        if (classhoralist.get(i - 1).get("CurrentHoraFlag").equals("Y")) {
                            holder.hora_flag.setVisibility(View.VISIBLE);
                            holder.hora_flag.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_next_hora());
                        } else {
                            holder.hora_flag.setVisibility(View.GONE);
                        }
                    } else {
                        holder.hora_flag.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                // Any error while binding is printed, and the view is still returned, possibly
                // only partly filled.
                e.printStackTrace();
            }
            return paramView;
        }

        /**
         * Views of one horalist_v5_row, looked up once on inflate and reused while the view is
         * recycled.
         */
        public class ViewHolder {
            AppCompatTextView hora_name_1;
            AppCompatTextView hora_time_1;
            AppCompatTextView hora_name_2;
            AppCompatTextView hora_time_2;
            AppCompatTextView hora_name_3;
            AppCompatTextView hora_time_3;
            AppCompatTextView hora_name_4;
            AppCompatTextView hora_time_4;
            AppCompatTextView hora_name_5;
            AppCompatTextView hora_time_5;
            AppCompatTextView hora_name_6;
            AppCompatTextView hora_time_6;
            AppCompatTextView hora_name_7;
            AppCompatTextView hora_time_7;
            RelativeLayout main_hora_holder;

            AppCompatImageView image;
            AppCompatTextView hora_flag;
            AppCompatImageView hora_play;
            AppCompatTextView present_hora_name;
            AppCompatTextView present_hora_time;
            AppCompatTextView present_hora_song;
            LinearLayoutCompat sub_hora_holder;

        }

    }

    //Passing Data from List to PlayHora
    private class ClickPlay implements View.OnClickListener {
        /**
         * Adapter index of the tapped row. This is also the index of the same hora in horalist,
         * since both lists are built in one loop.
         */
        int pos;

        ClickPlay(int position) {
            pos = position;
        }

        @Override
        public void onClick(View view) {
            // Opening the player needs a connection; offline it only shows the "make sure device"
            // toast.
            if (NativeUtils.isDeveiceConnected()){
                Intent intent = new Intent(OfflineHoraListActivity.this, PlayHora.class);
                intent.putExtra("isAnotherHora", isAnotherHora);
                intent.putExtra("fromList", true);
                intent.putExtra("pos", pos);
                // Sends the whole list as JSON plus the tapped index, rather than a single row.
                intent.putExtra("horalist", NativeUtils.convertToJson(horalist).toString());
                startActivity(intent);
            }else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        }

    }


}
