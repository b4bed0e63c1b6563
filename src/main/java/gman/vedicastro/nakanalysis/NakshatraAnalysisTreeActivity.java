/*
 * Fetches a nakshatra analysis for one profile from a remote endpoint and shows it as a list with
 * one row per planet. onCreate reads the profile id and user token from the intent, starts
 * LoadData when a connection is reported, and lets the user switch profiles through a dialog,
 * which starts LoadData again. LoadData clears the shared list, posts the request in the
 * background, then parses the JSON on the UI thread into one map per planet. AdapterPersons reads
 * that same list to fill up to four title and value pairs per row, and turns the first value into
 * a link when a nakshatra id is present.
 */
package gman.vedicastro.nakanalysis;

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

public class NakshatraAnalysisTreeActivity extends BaseActivity {

    ListView lstView;
    LayoutInflater myinflater;
    /**
     * Shared by LoadData, which clears and fills it, and AdapterPersons, which reads it; each map
     * is one planet row whose keys carry the detail index, e.g. "Title0" and "Value0" for the
     * first detail.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<>();
    /**
     * Created on the first non-empty result; later loads only call notifyDataSetChanged on it.
     */
    private AdapterPersons mAdapter;
    /**
     * Sent as "ProfileId" with every request and replaced when another profile is picked.
     */
    String ProfileId;
    /**
     * When non-null it is sent as the user token in place of NativeUtils.getUserToken().
     */
    String DefaultUserId;

