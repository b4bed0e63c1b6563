/*
 * Shows the favourable dates for one activity. The activity id and name come from the launching
 * intent. A LoadData task posts that id, the user token and the values from
 * getZLatitude/getZLongitude to a remote endpoint, but only when the device is connected. On the
 * UI thread it turns each NakshatraList entry into a row map in horalist. AdapterPersons renders
 * that list in the ListView. horalist is the only state shared between the task and the adapter;
 * the task fills it, then either attaches the adapter on the first load or notifies it on later
 * loads.
 */
package gman.vedicastro.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen listing the nakshatra periods returned for one activity. Each row shows the start–end
 * range, the nakshatra, and a month header.
 */
public class FindDatesDetail extends BaseActivity {

    private AdapterPersons mAdapter;
    /**
     * Row maps shared by LoadData and AdapterPersons. The keys are Day, StartOn, fromto, month,
     * NakshatraName and, when present, NakshatraId. The list is only touched on the UI thread:
     * cleared in onPreExecute, filled in onPostExecute, read in getView.
     */
    ArrayList<java.util.HashMap<String, String>> horalist = new ArrayList<>();
    LayoutInflater inflater;
    ListView lstView;
    
    /**
     * Sent as the ActivityId request parameter, so it must be set here before LoadData starts.
     */
    String ActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language is logged and ignored, so the layout still loads.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.finddates_details);
        this.inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ((AppCompatTextView)findViewById(R.id.tv_favourable_dates)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_favourable_dates());

        // The activity name is shown in the subtitle view, while the title view gets the same text
        // but is hidden.
        String pKey = getIntent().getStringExtra("ActivityName");
        ActivityId = getIntent().getStringExtra("ActivityId");
        AppCompatTextView title = (AppCompatTextView) findViewById(R.id.title);
        title.setText(pKey);
        title.setVisibility(View.GONE);
        ((AppCompatTextView) findViewById(R.id.tv_subtitle)).setText(pKey);
        RelativeLayout holder = (RelativeLayout) findViewById(R.id.holder);
        this.lstView = (ListView) findViewById(R.id.lstview);
        // With no connection no request is made and no progress is shown, so the list stays empty.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute(new String[0]);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindDatesDetail.this.finish();
            }
        });
    }

    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse;

        private LoadData() {
            this.dataregResponse = "";
        }

        @Override
        protected void onPreExecute() {
            // Clearing before each load keeps a repeated load from appending duplicate rows.
            FindDatesDetail.this.horalist.clear();
            ProgressHUD.show(FindDatesDetail.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                HashMap<String, String> hashMapEnglish = new HashMap<>();
                hashMapEnglish.put("Latitude", getZLatitude());
                hashMapEnglish.put("UserToken", NativeUtils.getUserToken());
                hashMapEnglish.put("ActivityId", ActivityId);
                hashMapEnglish.put("Longitude", getZLongitude());
                this.dataregResponse = new PostHelper().performPostCall( "https://api.astroservice.example/v5/public/finddates/getnakshatracombineddates", hashMapEnglish, FindDatesDetail.this);

                L.m("res", "res PROFILE_DETAIL res " + this.dataregResponse);
                // Returns false when cancelled or when the reply is null or empty. onPostExecute
                // then only dismisses the progress HUD.
                if (isCancelled() || this.dataregResponse == null || this.dataregResponse.length() == 0) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                L.m("res", "error" + e.getMessage());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                DateFormat timeFormat, from_todate_format, month_year_format, month_format;
                String time_format;
                // Dismissed first, so the HUD closes even when parsing throws or SuccessFlag is
                // not "Y".
                ProgressHUD.dismissHUD();
                if (result) {
                    if (this.dataregResponse == null || this.dataregResponse.isEmpty()) {
                        return;
                    }
                    JSONObject main = new JSONObject(this.dataregResponse);
                    // Only a "Y" flag fills the list; any other value leaves it empty with no
                    // message.
                    if (main.getString("SuccessFlag").equals("Y")) {
                        JSONArray jsonArray = main.getJSONObject("Details").getJSONArray("NakshatraList");
                        from_todate_format = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        timeFormat = NativeUtils.dateFormatter("dd");
                        month_year_format = NativeUtils.dateFormatter("MMM yyyy, EEE");
                        month_format = NativeUtils.dateFormatter("MMMM,yyyy");
                        HashMap temp = new HashMap<>();
                        String prevFormDate = null;

                        // Follows the stored time preference, so 18:30 reads "06:30 PM" under
                        // 12_HOUR and "18:30" otherwise.
                        if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                            time_format = "hh:mm a";
                        }else {
                            time_format = "HH:mm";
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            temp = new java.util.HashMap<>();

                            // Every StartTime and EndTime must match yyyy-MM-dd HH:mm:ss. A parse
                            // failure throws, which ends the loop and goes to the catch below.
                            temp.put("Day", timeFormat.format(from_todate_format.parse(jsonArray.getJSONObject(i).getString("StartTime"))));
                            temp.put("StartOn", month_year_format.format(from_todate_format.parse(jsonArray.getJSONObject(i).getString("StartTime"))));

                            String formatPastDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd EEEE - " + time_format, jsonArray.getJSONObject(i).getString("StartTime"));
                            String toPastDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd EEEE - " + time_format, jsonArray.getJSONObject(i).getString("EndTime"));
                            String month = month_format.format(from_todate_format.parse(jsonArray.getJSONObject(i).getString("StartTime")));

                            // The "<br>" becomes a line break when getView renders this with
                            // Html.fromHtml, putting start and end on separate lines.
                            temp.put("fromto", formatPastDate + " <br> " + toPastDate);

                            // The month header is only shown on the first entry of each month
                            if (prevFormDate == null) {
                                prevFormDate = month;
                                temp.put("month", prevFormDate);

                            } else {
                                // Each entry is compared only with the previous one. Months A, A,
                                // B, A give headers "A", "", "B", "A", so a month that reappears
                                // later gets a header again.
                                if (!prevFormDate.equals(month)) {
                                    prevFormDate = month;
                                    temp.put("month", prevFormDate);

                                } else {
                                    temp.put("month", "");
                                }


                            }
                            // NakshatraId is optional. Its presence decides in getView whether the
                            // nakshatra text is made clickable.
                            if (jsonArray.getJSONObject(i).has("NakshatraId"))
                                temp.put("NakshatraId", jsonArray.getJSONObject(i).getString("NakshatraId"));

                            temp.put("NakshatraName", jsonArray.getJSONObject(i).getString("NakshatraName"));
                            FindDatesDetail.this.horalist.add(temp);
                        }
                        L.m("res", "list " + FindDatesDetail.this.horalist.toString());
                        // The first successful load creates and attaches the adapter, then
                        // returns. Later loads reuse it and only notify it of the new data.
                        if (FindDatesDetail.this.mAdapter == null) {
                            FindDatesDetail.this.mAdapter = new AdapterPersons();
                            FindDatesDetail.this.lstView.setAdapter(FindDatesDetail.this.mAdapter);
                            return;
                        }
                        FindDatesDetail.this.mAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                // Rows added before an exception stay in horalist. On a first load the adapter is
                // then not attached.
                L.error(e);
            }
        }
    }


    /**
     * Reads horalist directly rather than a copy, so it reflects whatever LoadData last wrote.
     */
    private class AdapterPersons extends BaseAdapter {
        private AdapterPersons() {
        }

        public int getCount() {
            return FindDatesDetail.this.horalist.size();
        }

        public Object getItem(int i) {
            return FindDatesDetail.this.horalist.get(i);
        }

        public long getItemId(int i) {
            // Rows have no stable ids, so the position is used as the id.
            return (long) i;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // Standard view-holder reuse: a new row is inflated once, and recycled rows get their
            // holder back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = FindDatesDetail.this.inflater.inflate(R.layout.finddate_detail_row, null);
                viewHolder.date = (AppCompatTextView) view.findViewById(R.id.date);
                viewHolder.natchathra = (AppCompatTextView) view.findViewById(R.id.natchathra);
                viewHolder.tv_month = (AppCompatTextView) view.findViewById(R.id.tv_month);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            viewHolder.date.setText(Html.fromHtml(FindDatesDetail.this.horalist.get(position).get("fromto")));
            
            // With an id, UtilsKt.setNakshatraClick fills and wires the text view, given an empty
            // final argument. Without one, the name is shown as plain HTML text.
            if (FindDatesDetail.this.horalist.get(position).containsKey("NakshatraId")) {
                UtilsKt.setNakshatraClick(FindDatesDetail.this,viewHolder.natchathra,FindDatesDetail.this.horalist.get(position).get("NakshatraId"),FindDatesDetail.this.horalist.get(position).get("NakshatraName"),"");
            } else {
                viewHolder.natchathra.setText(Html.fromHtml(FindDatesDetail.this.horalist.get(position).get("NakshatraName")));
            }

            viewHolder.tv_month.setText(Html.fromHtml(FindDatesDetail.this.horalist.get(position).get("month")));

            // Visibility is set both ways because rows are recycled. Without the VISIBLE branch, a
            // row that once had no header would keep it hidden.
            if(viewHolder.tv_month.getText().toString().equals("")){
                viewHolder.tv_month.setVisibility(View.GONE); 
            }else {
                viewHolder.tv_month.setVisibility(View.VISIBLE); 
            }

            return view;
        }

        class ViewHolder {
            AppCompatTextView date;
            AppCompatTextView natchathra;
            AppCompatTextView tv_month;

            ViewHolder() {
            }
        }
    }
}
