/*
 * Shows a list of dasha periods for one profile and year, fetched from the server, plus related
 * articles. onCreate takes the profile from intent extras, from a VIEW deep link's "id" query
 * parameter, or from the master profile in prefs. It then either calls getData or, without access
 * from Pricing, opens the purchase popup. getData fills the shared list of string maps that
 * AdapterPersons reads, and the year picker and profile picker both call it again. Back navigation
 * goes to DashBoard when the screen came from a push, a deep link or a "Goto" of "Home".
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.net.Uri;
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
import gman.vedicastro.models.PatyayiniDashaModel;
import gman.vedicastro.models.ProfileListModel;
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

public class PatyayiniDashaActivity extends BaseActivity {

    /**
     * Written only by getData and read by AdapterPersons. Each row maps "Planet", "YearsTxt",
     * "StartTime" and "EndTime", and "AgeText" only when the server sent one.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    /**
     * ProfileId is sent with every request and ProfileName is only displayed; both are resolved in
     * onCreate and replaced when another profile is picked.
     */
    private String ProfileId, ProfileName;
    private LayoutInflater myinflater;
    private AppCompatTextView tv_Year, update_profile_name, update_profile_change;
    private ListView lstView;
    /**
     * Created on the first non-empty response and reused after that, since it reads the shared
     * list directly.
     */
    private AdapterPersons mAdapter;

    /**
     * When true, back opens DashBoard as a fresh task instead of returning to the previous screen.
     */
    private boolean isOpenedFromPush = false;

    private LinearLayoutCompat layArticles, update_profile_select;

    private RecyclerView recyclerArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure in language setup is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_patyayini_dasha);

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        // The same Pricing check gates the fetch below, so these events are logged only when the
        // data will be loaded.
        if (Pricing.getPatyayiniDasha()) {
            NativeUtils.eventnew("patyayini_dasha",Pricing.getPatyayiniDasha(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "patyayini_dasha_view");
        }

        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_choose_a_year)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_a_year());

        // default Navigation bar configuration
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_patayini_dasha(), "patyayinidasha");

        Intent intent = getIntent();

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }

        //To get the profile details to display the details
        if (intent != null) {
            if (intent.hasExtra("ProfileId"))
                ProfileId = intent.getStringExtra("ProfileId");
            if (intent.hasExtra("ProfileName"))
                ProfileName = intent.getStringExtra("ProfileName");

            // A VIEW intent with a data URI counts as an external open, and its "id" query
            // parameter overrides any ProfileId extra. For example, a link ending in "?id=abc"
            // loads profile "abc".
            if (intent.getData() != null && intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    isOpenedFromPush = true;
                    Uri data = intent.getData();
                    if (data.getQueryParameterNames().contains("id")) {
                        ProfileId = data.getQueryParameter("id");
                    }
                }
            }
        }
        // A missing or whitespace-only id, such as "  ", falls back to the master profile.
        if (ProfileId == null || ProfileId.trim().length() == 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        lstView = findViewById(R.id.lstview);
        myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        tv_Year = findViewById(R.id.tv_Year);
        // Starts empty, so the first request sends an empty year. The year from the response is
        // written back here later.
        tv_Year.setText("");
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        //On click event for the Year
        findViewById(R.id.chooseYear).setOnClickListener(v -> {
            // Despite its name, month holds the current four-digit year. The dialog opens on it
            // only until a response has filled tv_Year.
            String month = NativeUtils.dateFormatter("yyyy").format(new Date());
            String yearFromList = tv_Year.getText().toString().length() > 0 ? tv_Year.getText().toString() : month;
            new DateDialog(PatyayiniDashaActivity.this).DisplayYearDialog(Integer.parseInt(yearFromList), new DateDialog.DateListener() {
                @Override
                public void onDateSet(String Day, String Month, String Year, int iday, int imonth, int iyear) {
                    // Fetches again only when a different year is picked, so choosing the shown
                    // year sends no request.
                    if (!Year.equalsIgnoreCase(tv_Year.getText().toString())) {
                        tv_Year.setText(Year);
                        getData();
                    }
                }
            });
        });

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a profile replaces both id and name and fetches again for whatever year
                // tv_Year shows.
                ProfileSelectDialog.Companion.show(PatyayiniDashaActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        getData();
                    }
                });
            }
        });
        // Without access, no request is made. The popup is started for product "1028", and this
        // activity stays in the back stack behind it.
        if (Pricing.getPatyayiniDasha())
            getData();
        else {
            Intent intentNew = new Intent(this, NewInAppPopUp.class);
            intentNew.putExtra("productId", "1028");
            intentNew.putExtra("Goto", "1028");
            intentNew.putExtra("IsFromPush", true);
            startActivity(intentNew);
        }
    }

    /**
     * Loads dasha rows for ProfileId and the year text. It needs a connection, and it clears the
     * list and notifies the adapter first so stale rows disappear before the request. The progress
     * HUD is dismissed in both callbacks.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected(this)) {
            //clear the list for refresh
            list.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            ProgressHUD.show(PatyayiniDashaActivity.this);

            Call<BaseModel<PatyayiniDashaModel>> call = GetRetrofit.getServiceWithLocation().callPatyayiniDasha(ProfileId, tv_Year.getText().toString(), "Y");
            call.enqueue(new Callback<BaseModel<PatyayiniDashaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<PatyayiniDashaModel>> call, Response<BaseModel<PatyayiniDashaModel>> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<PatyayiniDashaModel> model = response.body();
                        // A null body or a flag other than "Y" ends here with the list left empty
                        // and no message.
                        if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                            PatyayiniDashaModel details = model.getDetails();

                            try {
                                // The articles section is shown only for a non-empty array. A
                                // conversion error is only printed, so the dasha rows are still
                                // processed.
                                JSONArray array = UtilsKt.convertListToJsonArray(details.getModuleArticles());
                                if (array.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    recyclerArticles.setAdapter(new ArticlesListCommonAdapater(PatyayiniDashaActivity.this, array, ""));
                                } else
                                    layArticles.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // An empty period list only shows a toast and leaves tv_Year
                            // unchanged.
                            if (details.getPatyaDasha().size() == 0) {
                                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_no_records_found());
                            } else {
                                try {

                                    // The server's year replaces the picker text. The next dialog
                                    // then opens on it, and onDateSet compares against it.
                                    tv_Year.setText(details.getYear());

                                    for (int iChildElement = 0; iChildElement < details.getPatyaDasha().size(); iChildElement++) {
                                        HashMap<String, String> temphash = new HashMap<>();
                                        // The key is left out for empty text, and the adapter's
                                        // containsKey check then hides the age line.
                                        if (!details.getPatyaDasha().get(iChildElement).getAgeText().isEmpty())
                                            temphash.put("AgeText",details.getPatyaDasha().get(iChildElement).getAgeText());
                                        temphash.put("Planet", details.getPatyaDasha().get(iChildElement).getPlanet());
                                        temphash.put("YearsTxt", details.getYear());

                                        // The time part follows the user's preference: "HH:mm" by
                                        // default, or "hh:mm a" for "12_HOUR". Server times in
                                        // "yyyy-MM-dd HH:mm:ss" are converted to "dd MMM yyyy - "
                                        // plus that pattern.
                                        String theFormat = "HH:mm";
                                        if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR"))
                                            theFormat = "hh:mm a";

                                        temphash.put("StartTime", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - "+theFormat, details.getPatyaDasha().get(iChildElement).getStartTime()));
                                        temphash.put("EndTime", NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - "+theFormat, details.getPatyaDasha().get(iChildElement).getEndTime()));
                                        list.add(temphash);
                                    }

                                    // The first filled response attaches a new adapter, and later
                                    // ones only notify the existing one.
                                    if (list.size() != 0) {
                                        if (mAdapter == null) {
                                            mAdapter = new AdapterPersons();
                                            lstView.setAdapter(mAdapter);
                                        } else
                                            mAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    // Rows added before an exception stay in the list.
                                    L.error(e);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<PatyayiniDashaModel>> call, Throwable t) {
                    // On failure the list stays cleared from the start of getData.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });

        } else {
            // Offline, only a toast is shown and the list is left as it was.
            L.t(R.string.str_make_sure_device);
        }
    }

    @Override
    public void onBackPressed() {
        // Both branches start DashBoard as a new task that clears the existing one and then finish
        // this activity. super.onBackPressed still runs after either branch.
        if (isOpenedFromPush) {
            Intent intent = new Intent(PatyayiniDashaActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent = new Intent(PatyayiniDashaActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Reads the activity's list in place, so rows change only after notifyDataSetChanged.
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
            // The row position serves as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder vh=null;
            View v =null;
            // A new row is inflated and tagged with a ViewHolder, while a recycled row reuses its
            // tagged holder.
            if(view==null) {
                vh=new ViewHolder();
                v= myinflater.inflate(R.layout.item_additional_dasha, null);
                vh.img_forward =  v.findViewById(R.id.img_forward);
                vh.name=v.findViewById(R.id.name);
                vh.start_time =  v.findViewById(R.id.start_time);
                vh.end_time=v.findViewById(R.id.end_time);
                vh.tvAge=v.findViewById(R.id.tvAge);
                v.setTag(vh);
            }else{
                vh=(ViewHolder) view.getTag();

                v=view;
            }

            // INVISIBLE hides the arrow but keeps its space in the row layout.
            vh.img_forward.setVisibility(View.INVISIBLE);
            // The title joins planet and year with a space, with the year taken from the
            // response's single year value.
            vh.name.setText(list.get(i).get("Planet")+" "+list.get(i).get("YearsTxt"));

            vh.start_time.setText(list.get(i).get("StartTime"));
            vh.end_time.setText(list.get(i).get("EndTime"));

            // The localized age label is prefixed to AgeText. Setting GONE otherwise also clears
            // an age shown by a recycled row.
            if(list.get(i).containsKey("AgeText")){
                vh.tvAge.setVisibility(View.VISIBLE);
                vh.tvAge.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age()+list.get(i).get("AgeText"));
            } else vh.tvAge.setVisibility(View.GONE);

            return v;
        }

        /**
         * Caches the row's view lookups so recycled rows skip findViewById.
         */
        public class ViewHolder{
            AppCompatImageView img_forward;
            AppCompatTextView name,start_time,end_time,tvAge;

        }
    }
}
