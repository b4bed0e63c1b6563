/*
 * Shows the Nara Chakra table for one profile: for the selected planet, the server returns pairs
 * of nakshatra and body part, plus optional related articles. onCreate works out the profile id
 * and name from the intent, a deep link or the master profile in prefs, and wires the info link,
 * the planet spinner and the profile picker. It then calls getData, either directly or, when
 * opened from a push, only after a purchase check. getData requests data for profileId and planet
 * and rebuilds the rows; the first response also fills the spinner. Picking a different planet or
 * profile changes that shared state and calls getData again.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.NaraChakraModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared screen state: profileId and planet make up each request, and the listeners set up in
 * onCreate change them before calling getData again.
 */
public class NaraChakraActivity extends BaseActivity {

    /**
     * Row container; getData clears it before each online request and refills it with a divider
     * and a row view per item.
     */
    private LinearLayoutCompat linearLayout;
    private String profileId;
    private String ProfileName;

    Spinner spinnerFilter;
    LinearLayoutCompat lay_spinner;

    AppCompatTextView update_profile_name;
    AppCompatTextView update_profile_change;
    LinearLayoutCompat update_profile_select;
    AppCompatTextView layout_back;
    AppCompatTextView txt_what;
    /**
     * Holds the last response body; each successful response replaces it, and it may be replaced
     * with null.
     */
    private BaseModel<NaraChakraModel> baseModel = new BaseModel<>();
    /**
     * Set from the IsFromPush extra or by a VIEW deep link. It decides whether a purchase check
     * runs before the first load and where back navigation goes.
     */
    private boolean isOpenedFromPush = false;



    /**
     * Planet key sent with every request. It starts as "Moon" and changes only when the spinner
     * selects a key that differs from it, ignoring case.
     */
    private String planet="Moon";

    /**
     * Parallel lists: key_Filter[i] is the server key sent as planet, and value_Filter[i] is the
     * label shown at the same spinner position. They are filled only while key_Filter is empty, so
     * later responses never rebuild the spinner.
     */
    ArrayList<String> key_Filter = new ArrayList<>();
    ArrayList<String> value_Filter = new ArrayList<>();

