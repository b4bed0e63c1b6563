/*
 * Shows a yearly list of Mudda Dasha planetary periods for one profile, fetched from the server
 * for a chosen year. onCreate resolves the profile from intent extras, a deep-link "id" query
 * parameter or the master profile, wires the year picker and profile picker, and only calls
 * getData when Pricing.getMuddaDasha() is true; otherwise it opens the purchase popup. getData
 * clears the shared list, requests the periods, and refills the list, which AdapterPersons renders
 * into the ListView. The server response also supplies birthYear and the displayed year, which
 * later year-picker choices are checked against.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.MuddaDashaModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MuddaDashaActivity extends BaseActivity {

    /**
     * Rows shared between getData and AdapterPersons; each map holds string values keyed "AgeText"
     * (only when non-empty), "Planet", "PlanetKey", "YearsTxt", "StartTime" and "EndTime".
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    private AdapterPersons mAdapter;
    /**
     * Sent with every request; replaced by the profile picker before refetching.
     */
    private String ProfileId, ProfileName;
    /**
     * When true, back navigation restarts DashBoard instead of just closing this screen.
     */
    private boolean isOpenedFromPush = false;
    /**
     * Parsed as an int by the year picker; "1800" lets any chosen year pass until a response
     * replaces it.
     */
    private String birthYear = "1800";
    private AppCompatTextView update_profile_change, update_profile_name;
    private LinearLayoutCompat update_profile_select;
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;
    private AppCompatTextView tv_Year;
    private ListView lstView;
    private LayoutInflater myinflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Applied before setContentView so inflated views pick up the language; failures are
            // only printed.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_mudda_dasha);
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);
        // Analytics events are sent only for users who have the feature unlocked.
        if (Pricing.getMuddaDasha()) {
            NativeUtils.eventnew("mudda_dasha", Pricing.getMuddaDasha(),true);
            UtilsKt.CIOPurchaseEvent("","",false,false,true,true,"mudda_dasha_view");
        }
        RelativeLayout rl_fls = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rl_fls);
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_choose_a_year)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_a_year());
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mudda_dasha(), "muddadasha");
        Intent intentFrom = getIntent();
        // The extra only sets the flag when present, so a later deep-link check can still turn it
        // on.
        if (intentFrom.hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        if (intentFrom != null) {
            if (intentFrom.hasExtra("ProfileId")) {
                ProfileId = intentFrom.getStringExtra("ProfileId");
            }
            if (intentFrom.hasExtra("ProfileName")) {
                ProfileName = intentFrom.getStringExtra("ProfileName");
            }
            // A VIEW intent with data counts as opened from a push, and its "id" query parameter
            // overrides any ProfileId extra.
            if (intentFrom.getData() != null && intentFrom.getAction() != null
                    && intentFrom.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {

                isOpenedFromPush = true;
                if (intentFrom.getData().getQueryParameterNames().contains("id")) {
                    ProfileId = intentFrom.getData().getQueryParameter("id");
                }
            }
        }
        // Blank or missing values fall back to the master profile, so requests never go out with
        // an empty ProfileId.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        lstView = (ListView) findViewById(R.id.lstview);
        myinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        tv_Year = (AppCompatTextView) findViewById(R.id.tv_Year);
        // Starts empty so the first request sends an empty year; the response then fills in the
        // server's year.
        tv_Year.setText("");
        findViewById(R.id.chooseYear).setOnClickListener(v -> {
            String todayYear = NativeUtils.dateFormatter("yyyy").format(new Date());
            // With no year shown yet, the dialog opens on today's year, otherwise on the year
            // already displayed.
            String tYear = tv_Year.getText().toString().length() > 0 ? tv_Year.getText().toString() : todayYear;
            new DateDialog(MuddaDashaActivity.this).DisplayYearDialog(Integer.parseInt(tYear), new DateDialog.DateListener() {
                @Override
                public void onDateSet(String DobYear, String DobMonth, String DobDay, int IntidttedYear, int IntidttedMonth, int IntidttedDay) {
                    try {

                    // The check compares birthYear with IntidttedDay; for example birthYear "1990"
                    // and a value of 1985 shows the toast, while 1995 passes and the text in
                    // DobDay becomes the year.
                    if (Integer.parseInt(birthYear) <= IntidttedDay) {
                        // Refetches only when the choice differs from the shown text, so picking
                        // the same year again does nothing.
                        if (!DobDay.equalsIgnoreCase(tv_Year.getText().toString())) {
                            tv_Year.setText(DobDay);
                            getData();
                        }
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_cant_greater_than_dob());
                    }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });
        });
        update_profile_select.setOnClickListener(v -> {
            // Choosing a profile keeps the current year text, so the new profile is fetched for
            // the same year.
            ProfileSelectDialog.Companion.show(MuddaDashaActivity.this, update_profile_change, item -> {

                ProfileId = item.getProfileId();
                ProfileName = item.getProfileName();
                update_profile_name.setText(ProfileName);
                getData();
            });
        });
        // Without access, no request is made and the popup is launched with product id "1027",
        // leaving the list empty.
        if (Pricing.getMuddaDasha()) {
            getData();

        }  else {
            Intent InAppPopup = new Intent(this, NewInAppPopUp.class);
            InAppPopup.putExtra("productId", "1027");
            InAppPopup.putExtra("Goto", "" + "1027");
            InAppPopup.putExtra("IsFromPush", true);
            startActivity(InAppPopup);
        }
    }

    /**
     * Does nothing but toast when offline; otherwise clears old rows first so stale periods never
     * show beside a new profile or year.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected(MuddaDashaActivity.this)) {
            list.clear();
            // The adapter reads list directly, so it must be told about the clear before the
            // request completes.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            ProgressHUD.show(this);
            // Sends the profile id, the year text (possibly empty) and the fixed flag "Y".
            Call<BaseModel<MuddaDashaModel>> listCall = GetRetrofit.getServiceWithLocation().callMuddaDasha(ProfileId, tv_Year.getText().toString(), "Y");
            listCall.enqueue(new Callback<BaseModel<MuddaDashaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<MuddaDashaModel>> call, Response<BaseModel<MuddaDashaModel>> response) {
                    // The HUD is dismissed on every response, including unsuccessful ones that
                    // leave the list empty.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<MuddaDashaModel> arrayResponse = response.body();
                        // Responses whose success flag is not "Y" are ignored silently.
                        if (arrayResponse != null && arrayResponse.getSuccessFlag().equalsIgnoreCase("Y")) {
                           MuddaDashaModel details = arrayResponse.getDetails();

                            try {

                                // Articles are handled independently: an empty array hides the
                                // section, and any exception is printed so the period list still
                                // loads.
                                JSONArray moduleArticles = UtilsKt.convertListToJsonArray(details.getModuleArticles());
                                if(moduleArticles.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    recyclerArticles.setAdapter(new ArticlesListCommonAdapater(MuddaDashaActivity.this, moduleArticles,""));
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // With no periods, the list stays cleared and birthYear and the year
                            // text keep their previous values.
                            if (details.getMuddaDasha().size() == 0) {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_no_records_found());
                                return;
                            }
                            try {
                                birthYear = details.getBirthYear();

                                // Shows the year the server actually used, which fills the empty
                                // text after the first request.
                                tv_Year.setText(details.getYear());
                                for (int i = 0; i < details.getMuddaDasha().size(); i++) {
                                    HashMap<String, String> maps = new HashMap<>();
                                    // AgeText is stored only when non-empty; the adapter's
                                    // containsKey check relies on this to hide the age line.
                                    if(!details.getMuddaDasha().get(i).getAgeText().isEmpty()) {
                                        maps.put("AgeText", details.getMuddaDasha().get(i).getAgeText());
                                    }
                                    maps.put("Planet", details.getMuddaDasha().get(i).getPlanet());
                                    maps.put("PlanetKey", details.getMuddaDasha().get(i).getPlanetKey());
                                    maps.put("YearsTxt", details.getYear());
                                    // Chosen per row from the time-format preference: "12_HOUR"
                                    // gives "hh:mm a", anything else "HH:mm", so 14:30:00 shows as
                                    // 02:30 PM or 14:30.
                                    String timeFormat = "hh:mm a";
                                    if (!UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                                        timeFormat = "HH:mm";
                                    }
                                    // Server timestamps are parsed as "yyyy-MM-dd HH:mm:ss" and
                                    // reformatted to day, short month and year followed by the
                                    // time.
                                    maps.put("StartTime", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",  "dd MMM yyyy - " + timeFormat, details.getMuddaDasha().get(i).getStartTime()));
                                    maps.put("EndTime", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",  "dd MMM yyyy - " + timeFormat, details.getMuddaDasha().get(i).getEndTime()));

                                    list.add(maps);
                                }
                                // The adapter is created once and then only notified, so the
                                // ListView keeps a single adapter across refetches.
                                if (list.size() != 0) {
                                    if (mAdapter == null) {
                                        mAdapter = new AdapterPersons();
                                        lstView.setAdapter(mAdapter);
                                    } else {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while building rows leaves whatever rows were added
                                // before it.
                                L.error(e);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<MuddaDashaModel>> call, Throwable t) {
                    // Network failures only dismiss the HUD and log; the cleared list stays empty.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        } else {
            L.t(R.string.str_make_sure_device);
        }
    }

    @Override
    public void onBackPressed() {
        // Both branches start DashBoard as a fresh task, clearing the back stack, then finish this
        // screen.
        if (isOpenedFromPush) {
            Intent Home = new Intent(this, DashBoard.class);
            Home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Home);
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent Home = new Intent(this, DashBoard.class);
            Home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Home);
            finish();
        }
        // Runs in every case, including after finish() in the branches above.
        super.onBackPressed();
    }

    /**
     * Inner class reading the activity's list directly, so its contents always match the last
     * getData result.
     */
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views are recycled: a new row is inflated and its holder stored as the tag only when
            // there is nothing to reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = myinflater.inflate(R.layout.item_additional_dasha, null);
                holder.img_forward = (AppCompatImageView) convertView.findViewById(R.id.img_forward);
                holder.name = (AppCompatTextView) convertView.findViewById(R.id.name);
                holder.start_time = (AppCompatTextView) convertView.findViewById(R.id.start_time);
                holder.end_time = (AppCompatTextView) convertView.findViewById(R.id.end_time);
                holder.tvAge = (AppCompatTextView) convertView.findViewById(R.id.tvAge);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // INVISIBLE rather than GONE keeps the arrow's space so rows stay aligned.
            holder.img_forward.setVisibility(View.INVISIBLE);
            // The title joins the planet key and the response year, e.g. key "Sun" and year text
            // "X" give "Sun X".
            holder.name.setText(list.get(position).get("PlanetKey") + " " + list.get(position).get("YearsTxt"));
            holder.start_time.setText(list.get(position).get("StartTime"));
            holder.end_time.setText(list.get(position).get("EndTime"));
            // Visibility is set in both branches because a recycled row may still show the
            // previous row's age.
            if(list.get(position).containsKey("AgeText")) {
                holder.tvAge.setVisibility(View.VISIBLE);
                holder.tvAge.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + list.get(position).get("AgeText"));
            } else {
                holder.tvAge.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Caches the row's child views so findViewById runs once per inflated row.
         */
        public class ViewHolder {
            AppCompatImageView img_forward;
            AppCompatTextView name;
            AppCompatTextView start_time, end_time;
            AppCompatTextView tvAge;
        }

    }
}
