/*
 * Shows nakshatra details, computed offline, for one birth profile under a chart type the user
 * picks. onCreate reads the profile id, name, coordinates, offset and birth time from the intent.
 * It fills a popup list of chart types with the first one marked selected, then starts LoadData.
 * LoadData computes the chart with SyreRel on a background thread, flattens each NakshatraDetails
 * into a string map in horalist and hands the list to AdapterPersons. Picking another chart type
 * in the popup, or another profile in ProfileSelectDialog, updates the shared fields (chartType,
 * calendar, lat, lon, locationOffset) and runs LoadData again.
 */
package gman.vedicastro.offline.profile;

import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.SyreRel;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Fields are shared between the listeners set up in onCreate, LoadData and both adapters.
 * Everything runs on the main thread except doInBackground, which reads chartType, calendar, lat,
 * lon and locationOffset.
 */
public class OfflineProfileDetailNakshatraDetail extends BaseActivity {

    /**
     * Birth moment used for the chart. It keeps the current time if no "formatedDate" extra
     * arrives or if that extra fails to parse.
     */
    Calendar calendar = Calendar.getInstance();
    View morePopup_view;
    ListView lstView;
    /**
     * list holds chart type names, used for the title and the SyreRel call. listdes holds the
     * matching descriptions shown in the popup, read at the same index.
     */
    ArrayList<String> list, listdes;
    AdapterPopUp adpop;
    String DefaultUserId, chartType, ProfileId;
    /**
     * One map per nakshatra result, with keys Title, ShortDesc, Image, plus TitleN and ValueN for
     * each detail row. It is cleared before every load and read by AdapterPersons.
     */
    ArrayList<HashMap<String, String>> horalist = new ArrayList<HashMap<String, String>>();
    /**
     * Popup rows: "ChartType" holds the description text, and "Selected" is "Y" for exactly one
     * row and "N" for the rest.
     */
    ArrayList<HashMap<String, String>> chartlist = new ArrayList<HashMap<String, String>>();
    LayoutInflater inflater;
    private AdapterPersons mAdapter;
    private CustomPopupAchorDown my_popup;
    private String lat;
    private String lon;
    private String locationOffset;
    AppCompatTextView title, update_profile_name, update_profile_change;
    private String ProfileName;
    LinearLayoutCompat updated_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_profile_nakshatra_detail);

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        ProfileId = getIntent().getStringExtra("ProfileId");
	    ProfileName = getIntent().getStringExtra("ProfileName");
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");
        lstView = (ListView) findViewById(R.id.lstview);
        title = (AppCompatTextView) findViewById(R.id.title);
        list = NativeUtils.getChartTypes(false);
        listdes = NativeUtils.getChartTypesDescriptions(false);

        // Each of lat, lon and locationOffset comes from its intent extra when present, otherwise
        // from the matching getZ value. All three are read before the date, so a date parse
        // failure still leaves them set.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("lat")) {
                    lat = intent.getStringExtra("lat");
                } else {
                    lat = getZLatitude();
                }
                if (intent.hasExtra("lon")) {
                    lon = intent.getStringExtra("lon");
                } else {
                    lon = getZLongitude();
                }
                if (intent.hasExtra("locationOffset")) {
                    locationOffset = intent.getStringExtra("locationOffset");
                } else {
                    locationOffset = getZLocationOffset();
                }
            }
            if (getIntent().hasExtra("formatedDate")) {
                // The extra must match "EEE, MMM dd yyyy, hh:mm a", a 12-hour clock with an AM/PM
                // marker. Any parse failure is caught below and leaves calendar unchanged.
                Date date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate"));
                calendar.setTime(date);
            }
        } catch (Exception e) {
            L.error(e);
        }

        // This local inflater shadows the field of the same name; the adapters keep using the
        // field set earlier.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null);
        // This local lstView shadows the field and is the popup's list. The item click listener
        // below is therefore attached to the chart type popup, while LoadData later puts
        // AdapterPersons on the field's main list.
        ListView lstView = morePopup_view.findViewById(R.id.lst);

        // Rows are built only when chart types exist. Otherwise chartType stays null and adpop is
        // never created.
        if (list != null && list.size() != 0) {
            chartlist.clear();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    // The first chart type is the default: it sets chartType for the first
                    // LoadData and the title text.
                    chartType = list.get(0);
                    title.setText(list.get(i));
                }
                HashMap<String, String> map = new HashMap<String, String>();
                // The description is read by the same index, so listdes must have at least as many
                // entries as list.
                map.put("ChartType", listdes.get(i));
                if (i == 0) {
                    map.put("Selected", "Y");
                } else {
                    map.put("Selected", "N");
                }
                chartlist.add(map);
            }
            adpop = new AdapterPopUp();
            lstView.setAdapter(adpop);
        }

        // Runs after chartType is set above, so the first load uses the intent's profile data and
        // the default chart type.
        new LoadData().execute();

        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Position arg2 indexes list and chartlist alike, because the popup rows were
                // built in list order.
                title.setText(list.get(arg2));
                // my_popup is created only when the title is clicked, which is the only way this
                // popup list is shown, so it is set by the time a row can be clicked.
                my_popup.dismiss();
                chartType = list.get(arg2);
                // Clears every other flag, so only the clicked row shows the tick after
                // notifyDataSetChanged.
                for (int i = 0; i < list.size(); i++) {
                    if (i == arg2) {
                        chartlist.get(i).put("Selected", "Y");
                    } else {
                        chartlist.get(i).put("Selected", "N");
                    }
                }
                adpop.notifyDataSetChanged();
                new LoadData().execute();
            }
        });

        title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A new popup is made on each click but reuses the same morePopup_view, so the
                // list and its selection state persist between openings.
                my_popup = new CustomPopupAchorDown(arg0);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);
        updated_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(OfflineProfileDetailNakshatraDetail.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        try {
                            ProfileId = item.getProfileId();
                            ProfileName = item.getProfileName();
                            lat = item.getLatitude();
                            lon = item.getLongitude();
                            locationOffset = item.getLocationOffset();
                            // The date of birth arrives as "yyyy-MM-dd HH:mm:ss" on a 24-hour
                            // clock. If parsing throws, the fields assigned above are already
                            // changed, but the name label and the reload below are skipped.
                            calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth()));

                            update_profile_name.setText(ProfileName);
                            new LoadData().execute();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }


    /**
     * Runs in three stages. onPreExecute clears horalist on the main thread, doInBackground reads
     * the shared fields and computes, and onPostExecute refills horalist and refreshes the main
     * list.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadData extends AsyncTask<Void, Void, List<Models.NakshatraDetails>> {

        @Override
        protected void onPreExecute() {
            horalist.clear();
        }

        @Override
        protected List<Models.NakshatraDetails> doInBackground(Void... param) {
            SyreRel syreRel = new SyreRel();
            syreRel.getChart(false, false,
                    SyreRel.AscendantPlanet.Ascendant,
                    chartType,
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.getTime(),
                    lat,
                    lon,
                    locationOffset
            );

            // Nakshatra details are taken from the same SyreRel instance after getChart, so the
            // chart call must come first.
            return syreRel.getNakshatraDetails();
        }

        @Override
        protected void onPostExecute(List<Models.NakshatraDetails> result) {

            try {
                // A null result throws here; the exception is caught below and logged, leaving
                // horalist empty from onPreExecute.
                for (int i = 0; i < result.size(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("Title", result.get(i).getTitle());
                    map.put("ShortDesc", result.get(i).getShortDesc());
                    map.put("Image", result.get(i).getImage());

                    List<Models.NakshatraDetails.DetailsModel> details = result.get(i).getDetails();
                    L.m("details array==>", details.toString());
                    // Detail rows are stored under numbered keys. For example, a result with two
                    // details gives Title0, Value0, Title1 and Value1 in the same map as the
                    // result's Title.
                    for (int n = 0; n < details.size(); n++) {
                        map.put("Title" + n, details.get(n).getTitle());
                        map.put("Value" + n, details.get(n).getValue());
                    }
                    horalist.add(map);
                    L.m("horalist", horalist.toString());
                }
                // The adapter is created on the first completed load and reused afterwards, since
                // it reads horalist directly.
                if (mAdapter == null) {
                    mAdapter = new AdapterPersons();
                    lstView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                L.error(e);
            }


        }

    }

    /**
     * Renders one nakshatra result per row from the maps in horalist.
     */
    class AdapterPersons extends BaseAdapter {

        @Override
        public int getCount() {
            return horalist.size();
        }

        @Override
        public Object getItem(int arg0) {
            return horalist.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            // The row position doubles as its id.
            return arg0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final ViewHolder holder;

            if (view == null) {
                holder = new ViewHolder();
                // Each row is inflated once and then reused through the ViewHolder stored in its
                // tag.
                view = inflater.inflate(R.layout.item_profile_nak_detail, null);
                holder.tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                holder.tvShortDescription = (AppCompatTextView) view.findViewById(R.id.tvShortDescription);
                holder.tvDescription = (AppCompatTextView) view.findViewById(R.id.tvDescription);
                holder.image = view.findViewById(R.id.image);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.tvTitle.setText(horalist.get(position).get("Title"));
            holder.tvShortDescription.setText(horalist.get(position).get("ShortDesc"));
            UtilsKt.load(holder.image, horalist.get(position).get("Image"));
            // The description shows Value0 alone, then one "Title : Value" line for each detail
            // index from 1 to 4; Title0 is not shown. For example, Value0 "A" with Title1 "B" and
            // Value1 "C" starts the text as "A", a newline, then "B : C".
            String value = "";
            value = value + horalist.get(position).get("Value0");
            value = value + "\n";
            value = value + horalist.get(position).get("Title1");
            value = value + " : ";
            value = value + horalist.get(position).get("Value1");
            value = value + "\n";
            value = value + horalist.get(position).get("Title2");
            value = value + " : ";
            value = value + horalist.get(position).get("Value2");
            value = value + "\n";
            value = value + horalist.get(position).get("Title3");
            value = value + " : ";
            value = value + horalist.get(position).get("Value3");
            value = value + "\n";
            value = value + horalist.get(position).get("Title4");
            value = value + " : ";
            value = value + horalist.get(position).get("Value4");
            L.m("Value", value);
            holder.tvDescription.setText(value);
            return view;
        }

        public class ViewHolder {
            AppCompatTextView tvTitle, tvShortDescription, tvDescription;
            AppCompatImageView image;
        }
    }

    /**
     * Renders the chart type popup from chartlist, showing a tick only on the row flagged "Y".
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int arg0) {
            return chartlist.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final ViewHolder holder;

            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.profile_nak_charts_popup_row,
                        null);
                holder.value = (AppCompatTextView) view
                        .findViewById(R.id.value);
                holder.tick = (AppCompatImageView) view
                        .findViewById(R.id.tick);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.value.setText(chartlist.get(position).get("ChartType"));
            // The flag is always "Y" or "N", since each row gets one when built and again on every
            // click.
            if (chartlist.get(position).get("Selected").equals("Y")) {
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