    String ProfileName;

    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat update_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A language setup failure is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_nakshatra_analysis_tree);

        RelativeLayout rlFloatingShortCut = (RelativeLayout) findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        AppCompatTextView updated_name_change = (AppCompatTextView) findViewById(R.id.updated_name_change);

        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(getString(R.string.str_title_nakshatra_tree));

        myinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ProfileId = getIntent().getStringExtra("ProfileId");
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");
        lstView = (ListView) findViewById(R.id.lvExp);

        // Without a reported connection no request is made and the list stays empty.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // Falls back to the master profile name when the extra is absent, null or only whitespace.
        if (ProfileName == null || ProfileName.trim().length() == 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(NakshatraAnalysisTreeActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        // The id is replaced before the reload so the new request carries the
                        // chosen profile.
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();

                        if (NativeUtils.isDeveiceConnected()) {
                            new LoadData().execute();
                            update_profile_name.setText(ProfileName);
                        }
                    }
                });
            }
        });

    }


    /**
     * An AsyncTask can be executed only once, so each load creates a new LoadData.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Written in doInBackground and read in onPostExecute.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Rows of the previous profile are removed and the adapter notified before the request
            // starts, so the list is empty while the progress HUD shows.
            list.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            ProgressHUD.show(NakshatraAnalysisTreeActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> map_get = new HashMap<String, String>();
                map_get.put("ProfileId", ProfileId);

                // DefaultUserId from the intent takes priority over the stored token.
                if (DefaultUserId != null) {
                    map_get.put("UserToken", DefaultUserId);
                } else {
                    map_get.put("UserToken", NativeUtils.getUserToken());
                }

                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://astroapi.example/v5/public/nakshatra/nakshataraanalysistree", map_get, NakshatraAnalysisTreeActivity.this);

                if (isCancelled())
                    return false;

                // True only when PostHelper returned a body; an exception from the call is logged
                // and also yields false.
                return dataregResponse != null;
            } catch (Exception e) {
                L.error(e);
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            try {
                ProgressHUD.dismissHUD();
                // A false result or an empty body shows the connection message; a parsed response
                // whose SuccessFlag is not "Y" shows nothing and leaves the list empty.
                if (b && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject jo = new JSONObject(dataregResponse);
                    String SuccessFlag = jo.getString("SuccessFlag");
                    if (SuccessFlag.equals("Y")) {
                        JSONObject jsonObject = jo.getJSONObject("Details");
                        // optJSONArray returns null when "Items" is missing, so such a response
                        // adds no rows.
                        JSONArray jsonArray = jsonObject.optJSONArray("Items");
                        if (jsonArray != null)
                            for (int i = 0; i < jsonArray.length(); i++) {
                                HashMap<String, String> map0 = new HashMap<>();
                                map0.put("Planet", jsonArray.getJSONObject(i).getString("Planet"));

                                // The detail index j becomes the key suffix: with three details
                                // the map gets Title0 to Title2 and Value0 to Value2, and the row
                                // layout shows at most four of them.
                                JSONArray detailsArray = jsonArray.getJSONObject(i).getJSONArray("Details");

                                for (int j = 0; j < detailsArray.length(); j++) {

                                    map0.put("Title" + j, detailsArray.getJSONObject(j).getString("Title"));
                                    map0.put("Value" + j, detailsArray.getJSONObject(j).getString("Value"));

                                    // If several details carry a NakshatraId, the last one is
                                    // kept; the adapter links it only to Value0.
                                    if (detailsArray.getJSONObject(j).has("NakshatraId"))
                                        map0.put("NakshatraId", detailsArray.getJSONObject(j).getString("NakshatraId"));

                                }

                                list.add(map0);
                            }

                        // On an empty result the adapter is left as it is; it was already notified
                        // of the cleared list in onPreExecute.
                        if (list.size() != 0) {
                            if (mAdapter == null) {
                                mAdapter = new AdapterPersons();
                                lstView.setAdapter(mAdapter);

                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            } catch (Exception e) {
                L.error(e);
            }

        }

    }


    class AdapterPersons extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id because rows have no key of their own.
            return position;
        }

        @Override
        public View getView(final int i, View mView, final ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the tag, so findViewById runs only when a row
            // is first inflated.
            if (mView == null) {
                holder = new ViewHolder();
                mView = myinflater.inflate(R.layout.item_nakshatra_analysis_tree_row, null);

                holder.planet = (AppCompatTextView) mView.findViewById(R.id.title);
                holder.title0 = (AppCompatTextView) mView.findViewById(R.id.title1);
                holder.des0 = (AppCompatTextView) mView.findViewById(R.id.des1);

                holder.title1 = (AppCompatTextView) mView.findViewById(R.id.title2);
                holder.des1 = (AppCompatTextView) mView.findViewById(R.id.des2);

                holder.title2 = (AppCompatTextView) mView.findViewById(R.id.title3);
                holder.des2 = (AppCompatTextView) mView.findViewById(R.id.des3);

                holder.title3 = (AppCompatTextView) mView.findViewById(R.id.title4);
                holder.des3 = (AppCompatTextView) mView.findViewById(R.id.des4);


                mView.setTag(holder);

            } else {
                holder = (ViewHolder) mView.getTag();
            }
            holder.planet.setText(list.get(i).get("Planet"));

            holder.title0.setText(list.get(i).get("Title0"));
            holder.des0.setText(list.get(i).get("Value0"));
            // Clears a listener left from a recycled row, so a row without a nakshatra id is not
            // clickable.
            holder.des0.setOnClickListener(null);


            // Only a non-empty id makes Value0 underlined and clickable; otherwise the plain text
            // set above stays.
            if (list.get(i).containsKey("NakshatraId")) {
                try {
                    if (list.get(i) != null) {
                        if (list.get(i).get("NakshatraId") != null && !list.get(i).get("NakshatraId").isEmpty()) {

                            String val = "<u>" + list.get(i).get("Value0") + "</u>";

                            holder.des0.setText(Html.fromHtml(val));

                            holder.des0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // The id is read from the list at click time using the
                                        // captured position i.
                                        openNakshatraDetails(list.get(i).get("NakshatraId"));
                                    } catch (Exception e) {
                                        L.error(e);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }

            // A missing key gives null, and setText with null shows an empty view, so rows with
            // fewer than four details leave the rest blank.
            holder.title1.setText(list.get(i).get("Title1"));
            holder.des1.setText(list.get(i).get("Value1"));

            holder.title2.setText(list.get(i).get("Title2"));
            holder.des2.setText(list.get(i).get("Value2"));

            holder.title3.setText(list.get(i).get("Title3"));
            holder.des3.setText(list.get(i).get("Value3"));

            return mView;
        }

        /**
         * Caches the nine text views of one row: the planet name and four title and value pairs.
         */
        public class ViewHolder {
            AppCompatTextView planet;
            AppCompatTextView title0, title1, title2, title3;
            AppCompatTextView des0, des1, des2, des3;

        }
    }

}
