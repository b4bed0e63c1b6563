/*
 * Shows a list of text entries fetched from a remote service for one chosen profile, with a
 * control to switch profiles. onCreate reads the profile id, an optional user token and the
 * profile name from the intent, shows the name, and starts LoadData when the device is connected.
 * LoadData clears the shared list on the UI thread and posts the profile id and a token in the
 * background. It then parses Details.Items into five-string maps appended to that list.
 * AdapterPersons draws rows straight from the same list, and choosing another profile overwrites
 * the id and name before reloading.
 */
package gman.vedicastro.nakanalysis;

import android.app.Service;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NakshatraAnalysisKeyActivity extends BaseActivity {

    /**
     * Written by LoadData and read by AdapterPersons; each map holds the keys Title, TitleDesc,
     * SubTitle, DescTitle and Description, and it is only changed in onPreExecute and
     * onPostExecute, both on the UI thread.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    /**
     * Created on the first load that yields rows, then reused so later loads only notify it.
     */
    private AdapterPersons mAdapter;
    private ListView lstView;
    private LayoutInflater layoutInflater;
    /**
     * ProfileId and ProfileName start from the intent and are replaced on profile selection;
     * DefaultUserId comes only from the intent.
     */
    private String ProfileId, DefaultUserId, ProfileName;
    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here is logged and ignored so the layout is still set.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_nakshatra_analysis_key);

        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));

        AppCompatTextView updated_name_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        String title = UtilsKt.getPrefs().getLanguagePrefs().getStr_key_nakshatras();
        setupNavigationBar(title);
        layoutInflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);

        lstView = (ListView) findViewById(R.id.lvExp);

        ProfileId = getIntent().getStringExtra("ProfileId");
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");
        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        // Falls back to the master profile name when the extra is absent, null or blank, e.g. "  "
        // trims to length 0.
        if (ProfileName == null || ProfileName.trim().length() == 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        // Uses the same view id as updated_name_change above, so both references point to one
        // view, the one passed to the profile dialog.
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(NakshatraAnalysisKeyActivity.this, NakshatraAnalysisKeyActivity.this.update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        // The id is replaced before LoadData runs, so the new request posts the
                        // newly chosen profile; offline, only the label changes and the old rows
                        // stay.
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        if (NativeUtils.isDeveiceConnected()) {
                            new LoadData().execute();
                        }
                    }
                });
            }
        });

        // Offline, nothing is requested and no message is shown, so the list stays empty.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }
    }

    private class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Holds the raw response so onPostExecute can parse what doInBackground fetched.
         */
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing and notifying first removes the previous profile's rows during the reload
            // and keeps the adapter's count equal to the list size.
            list.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            ProgressHUD.show(NakshatraAnalysisKeyActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                String URL = "https://api.astrology.example/v5/public/nakshatra/nakshataraanalysiskey";
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("ProfileId", ProfileId);
                // A token passed in the intent takes precedence over the current user's token.
                if (DefaultUserId != null) {
                    postDataParams.put("UserToken", DefaultUserId);
                } else {
                    postDataParams.put("UserToken", NativeUtils.getUserToken());
                }
                dataregResponse = new PostHelper().performPostCall(URL, postDataParams, NakshatraAnalysisKeyActivity.this);
                // A cancelled task reports false rather than success.
                if (isCancelled()) return false;
                return dataregResponse != null;
            } catch (Exception e) {
                // Any request failure ends as false, which onPostExecute answers with the
                // connectivity message.
                L.error(e);
            }
            return false;
        }

        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                // A false result or an empty or null response shows the localized message; a
                // SuccessFlag other than "Y" shows nothing and leaves the list empty.
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject obj = new JSONObject(dataregResponse);
                    if (obj.getString("SuccessFlag").equals("Y")) {
                        HashMap<String, String> map;
                        JSONObject details = obj.getJSONObject("Details");
                        // A missing Items array is allowed, but each of the five fields is read
                        // with getString, which throws when a key is absent and sends control to
                        // the catch below.
                        JSONArray items = details.optJSONArray("Items");
                        if (items != null) {
                            for (int i = 0; i < items.length(); i++) {
                                map = new HashMap<>();
                                map.put("Title", items.getJSONObject(i).getString("Title"));
                                map.put("TitleDesc", items.getJSONObject(i).getString("TitleDesc"));
                                map.put("SubTitle", items.getJSONObject(i).getString("SubTitle"));
                                map.put("DescTitle", items.getJSONObject(i).getString("DescTitle"));
                                map.put("Description", items.getJSONObject(i).getString("Description"));
                                list.add(map);
                            }
                        }
                        // With zero rows the adapter is left alone; it was already notified of the
                        // cleared list in onPreExecute.
                        if (list.size() != 0) {
                            if (mAdapter == null) {
                                mAdapter = new AdapterPersons();
                                lstView.setAdapter(mAdapter);
                            } else mAdapter.notifyDataSetChanged();
                        }
                    }
                } else
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Presents one row per map in list, using the position itself as the item id.
     */
    private class AdapterPersons extends BaseAdapter {

        public int getCount() {

            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int position, View view, ViewGroup parent) {

            ViewHolder holder;
            // Recycled views carry their ViewHolder in the tag, so the five findViewById lookups
            // run only when a row is first inflated.
            if (view == null) {

                holder = new ViewHolder();
                // Inflated with no parent, so the row layout gets no parent layout parameters.
                view = layoutInflater.inflate(R.layout.item_nakshatra_analysis_key_row, null);

                holder.title = (AppCompatTextView) view.findViewById(R.id.title);
                holder.title_des = (AppCompatTextView) view.findViewById(R.id.title_des);
                holder.sub_title = (AppCompatTextView) view.findViewById(R.id.sub_title);
                holder.des_title = (AppCompatTextView) view.findViewById(R.id.des_title);
                holder.des = (AppCompatTextView) view.findViewById(R.id.des);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.title.setText(list.get(position).get("Title"));
            holder.title_des.setText(list.get(position).get("TitleDesc"));
            holder.sub_title.setText(list.get(position).get("SubTitle"));
            holder.des_title.setText(list.get(position).get("DescTitle"));
            holder.des.setText(list.get(position).get("Description"));

            return view;
        }

        /**
         * Caches one row's five text views, filled in the same order as the map keys.
         */
        class ViewHolder {
            AppCompatTextView title, title_des, sub_title, des_title, des;
        }
    }
}