    /**
     * Articles section; it is shown only when a response carries at least one module article, and
     * hidden otherwise.
     */
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to apply the language is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_nara_chakra);


        layArticles = findViewById(R.id.layArticles);
        recyclerArticles= findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        // Nested scrolling is off so the article list scrolls with the surrounding page instead of
        // on its own.
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        // The analytics events fire only when Pricing reports the feature as available.
        if(Pricing.getNaraChakra()) {
            NativeUtils.eventnew("nara_chakra", Pricing.getNaraChakra(), false);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "nara_chakra_view");
        }

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.txt_what )).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_nara_chakra());
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_narachakra(), "narachakra");
        // Profile id order: a VIEW action with data uses the master profile and also counts as
        // opened-from-push; otherwise the ProfileId extra is used. A missing or blank id, for
        // example "  ", trims to length 0 and falls back to the master profile id.
        Intent mDashBoardIntent = getIntent();
        if (mDashBoardIntent != null) {

            if (getIntent().hasExtra("IsFromPush")) {
                isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
            }
            if (mDashBoardIntent.getData() != null && mDashBoardIntent.getAction() != null && mDashBoardIntent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {

                profileId= UtilsKt.getPrefs().getMasterProfileId();
                isOpenedFromPush=true;
            }else {
                profileId = getIntent().getStringExtra("ProfileId");
            }

        }
        // The name follows the same rule: the ProfileName extra if given and not blank, else the
        // master profile name.
        if (mDashBoardIntent.hasExtra("ProfileName"))
            ProfileName = mDashBoardIntent.getStringExtra("ProfileName");
        if (profileId == null || profileId.trim().length() == 0)
            profileId = UtilsKt.getPrefs().getMasterProfileId();
        if (ProfileName == null || ProfileName.trim().length() == 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        linearLayout = (LinearLayoutCompat) findViewById(R.id.layout_items);
        txt_what = (AppCompatTextView) findViewById(R.id.txt_what);
        spinnerFilter =  findViewById(R.id.spinnerFilter);
        lay_spinner = (LinearLayoutCompat) findViewById(R.id.lay_spinner);

        // Even after the fallbacks the id can be null. The activity then closes before any
        // listener or request is set up.
        if (profileId == null) {
            finish();
            return;
        }

        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_body_part)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bodypart());

        // Opens the info screen for this feature, identified by the Type extra "NARACHAKRA".
        txt_what.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String type="NARACHAKRA";
                Intent intent=new Intent(NaraChakraActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type",type);
                startActivity(intent);
            }
        });

        // pos indexes key_Filter, which lines up with the adapter built from value_Filter. A
        // reload happens only when the key differs from planet, so a selection that matches the
        // current planet sends no second request. If the lists are empty, the get throws and is
        // only printed.
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                try {
                    String key_val = key_Filter.get(pos);
                    if(!planet.equalsIgnoreCase(key_val)){
                        L.m("Load from  ==>" , "Filter");
                        planet = key_val;
                        getData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });
        // When opened from a push, purchases are fetched first. If the feature is unlocked the
        // data loads; otherwise the purchase popup opens with productId and Goto "1207", and this
        // screen loads nothing.
        if (isOpenedFromPush) {
            new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                    if (Pricing.getNaraChakra()) {
                        getData();
                    }
                    else {
                        Intent mIntent = new Intent(NaraChakraActivity.this, NewInAppPopUp.class);
                        mIntent.putExtra("productId", "1207");
                        mIntent.putExtra("Goto", "1207");
                        mIntent.putExtra("IsFromPush", true);
                        startActivity(mIntent);

                    }
                }
            });

        } else {

            getData();
        }

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chosen profile replaces profileId and the shown name. Data reloads only when
                // online, and planet and the spinner keep their values, so the new profile is
                // shown for the same planet.
                ProfileSelectDialog.Companion.show(NaraChakraActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        profileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);

                        if(NativeUtils.isDeveiceConnected())
                            getData();
                    }
                });
            }
        });
    }


    /**
     * Does nothing when offline, which keeps the current rows. When online it clears the rows
     * first, shows the progress HUD, and sends profileId, planet and "Y". Both callbacks dismiss
     * the HUD. Rows come back only for a successful HTTP response whose SuccessFlag is "Y" in any
     * case; otherwise the list stays empty.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            linearLayout.removeAllViews();
            ProgressHUD.show(this);
            GetRetrofit.getServiceWithLocation().callNaraChakraNew(profileId, planet, "Y")
                    .enqueue(new Callback<BaseModel<NaraChakraModel>>() {
                        @Override
                        public void onResponse(Call<BaseModel<NaraChakraModel>> call, Response<BaseModel<NaraChakraModel>> response) {
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                baseModel = response.body();
                                if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    // The articles have their own try, so a conversion error is
                                    // only logged and the table rows are still built.
                                    try {
                                        final JSONArray jsonArray= UtilsKt.convertListToJsonArray(baseModel.getDetails().getModuleArticles());
                                        if(jsonArray.length()>0){
                                            layArticles.setVisibility(View.VISIBLE);
                                            recyclerArticles.setAdapter(new ArticlesListCommonAdapater(NaraChakraActivity.this,jsonArray,""));

                                        }else{
                                            layArticles.setVisibility(View.GONE);
                                        }
                                    }catch (Exception e){

                                        L.error(e);
                                    }


                                    // Each item adds a divider and then its row. Even indices get
                                    // the tinted background and odd ones none, which gives
                                    // stripes. With 3 items: divider, row 0 tinted, divider, row 1
                                    // plain, divider, row 2 tinted.
                                    for (int i = 0; i < baseModel.getDetails().getItems().size(); i++) {


                                        View view = View.inflate(NaraChakraActivity.this, R.layout.item_narachakra, null);

                                        final NaraChakraModel.Item item = baseModel.getDetails().getItems().get(i);

                                        AppCompatTextView tv_nakshatra = (AppCompatTextView) view.findViewById(R.id.tv_nakshatra);
                                        tv_nakshatra.setText(item.getNakshatra());
                                        // The HTML underline marks the nakshatra as tappable;
                                        // tapping it passes the item's nakshatra id to
                                        // openNakshatraDetails, and any error is only logged.
                                        tv_nakshatra.setText(Html.fromHtml("<u>" +item.getNakshatra() + "</u>"));

                                        tv_nakshatra.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view  ) {
                                                try{
                                                    openNakshatraDetails(item.getNakshatraId());
                                                }catch (Exception e){
                                                    L.error(e);
                                                }
                                            }
                                        });

                                        AppCompatTextView tv_body_part = (AppCompatTextView) view.findViewById(R.id.tv_body_part);

                                        tv_body_part.setText(item.getBodyPart());

                                        LinearLayoutCompat lay_item = (LinearLayoutCompat)view.findViewById(R.id.lay_item);

                                        if (i % 2 == 0) {

                                            lay_item.setBackgroundColor(UtilsKt.getAttributeColor(NaraChakraActivity.this, R.attr.appBackgroundColor_10));

                                        } else {
                                            lay_item.setBackground(null);

                                        }

                                        View dividerLine = View.inflate(NaraChakraActivity.this, R.layout.item_divider_line, null);

                                        linearLayout.addView(dividerLine);
                                        linearLayout.addView(view);
                                    }

                                    // The filter list from every successful response is used only
                                    // to decide whether the spinner row shows; the spinner lists
                                    // are built from it only once.
                                    ArrayList<NaraChakraModel.FilterListItem> mychart = baseModel.getDetails().getFilterList();
                                    if(key_Filter.size()==0) {
                                        for (int i = 0; i < mychart.size(); i++) {

                                            final NaraChakraModel.FilterListItem item = mychart.get(i);
                                            key_Filter.add(item.getKey());
                                            value_Filter.add(item.getValue());
                                        }

                                        L.m("Filter Size ==> ", value_Filter.size() + "");

                                        // The spinner shows the value labels, and the listener
                                        // maps a position back to the key at the same index.
                                        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(NaraChakraActivity.this, R.layout.spinner_text_1, value_Filter);
                                        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
                                        spinnerFilter.setAdapter(spinnerArrayAdapter);

                                        // If no key matches planet, the spinner stays at position
                                        // 0. Its selection event then sets planet to key_Filter[0]
                                        // and reloads, unless that key already equals planet.
                                        for (int i = 0; i < value_Filter.size(); i++) {
                                            // This matches planet against the filter keys, so the
                                            // spinner shows the label of the planet that was
                                            // requested.
                                            if (planet.equalsIgnoreCase(key_Filter.get(i)))
                                                spinnerFilter.setSelection(i);
                                        }
                                    }
                                    // The spinner row is shown once a response has filters;
                                    // nothing here hides it again.
                                    if (mychart.size() > 0) {
                                        lay_spinner.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel<NaraChakraModel>> call, Throwable t) {
                            // A failed call only dismisses the HUD and logs the error. The rows
                            // were already cleared, so the list stays empty until the next load.
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        }
    }

    /**
     * When opened from a push, or when the Goto extra is "Home", the dashboard starts as the root
     * of a new, cleared task and this activity finishes. super.onBackPressed runs after either
     * branch, and alone in every other case.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }



}
