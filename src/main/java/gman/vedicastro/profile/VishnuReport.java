/*
 * Shows a per-profile list of shlokas, each with title, number, nakshatra and pada, and English
 * and Hindi text, plus an optional list of related articles. onCreate settles the profile id,
 * falling back to the master profile, and works out whether the screen came from a push or a link.
 * In that case it redirects to a purchase popup when Pricing.getVishnuShloka() is false, and
 * otherwise starts LoadData. LoadData clears the shared list, posts the profile to the server off
 * the main thread, and turns the returned Items into string maps that AdapterPersons reads by
 * position. Row taps open VishnuReportDetail or nakshatra details, and the profile selector swaps
 * the profile and reloads.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class VishnuReport extends BaseActivity {
    ListView lstView;
    String ProfileId, DefaultUserId;

    /**
     * Each row map uses the keys Title, ShlokaNo, Nakshatra, NakshatraId, Pada, MantraId,
     * EnglishMantra and HindiMantra. LoadData writes it only in onPreExecute and onPostExecute,
     * which run on the main thread, and AdapterPersons reads it.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    LayoutInflater horainflater;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat update_profile_select;
    String ProfileName;
    /**
     * Becomes true from the IsFromPush extra or from any ACTION_VIEW intent that carries data. It
     * decides both the purchase check in onCreate and where back navigation goes.
     */
    private boolean isOpenedFromPush = false;
    private RecyclerView recyclerArticles;
    /**
     * Created by the first load that yields at least one row, then reused and only notified on
     * later loads.
     */
    private AdapterPersons mAdapter;
    /**
     * Stays hidden unless the response holds a non-empty ModuleArticles array.
     */
    private LinearLayoutCompat layArticles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to set the language is only printed, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.vishnureport);

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        ((AppCompatTextView)findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        ((AppCompatTextView)findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_vishnu_sahasranama_shlokas());

        setupNavigationBar(
                UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_vishnu_shloka(),
                "vishnushloka"
        );
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        Intent intent = getIntent();
        // hasExtra keeps the default false when the extra is absent.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // A view intent with a data URI counts as push-opened even when IsFromPush is false or
        // missing.
        if (intent != null && intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }

        horainflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        lstView = (ListView) findViewById(R.id.lvExp);
        ProfileId = getIntent().getStringExtra("ProfileId");

        // A missing or empty ProfileId falls back to the master profile.
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        // May be null; LoadData then sends the device user token, and ClickInfo leaves the extra
        // out.
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VishnuReport.this, InfoDetail_v1.class);
                intent.putExtra("Type", "VISHNU_REPORT");
                startActivity(intent);

            }
        });

        // Push path: when Pricing.getVishnuShloka() is false, it opens the purchase popup with
        // this profile and closes this screen. Otherwise it loads only when a connection is
        // present. The normal path does not check here, because LoadData repeats the same check in
        // the background.
        if (isOpenedFromPush) {
            if (Pricing.getVishnuShloka()) {
                if (NativeUtils.isDeveiceConnected(VishnuReport.this)) {

                    new LoadData().execute();
                }
            } else {
                Intent intent1 = new Intent(VishnuReport.this, NewInAppPopUp.class);
                intent1.putExtra("ProfileId", ProfileId);
                intent1.putExtra("IsFromPush", true);
                intent1.putExtra("productId", "1089");
                startActivity(intent1);
                finish();
            }

        } else {
            // Offline, nothing is requested and the list stays empty.
            if (NativeUtils.isDeveiceConnected(VishnuReport.this)) {

                new LoadData().execute();
            }

        }


        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        // A name that is only whitespace counts as blank and is replaced by the master profile
        // name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        // The analytics events fire only when Pricing.getVishnuShloka() is true.
        if (Pricing.getVishnuShloka()){
            NativeUtils.eventnew("vishnu_stotram", true, false);

            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "vishnu_stotram_view");

        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(VishnuReport.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        // ProfileId is replaced before the reload so the request uses the new
                        // profile. LoadData clears the list first, so rows are replaced, not
                        // appended. Offline, the old profile, name and rows stay.
                        if (NativeUtils.isDeveiceConnected()) {
                            ProfileId = item.getProfileId();
                            ProfileName = item.getProfileName();
                            update_profile_name.setText(ProfileName);
                            new LoadData().execute();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // From a push or a link there may be no screen behind this one. The three flags start the
        // dashboard as the root of a fresh task, clearing the current task.
        if (isOpenedFromPush) {
            Intent intent = new Intent(VishnuReport.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();

        } else {
            // The Goto extra set to "Home" (any letter case) also opens the dashboard before this
            // screen closes.
            if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent intent = new Intent(VishnuReport.this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        // Runs on every path, so this screen always closes, including after a dashboard launch.
        super.onBackPressed();
    }

    /**
     * Each row gets its own instance holding that row's MantraId. ProfileId is read at click time,
     * so it reflects any profile chosen after the rows were bound.
     */
    private class ClickInfo implements View.OnClickListener {
        String Id;

        ClickInfo(String Id) {
            this.Id = Id;
        }

        @Override
        public void onClick(View arg0) {
            Intent intent = new Intent(VishnuReport.this, VishnuReportDetail.class);
            intent.putExtra("MantraId", Id);
            intent.putExtra("ProfileId", ProfileId);
            if (DefaultUserId != null) {
                intent.putExtra("DefaultUserId", DefaultUserId);
            }
            startActivity(intent);

        }
    }

    /**
     * getCount reads list.size() directly, so every change to list must be followed by
     * notifyDataSetChanged on the main thread, as LoadData does.
     */
    private class AdapterPersons extends BaseAdapter {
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

            return position;
        }

        class ViewHolder {

            AppCompatTextView title_txt, shlokano, nak_pada_txt, english_txt, hindi_txt, meaning;

        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Inflates a row only when there is no view to recycle and caches its child views in
            // the tag. Every field is rebound below, so a recycled row shows none of its previous
            // content.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = horainflater.inflate(R.layout.vishnureport_row, null);
                holder.meaning = (AppCompatTextView) convertView.findViewById(R.id.meaning);
                holder.hindi_txt = (AppCompatTextView) convertView.findViewById(R.id.hindi_txt);
                holder.english_txt = (AppCompatTextView) convertView.findViewById(R.id.english_txt);
                holder.nak_pada_txt = (AppCompatTextView) convertView.findViewById(R.id.nak_pada_txt);
                holder.shlokano = (AppCompatTextView) convertView.findViewById(R.id.shlokano);
                holder.title_txt = (AppCompatTextView) convertView.findViewById(R.id.title_txt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A new listener is set on each bind, because a recycled view may now show a different
            // position.
            holder.meaning.setOnClickListener(new ClickInfo(list.get(position).get("MantraId")));
            holder.title_txt.setText(list.get(position).get("Title"));
            holder.shlokano.setText(list.get(position).get("ShlokaNo"));

            // Builds an underlined nakshatra name, then " - ", then the pada label and number. For
            // example, Nakshatra "N" and Pada "2" give "<u>N</u> - " + str_pada + "2", where only
            // N is underlined.
            String URDtext = "<u>" + list.get(position).get("Nakshatra") + "</u> - " + getString(R.string.str_pada) + list.get(position).get("Pada");
            holder.nak_pada_txt.setText(Html.fromHtml(URDtext));
            holder.nak_pada_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        openNakshatraDetails(list.get(position).get("NakshatraId"));
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });

            holder.english_txt.setText(list.get(position).get("EnglishMantra"));
            holder.hindi_txt.setText(list.get(position).get("HindiMantra"));


            return convertView;
        }

    }


    /**
     * One load cycle. onPreExecute clears the rows and shows the progress HUD, doInBackground
     * posts the request, and onPostExecute dismisses the HUD and fills the list and articles. The
     * boolean result is true only for a non-empty response that was not cancelled.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing and notifying first means the old profile's rows do not stay on screen
            // while a reload for another profile runs.
            list.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

            L.m("res", "Start Loading ");
            ProgressHUD.show(VishnuReport.this);

        }

        @Override
        protected Boolean doInBackground(String... arg0) {
            try {
                // Checks ownership again here. When it is false, it opens the purchase popup,
                // closes this screen and returns false, so onPostExecute only dismisses the HUD.
                if (Pricing.getVishnuShloka()) {
                    HashMap<String, String> data = new HashMap<String, String>();
                    data.put("ProfileId", ProfileId);
                    // Asks the server to include the ModuleArticles array that onPostExecute
                    // reads.
                    data.put("ModuleArticlesFlag", "Y");

                    // The DefaultUserId passed in takes precedence; otherwise the device user's
                    // own token is sent.
                    if (DefaultUserId != null) {
                        data.put("UserToken", DefaultUserId);
                    } else {
                        data.put("UserToken", NativeUtils.getUserToken());
                    }

                    String URL = "https://api.example/v5/public/profile/getvishnureport";
                    PostHelper shh = new PostHelper();
                    dataregResponse = shh.performPostCall(URL, data, VishnuReport.this);
                    L.m("res", "res Vishu res " + dataregResponse);
                } else {
                    Intent intent1 = new Intent(VishnuReport.this, NewInAppPopUp.class);
                    intent1.putExtra("ProfileId", ProfileId);
                    intent1.putExtra("IsFromPush", true);
                    intent1.putExtra("productId", "1089");
                    startActivity(intent1);
                    finish();

                    return false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
                return false;
            }


            // A cancelled task, or a null or empty response, gives false, which leaves the cleared
            // list empty.
            if (isCancelled())
                return false;
            if (dataregResponse == null || dataregResponse.length() == 0)
                return false;
            return true;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Dismissed before parsing, so the HUD goes away even if the JSON below throws.
                ProgressHUD.dismissHUD();
                // finished loading
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject joutput = new JSONObject(dataregResponse);
                        // getString throws if SuccessFlag is missing, and the outer catch logs it.
                        // Any value other than "Y" leaves the list as onPreExecute cleared it.
                        if (joutput.getString("SuccessFlag").equals("Y")) {
                            JSONObject details = joutput.getJSONObject("Details");

                            JSONArray items = details.getJSONArray("Items");


                            HashMap<String, String> data = null;
                            HashMap<String, String> dataRegMap = new HashMap<String, String>();
                            // getString throws on a missing key, so every item must carry all
                            // eight fields; the exception reaches the outer catch.
                            for (int i = 0; i < items.length(); i++) {
                                data = new HashMap<String, String>();
                                data.put("Title", items.getJSONObject(i).getString("Title"));
                                data.put("ShlokaNo", items.getJSONObject(i).getString("ShlokaNo"));
                                data.put("Nakshatra", items.getJSONObject(i).getString("Nakshatra"));
                                data.put("NakshatraId", items.getJSONObject(i).getString("NakshatraId"));
                                data.put("Pada", items.getJSONObject(i).getString("Pada"));
                                data.put("MantraId", items.getJSONObject(i).getString("MantraId"));


                                //// for english and hindi text
                                data.put("EnglishMantra", items.getJSONObject(i).getString("EnglishMantra"));
                                data.put("HindiMantra", items.getJSONObject(i).getString("HindiMantra"));
                                list.add(data);
                            }
                            // An empty result skips this, which is enough, because onPreExecute
                            // already notified the adapter after clearing.
                            if (list.size() != 0) {
                                if (mAdapter == null) {
                                    mAdapter = new AdapterPersons();
                                    lstView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                            // Articles are parsed in their own try, so a failure here does not
                            // undo the shloka rows already shown.
                            try {
                                if (details.has("ModuleArticles")) {
                                    JSONArray moduleArticlesArray = details.getJSONArray("ModuleArticles");
                                    if (moduleArticlesArray.length() > 0) {
                                        layArticles.setVisibility(View.VISIBLE);
                                        // A new adapter is set on each load, replacing the
                                        // previous profile's articles.
                                        recyclerArticles.setAdapter(
                                                new ArticlesListCommonAdapater(VishnuReport.this, moduleArticlesArray, ""));
                                    } else {
                                        layArticles.setVisibility(View.GONE);
                                    }
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }
            } catch (Exception e) {
                L.error(e);
            }

        }

    }
}
