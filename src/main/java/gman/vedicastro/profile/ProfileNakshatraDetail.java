/*
 * Shows nakshatra details for one profile and one chart type, loaded from a web service. onCreate
 * reads the profile and chart lists from the intent, falling back to stored defaults. It builds
 * chartlist for the chart-picker popup and starts LoadData. LoadData posts ProfileId, ChartType
 * and a user token, then fills horalist, which AdapterPersons renders. Picking a chart in the
 * popup or a profile in the dialog changes ChartType or ProfileId and runs LoadData again. Back
 * navigation reopens DashBoard when the screen was launched from a push or a VIEW link.
 */
package gman.vedicastro.profile;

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
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileNakshatraDetail extends BaseActivity {

    /**
     * Used by both adapters to inflate rows; it is assigned in onCreate before any adapter exists.
     */
    private LayoutInflater inflater;
    /**
     * ChartType holds the code sent to the server and is taken from list, not from listdes. A
     * non-null DefaultUserId replaces the stored user token in requests.
     */
    private String ProfileId, ProfileName, ChartType, DefaultUserId;
    private ListView lstView;
    private AppCompatTextView title;
    private AdapterPersons mAdapter;
    /**
     * Parallel lists: index i in list is a chart code and index i in listdes is its label. The
     * code indexes listdes with list positions, so listdes must be at least as long as list.
     */
    private ArrayList<String> list, listdes;
    private View morePopup_view;
    private CustomPopupAchorDown my_popup;
    private AdapterPopUp adpop;
    /**
     * One map per response item, with keys Title, ShortDesc and Image, plus TitleN, ValueN and
     * NakshatraIdN for each of its detail entries.
     */
    private ArrayList<HashMap<String, String>> horalist = new ArrayList<HashMap<String, String>>();
    /**
     * One map per chart type, holding the label under ChartType and Y/N under Selected. After
     * setup or a pick, exactly one entry is Y.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<HashMap<String, String>>();
    private LinearLayoutCompat updated_profile_select;
    private AppCompatTextView update_profile_name, update_profile_change;
    /**
     * Set by an IsFromPush extra or by a VIEW intent carrying data; onBackPressed reads it.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to apply the language is only logged, so the layout still loads.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.profile_nakshatra_detail);
        AppCompatTextView updatedNameChange = findViewById(R.id.updated_name_change);
        updatedNameChange.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_detail(), "nakshatradetails");
        UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "nakshatra_details_view");
        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        if (getIntent().hasExtra("IsFromPush"))
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);

        if (getIntent().getData() != null && getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW))
            isOpenedFromPush = true;

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without an explicit ProfileId extra, the master profile from preferences is shown.
        if (getIntent().hasExtra("ProfileId"))
            ProfileId = getIntent().getStringExtra("ProfileId");
        else
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();

        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        lstView = findViewById(R.id.lstview);
        title = findViewById(R.id.title);


        // Chart codes and labels come from the intent when supplied, otherwise from the default
        // chart-type lists.
        if (getIntent().hasExtra("Naklist"))
            list = getIntent().getStringArrayListExtra("Naklist");
        else
            list = NativeUtils.getChartTypes(false);

        if (getIntent().hasExtra("NaklistDes"))
            listdes = getIntent().getStringArrayListExtra("NaklistDes");
        else
            listdes = NativeUtils.getChartTypesDescriptions(false);

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup content is inflated once and kept in a field, so every popup shown later
        // reuses the same list and selection state.
        morePopup_view = mInflater.inflate(R.layout.profile_nak_charts_popup, null);
        ListView lstView1 = morePopup_view.findViewById(R.id.lst);

        // When list is null or empty, ChartType stays null and the popup gets no adapter, but
        // LoadData still runs.
        if (list != null && list.size() != 0) {
            chartlist.clear();
            for (int i = 0; i < list.size(); i++) {
                // The first entry is the default. For list [A, B], ChartType becomes A, the title
                // shows listdes[0], and chartlist is marked Y, N.
                if (i == 0) {
                    ChartType = list.get(0);
                    title.setText(listdes.get(i));
                }
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("ChartType", listdes.get(i));
                if (i == 0) {
                    map.put("Selected", "Y");
                } else
                    map.put("Selected", "N");
                chartlist.add(map);
            }

            adpop = new AdapterPopUp();
            lstView1.setAdapter(adpop);

        }

        // With no connection nothing is requested, so the detail list stays empty until a later
        // selection while online.
        if (NativeUtils.isDeveiceConnected())
            new LoadData().execute();

        lstView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                title.setText(listdes.get(position));
                // my_popup is assigned only in the title click handler. That handler always runs
                // first, because this list lives inside that popup.
                my_popup.dismiss();
                ChartType = list.get(position);
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y");
                    } else
                        chartlist.get(i).put("Selected", "N");
                }
                adpop.notifyDataSetChanged();

                if (NativeUtils.isDeveiceConnected())
                    new LoadData().execute();

            }
        });

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is created on each tap, wrapping the shared morePopup_view.
                my_popup = new CustomPopupAchorDown(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();

            }
        });

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // A missing or blank name falls back to the master profile name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        updated_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        updated_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Choosing another profile replaces ProfileId and the shown name, then reloads.
                // The current ChartType is kept.
                ProfileSelectDialog.Companion.show(ProfileNakshatraDetail.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);

                        if (NativeUtils.isDeveiceConnected())
                            new LoadData().execute();
                    }
                });

            }
        });

    }

    /**
     * Reads chartlist directly, so callers must call notifyDataSetChanged after changing Selected
     * flags.
     */
    private class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int position) {
            return chartlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse their ViewHolder from the tag and skip repeated findViewById
            // calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = convertView.findViewById(R.id.value);
                holder.tick = convertView.findViewById(R.id.tick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.value.setText(chartlist.get(position).get("ChartType"));
            // Every chartlist map gets a Selected value in onCreate, so this lookup always finds Y
            // or N.
            if (chartlist.get(position).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else
                holder.tick.setVisibility(View.GONE);

            return convertView;
        }

        class ViewHolder {

            AppCompatTextView value;
            AppCompatImageView tick;
        }
    }

    /**
     * Renders horalist; LoadData creates it after the first successful response and refreshes it
     * after that.
     */
    private class AdapterPersons extends BaseAdapter {

        @Override
        public int getCount() {

            return horalist.size();
        }

        @Override
        public Object getItem(int position) {

            return horalist.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_profile_nak_detail, null);
                holder.tvTitle = convertView.findViewById(R.id.tvTitle);
                holder.tvShortDescription = convertView.findViewById(R.id.tvShortDescription);
                holder.tvDescription = convertView.findViewById(R.id.tvDescription);
                holder.image =  convertView.findViewById(R.id.image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (horalist.size() > 0) {
                holder.tvTitle.setText(horalist.get(position).get("Title"));
                holder.tvShortDescription.setText(horalist.get(position).get("ShortDesc"));

                UtilsKt.load(holder.image, horalist.get(position).get("Image"));
                // The description starts with the first detail's value, followed by three "Title :
                // Value" lines for details 1 to 3. With Value0 "X", Title1 "T", Value1 "V", it
                // begins "X\nT : V\n". The layout relies on detail indices 0 to 3.
                String s0 = horalist.get(position).get("Value0");
                String s1 = s0 + "\n";
                s1 = s1 + horalist.get(position).get("Title1") + " : ";
                String s2 = s1 + horalist.get(position).get("Value1") + "\n";
                s2 = s2 + horalist.get(position).get("Title2") + " : ";
                String s3 = s2 + horalist.get(position).get("Value2") + "\n";
                s3 = s3 + horalist.get(position).get("Title3") + " : ";
                String s4 = s3 + horalist.get(position).get("Value3");

                holder.tvDescription.setText(s4);

                // The tap passes the first detail's NakshatraId, which is an empty string when the
                // response had none.
                holder.tvDescription.setOnClickListener(new ClickNakshatra(horalist.get(position).get("NakshatraId0")));
            }

            return convertView;
        }

        class ViewHolder {

            AppCompatTextView tvTitle, tvShortDescription, tvDescription;
            AppCompatImageView image;

        }
    }

    /**
     * Captures one row's nakshatra id and hands it to the inherited openNakshatraDetails when
     * tapped.
     */
    private class ClickNakshatra implements View.OnClickListener {
        private String id;

        ClickNakshatra(String ID) {
            id = ID;
        }

        @Override
        public void onClick(View v) {
            openNakshatraDetails(id);
        }
    }

    /**
     * Each run replaces horalist with the response for the current ProfileId and ChartType. Runs
     * start on every chart or profile change.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // The old rows are cleared and the adapter notified before the request, so stale
            // details never show under a new selection.
            horalist.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            ProgressHUD.show(ProfileNakshatraDetail.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> hashPost = new HashMap<String, String>();
                // A DefaultUserId from the intent takes precedence over the stored user token.
                if(DefaultUserId != null){
                    hashPost.put("UserToken", DefaultUserId);
                }else {
                    hashPost.put("UserToken", NativeUtils.getUserToken());
                }

                hashPost.put("ProfileId", ProfileId);
                hashPost.put("ChartType", ChartType);

                PostHelper p = new PostHelper();
                dataregResponse = p.performPostCall("https://service.example/v5/public/profile/nakshatradetails", hashPost, ProfileNakshatraDetail.this);
                // Success means the task was not cancelled and the response is non-null and
                // non-empty. Exceptions are logged and count as failure.
                return !(isCancelled()) && dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception ex) {
                L.error(ex);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The progress HUD is dismissed first, so it closes even when the response is
                // rejected or parsing throws.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty() && result) {
                        JSONObject jobj = new JSONObject(dataregResponse);
                        // Only a SuccessFlag of Y is parsed; any other value leaves horalist
                        // empty.
                        if (jobj.getString("SuccessFlag").equals("Y")) {
                            JSONObject Details = jobj.getJSONObject("Details");
                            JSONArray allArray = Details.getJSONArray("Items");
                            HashMap<String, String> map = new HashMap<String, String>();

                            for (int i = 0; i < allArray.length(); i++) {

                                // A fresh map is made for each item, so rows do not share or
                                // overwrite each other's entries.
                                map = new HashMap<String, String>();
                                map.put("Title", allArray.getJSONObject(i).getString("Title"));
                                map.put("ShortDesc", allArray.getJSONObject(i).getString("ShortDesc"));
                                map.put("Image", allArray.getJSONObject(i).getString("Image"));
                                JSONArray details = allArray.getJSONObject(i).getJSONArray("Details");

                                // Keys carry the detail index j, so the second detail becomes
                                // Title1, Value1 and NakshatraId1.
                                for (int j = 0; j < details.length(); j++) {
                                    map.put("Title" + j, details.getJSONObject(j).getString("Title"));
                                    map.put("Value" + j, details.getJSONObject(j).getString("Value"));

                                    // A detail without NakshatraId is stored as an empty string,
                                    // so the key always exists.
                                    if(details.getJSONObject(j).has("NakshatraId"))
                                        map.put("NakshatraId" + j, details.getJSONObject(j).getString("NakshatraId"));
                                    else
                                        map.put("NakshatraId" + j, "");
                                }

                                horalist.add(map);
                            }


                            // The adapter is attached on the first successful load only; later
                            // loads reuse it and notify it.
                            if (mAdapter == null) {
                                mAdapter = new AdapterPersons();
                                lstView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any JSON or UI error is logged, and the screen keeps whatever horalist holds at
                // that point.
                L.error(ex);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, a screen opened from a push or link starts DashBoard. It
        // uses CLEAR_TASK and NEW_TASK so the user lands on a fresh dashboard task.
        if (isOpenedFromPush) {
            Intent i = new Intent(ProfileNakshatraDetail.this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
    }
}
