/*
 * Lists the top-level mahadasha periods for one birth moment, computed on the device by a shared
 * MahaDashaHelper from the static calendar and locationOffset fields. onCreate reads the birth
 * data from the launching intent into those statics and then calls getData. getData turns the
 * helper's models into display maps for the AdapterPersons list. Choosing another profile or chart
 * type resets the inputs and calls getData again. Tapping a row opens OfflineAntarDasha_1 with
 * that period's planet and raw start and end times. The statics are public so
 * OfflineSookshamaDasha_3 reuses the same helper, birth time and offset without getting them
 * through its intent.
 */
package gman.vedicastro.offline.mahadasha;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.MahaDashaHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineProfileMahadashaList extends BaseActivity {

    /**
     * Shared birth date and time passed to getMahaDasha here and in OfflineSookshamaDasha_3.
     * Because it is static, it keeps the last value set by any instance, so a failed date parse
     * leaves whatever was there before (the class-load time on first use).
     */
    public static final Calendar calendar = Calendar.getInstance();
    /**
     * A single helper instance, also called through this field by OfflineSookshamaDasha_3.
     */
    public static MahaDashaHelper mahaDashaHelper = new MahaDashaHelper();
    /**
     * Offset string passed to getMahaDasha with the calendar time; replaced from the intent in
     * onCreate and from the chosen profile in the dialog callback.
     */
    public static String locationOffset = "";
    private String lat = "";
    private String lon = "";
    /**
     * Display rows built by getData, one map per model and in the same order as mahadashaModels,
     * so a list position indexes both.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();


    private View morePopup_view;
    AppCompatTextView title;
    ListView lstView;
    private LayoutInflater myinflater;
    /**
     * Raw helper output from the last getData call; the row click reads its unformatted start and
     * end times from here.
     */
    List<Models.MahadashaModel> mahadashaModels;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat updated_profile_select;
    private String ProfileId, ProfileName;
    private CustomPopupAchorDown my_popup;
    private AppCompatTextView tvChartType;
    /**
     * Currently selected chart code; starts at D1 and is replaced from ct_list when a popup entry
     * is picked.
     */
    private String ChartType = "D1";
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    /**
     * Chart keys parsed from the stored preference JSON, index-aligned with ct_listdes.
     */
    private ArrayList<String> ct_list;
    private ArrayList<String> ct_listdes;
    private AdapterPopUp adpop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_profile_mahadasha_list);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();
        // Profile id and name come from the launching intent; the name fills the header, and the
        // dialog callback overwrites both.
        ProfileId = getIntent().getStringExtra("ProfileId");
        ProfileName = getIntent().getStringExtra("ProfileName");
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);
        tvChartType = findViewById(R.id.tvChartType);
        title = findViewById(R.id.title);
        title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mahadasha());
        update_profile_name.setText(ProfileName);

        updated_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog anchors on the change label and hands back the profile the user
                // picks.
                ProfileSelectDialog.Companion.show(OfflineProfileMahadashaList.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profile) {
                        try {


                            // The offset and the static calendar are replaced from the picked
                            // profile before getData runs; the profile's birth date must be in
                            // yyyy-MM-dd HH:mm:ss form.
                            ProfileId = profile.getProfileId();
                            ProfileName = profile.getProfileName();
                            lat = profile.getLatitude();
                            lon = profile.getLongitude();
                            locationOffset = profile.getLocationOffset();
                            // If this parse throws, the catch skips the header update and getData,
                            // so the list keeps the earlier periods while ProfileId, ProfileName
                            // and locationOffset already hold the new profile's values.
                            calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(profile.getDateOfBirth()));
                            update_profile_name.setText(ProfileName);
                            // Recomputes with the new inputs and attaches a fresh adapter.
                            getData();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });


        lstView = (ListView) findViewById(R.id.lstview);
        myinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Position i is valid for both list and mahadashaModels because getData fills list from
        // mahadashaModels in the same order.
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(OfflineProfileMahadashaList.this, OfflineAntarDasha_1.class);
                intent.putExtra("Title", list.get(i).get("Planet"));
                // Sends the helper's raw yyyy-MM-dd HH:mm:ss strings, not the formatted text
                // stored under StartTime and EndTime in list.
                intent.putExtra("StartTime", mahadashaModels.get(i).getStartTime());
                intent.putExtra("EndTime", mahadashaModels.get(i).getEndTime());
                startActivity(intent);
            }
        });


        Intent intent = getIntent();
        if (intent != null) {
            // These extras overwrite the statics each time this screen is created; a missing extra
            // becomes null.
            lat = intent.getStringExtra("lat");
            lon = intent.getStringExtra("lon");
            locationOffset = intent.getStringExtra("locationOffset");
            try {

                // The Date extra must match this pattern: weekday, short month, day, year, then a
                // 12-hour time with an AM/PM marker. Any other text is only logged, and the
                // calendar keeps its earlier value.
                DateFormat date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a");
                calendar.setTime(date.parse(getIntent().getStringExtra("Date")));

            } catch (Exception e) {
                L.error(e);
            }


        }

        LayoutInflater mi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Popup content for choosing a chart type; its list gets the click handler below.
        morePopup_view = mi.inflate(R.layout.profile_nak_charts_popup, null);
        ListView morePopup_lst = morePopup_view.findViewById(R.id.lst);


        try {
            // The stored preference is a JSON object whose values array wraps each entry in a
            // nameValuePairs object carrying Key, ShortCode and Description. A missing key or
            // malformed JSON throws JSONException. That leaves ct_list and ct_listdes with only
            // the entries read before the failure, or null if it happened before they were
            // created.
            String arrayString = UtilsKt.getPrefs().getChartDropSectionMahaDasaAlone();
            L.m("arrayString ", arrayString);
            JSONObject json = null;
            try {
                json = new JSONObject(arrayString);
                L.m("json Object ==> ", "" + json);
                JSONArray jsonArray = json.getJSONArray("values");
                L.m("json Array ==> ", "" + jsonArray);
                ct_list = new ArrayList<>();
                ct_listdes = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // opt does not throw for an index inside the array; an element that is not an
                    // object fails the cast, and the outer catch logs it.
                    JSONObject j = (JSONObject) jsonArray.opt(i);
                    JSONObject jsonInnerObj = j.getJSONObject("nameValuePairs");
                    L.m("jsonInnerObj ==> ", "" + jsonInnerObj);
                    L.m("key ==> ", "" + jsonInnerObj.getString("Key"));
                    L.m("ShortCode ==> ", "" + jsonInnerObj.getString("ShortCode"));
                    L.m("Description ==> ", "" + jsonInnerObj.getString("Description"));

                    ct_list.add(jsonInnerObj.getString("Key"));
                    ct_listdes.add(jsonInnerObj.getString("Description"));
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            L.error(e);
        }
        morePopup_lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The popup position indexes both ct_list and chartlist, so the two must hold the
                // chart types in the same order.
                tvChartType.setText(ct_list.get(position));
                my_popup.dismiss();
                ChartType = ct_list.get(position);
                // Marks only the tapped entry Y and every other N, so a single tick shows; the
                // popup then redraws and the period list is recomputed.
                for (int i = 0; i < ct_list.size(); i++) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y");
                    } else {
                        chartlist.get(i).put("Selected", "N");
                    }
                }
                adpop.notifyDataSetChanged();
                getData();
            }
        });

        // Initial computation, run only after the calendar and offset have been set from the
        // intent.
        getData();


    }


    private void getData() {
        try {

            // The Mahadasha level has no parent period, so planet, start and end are passed empty;
            // the birth time and offset are read at this moment.
            mahadashaModels = mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.Mahadasha, "", "", "", calendar.getTime(), locationOffset);
            // Cleared first so a recompute replaces the rows instead of appending to them.
            list.clear();
            for (int i = 0; i < mahadashaModels.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Planet", mahadashaModels.get(i).getPlanet());
                map.put("YearsTxt", mahadashaModels.get(i).getYearsTxt());
                // Converts the helper's yyyy-MM-dd HH:mm:ss text to day, short month and year,
                // followed by the user's chosen time format.
                map.put("StartTime", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), mahadashaModels.get(i).getStartTime()));
                map.put("EndTime", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), mahadashaModels.get(i).getEndTime()));
                // Unformatted copies are kept next to the display strings.
                map.put("SendStartTime", mahadashaModels.get(i).getStartTime());
                map.put("SendEndTime", mahadashaModels.get(i).getEndTime());
                list.add(map);
            }
            // A new adapter each time binds the ListView to the refilled list.
            lstView.setAdapter(new AdapterPersons());
        } catch (Exception e) {
            // A failure is only logged and setAdapter is skipped, so the ListView is not told of
            // any change made before the exception.
            L.error(e);
        }
    }


    /**
     * Binds each map in list to an item_additional_dasha row, reusing recycled rows through their
     * ViewHolder tags.
     */
    class AdapterPersons extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;

            if (view == null) {

                holder = new ViewHolder();

                view = myinflater.inflate(R.layout.item_additional_dasha, null);
                holder.name = (AppCompatTextView) view.findViewById(R.id.name);
                holder.start_time = (AppCompatTextView) view.findViewById(R.id.start_time);
                holder.end_time = (AppCompatTextView) view.findViewById(R.id.end_time);
                holder.tvAge = (AppCompatTextView) view.findViewById(R.id.tvAge);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The planet and its duration text share one label; this screen hides the layout's age
            // field on every row.
            holder.name.setText(list.get(i).get("Planet") + " " + list.get(i).get("YearsTxt"));
            holder.start_time.setText(list.get(i).get("StartTime"));
            holder.end_time.setText(list.get(i).get("EndTime"));
            holder.tvAge.setVisibility(View.GONE);
            return view;


        }

        public class ViewHolder {

            AppCompatTextView name, start_time, end_time, tvAge;

        }
    }

    /**
     * Binds chartlist to the chart-type popup rows and shows a tick on the entry whose Selected
     * value is Y.
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int i) {
            return chartlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {


            AdapterPopUp.ViewHolder holder;

            if (view == null) {

                holder = new AdapterPopUp.ViewHolder();
                LayoutInflater mInflater = (LayoutInflater)
                        getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                view = mInflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) view.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) view.findViewById(R.id.tick);
                view.setTag(holder);
            } else {
                holder = (AdapterPopUp.ViewHolder) view.getTag();
            }

            holder.value.setText(chartlist.get(i).get("ChartType"));

            // Every entry needs a Selected value, because a missing one makes this equals call
            // throw on null.
            if (chartlist.get(i).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }

            return view;

        }

        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;

        }


    }


}
