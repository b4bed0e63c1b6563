/*
 * Shows how often each nakshatra occurs for one journal tag or emoji activity, as a list of rows
 * with an image, a name and a count. onCreate reads the intent extras and starts Getsummary, but
 * only when the device is online. Getsummary clears the shared list on the UI thread and posts in
 * the background to one of two endpoints chosen by forEmoji. Back on the UI thread it parses the
 * NakshatraDetails array into maps, then either attaches AdapterPersons on the first load or tells
 * the existing adapter to refresh. The adapter reads that same list to build its rows.
 */
package gman.vedicastro.journal;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreNakshatraDetail extends BaseActivity {
    /**
     * Getsummary fills this list and AdapterPersons reads it, both on the UI thread. Each map
     * holds the string keys NakshatraName, NakshatraId, Image and Count.
     */
    ArrayList<HashMap<String,String>> NakshatraDetailslist = new ArrayList<HashMap<String,String>>();
    LayoutInflater horainflater;
    String TagId,TagName,Type = "";
    ListView lstView;
    private AdapterPersons mAdapter;
    /**
     * Picks both the endpoint and the request fields: true sends Id and Type, false sends TagId.
     */
    boolean forEmoji = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.jornal_more_nakshatra_details);

        TagId = getIntent().getStringExtra("TagId");
        TagName = getIntent().getStringExtra("TagName");
        forEmoji = getIntent().getBooleanExtra("forEmoji",false);
        // Type is read from the intent only in emoji mode; otherwise it keeps its empty default.
        if (forEmoji) {
            Type = getIntent().getStringExtra("Type");
        }

        AppCompatTextView name = findViewById(R.id.name);
        name.setText(TagName);
        lstView = findViewById(R.id.lstview);

        horainflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When offline, no request is made, no adapter is attached and the list stays blank.
        if (NativeUtils.isDeveiceConnected()){
            new Getsummary().execute();
        }
    }

    private class AdapterPersons extends BaseAdapter {



        @Override
        public int getCount() {
            return NakshatraDetailslist.size();
        }

        @Override
        public Object getItem(int position) {
            return NakshatraDetailslist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Caches row views so a recycled row skips findViewById; only stitle, shotdec and image
         * are bound here.
         */
        class ViewHolder
        {
            AppCompatTextView stitle,shotdec,title_1,title_1_val,title_2,title_2_val,title_3,title_3_val;
            AppCompatImageView image;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            View v;
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();

                v = horainflater.inflate(R.layout.journal_tag_detail_row, null);

                holder.stitle = v.findViewById(R.id.name);
                holder.shotdec = v.findViewById(R.id.times);
                holder.image = v.findViewById(R.id.image);

                v.setTag(holder);

            } else {
                v = convertView;
                holder = (ViewHolder) v.getTag();
            }


            holder.stitle.setText(NakshatraDetailslist.get(position).get("NakshatraName"));
            // Count is compared as a string: "1" shows the localized single-occurrence word, while
            // "3", for example, shows "3 " followed by the localized times text.
            if (NakshatraDetailslist.get(position).get("Count").equals("1")){
                holder.shotdec.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_once());
            }else {
                holder.shotdec.setText(NakshatraDetailslist.get(position).get("Count")+" "+UtilsKt.getPrefs().getLanguagePrefs().getStr_times_count());
            }

            UtilsKt.load(holder.image,NakshatraDetailslist.get(position).get("Image"));


            return v;
        }

    }


    private class Getsummary extends AsyncTask<String, Void, Boolean> {
        /**
         * Carries the raw response from the background thread to onPostExecute; if the call throws
         * before assigning it, the empty default makes parsing get skipped.
         */
        private String dataregResponse="";
        @Override
        protected void onPreExecute() {

            // Clearing happens before the request so that a repeated run does not append duplicate
            // rows.
            NakshatraDetailslist.clear();
            ProgressHUD.show(MoreNakshatraDetail.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> data = new HashMap<String, String>();
                if (forEmoji){
                    data.put("Id", TagId);
                    data.put("Type", Type);
                }
                else {
                    data.put("TagId", TagId);
                }
                data.put("UserToken", NativeUtils.getUserToken());

                PostHelper postHelper = new PostHelper();
                if (forEmoji){
                    dataregResponse = postHelper.performPostCall("https://api.astrology-service.example/v5/public/journal/emojiactivitiesdetail", data, MoreNakshatraDetail.this);
                }
                else{
                    dataregResponse = postHelper.performPostCall("https://api.astrology-service.example/v5/public/journal/gettagnakshatradetail", data, MoreNakshatraDetail.this);
                }
                L.m("res","res wogsign res "+dataregResponse);


                // A cancelled task reports failure instead of success.
                if (isCancelled()) {
                    return false;
                }


                // True here means only that a body came back; whether it is valid JSON is checked
                // later in onPostExecute.
                return dataregResponse != null;
            } catch (Exception e) {
                L.error(e);
                return false;
            }


        }

        protected void onPostExecute(final Boolean success) {
            try {
                ProgressHUD.dismissHUD();
                // The HUD is dismissed first, so it goes away even when there is nothing to parse.
                if (success && dataregResponse != null && !dataregResponse.isEmpty()) {

                    JSONObject res = new JSONObject(dataregResponse);
                    // getString throws if SuccessFlag is absent, and the catch below handles it;
                    // any value other than "Y" leaves the list empty and the adapter untouched.
                    if (res.getString("SuccessFlag").equals("Y")) {

                        JSONObject Details = res.getJSONObject("Details");

                        JSONArray NakshatraDetails = Details.optJSONArray("NakshatraDetails");
                        // A missing array adds no rows, but the adapter is still attached, so the
                        // list shows empty.
                        if (NakshatraDetails != null) {
                            HashMap<String, String> map = new HashMap<>();
                            for (int ii = 0; ii < NakshatraDetails.length(); ii++) {

                                map = new HashMap<>();

                                map.put("NakshatraName", NakshatraDetails.getJSONObject(ii).getString("NakshatraName"));
                                map.put("NakshatraId", NakshatraDetails.getJSONObject(ii).getString("NakshatraId"));
                                map.put("Image", NakshatraDetails.getJSONObject(ii).getString("Image"));
                                map.put("Count", NakshatraDetails.getJSONObject(ii).getString("Count"));

                                NakshatraDetailslist.add(map);
                            }

                        }

                        // The first successful load attaches the adapter; later loads only notify
                        // it, because the list object itself is never replaced.
                        if (mAdapter == null) {
                            mAdapter = new AdapterPersons();
                            lstView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                        }

                    }

            } catch (Exception e) {
                // If an entry is missing a key, the rows added before it stay in the list, but the
                // adapter is not created or notified on that pass.
                L.error(e);
            }
        }
    }
}
