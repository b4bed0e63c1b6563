/*
 * Shows, for one profile, each planet's nakshatra and pada under the unequal division beside the
 * equal division, as alternating rows built into a plain layout from a server response. onCreate
 * sets the localized labels and resolves the profile id and name from the intent or the stored
 * master profile. It then either loads at once or, when opened from a push or a VIEW link, first
 * refreshes purchases and loads only if Pricing.getUnequalNakshatras() is true, otherwise opening
 * the purchase popup. Picking another profile in the dialog reruns getData, which clears the
 * earlier rows first. Back navigation rebuilds the dashboard as a new task when the screen came
 * from a push or was asked to go home.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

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
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.UnequalNakshatrasModel;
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

public class UnequalNakshatrasActivity extends BaseActivity {

    private RecyclerView recyclerViewArticles;
    private LinearLayoutCompat layoutArticles;
    private LinearLayoutCompat linearLayout;

    /**
     * ProfileId starts empty and is replaced in onCreate by the intent extra or the master profile
     * id, and later by the dialog choice; getData sends whatever it holds at call time.
     * ProfileName stays null until onCreate resolves it.
     */
    private String ProfileId = "",ProfileName;
    AppCompatTextView update_profile_name,update_profile_change;
    LinearLayoutCompat update_profile_select;

    /**
     * Set by the IsFromPush extra or by a VIEW intent carrying data; it decides both whether
     * purchases are checked before loading and where back navigation goes.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to apply the language is only printed, so the screen still opens with
            // whatever locale is active.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The analytics events fire only when the add-on flag is true, and they fire before the
        // layout is set.
        if (Pricing.getUnequalNakshatras()) {
            NativeUtils.eventnew("unequal_nakshatras", Pricing.getUnequalNakshatras(), true);
            UtilsKt.CIOPurchaseEvent("", "",
                    false, false, true, true, "unequal_nakshatras_view");
        }
        setContentView(R.layout.activity_unequal_nakshatras);

        layoutArticles = findViewById(R.id.layArticles);
        recyclerViewArticles = findViewById(R.id.recyclerArticles);
        // Nested scrolling is off, so the articles list does not scroll by itself and is moved by
        // its scrolling parent.
        recyclerViewArticles.setHasFixedSize(true);
        recyclerViewArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewArticles.setNestedScrollingEnabled(false);

        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        // By id, tv_unequal_nakshtra receives the unequal-pada header and tv_equal_nakshatra_pada
        // receives the equal-pada header.
        AppCompatTextView tv_equal_nakshatra_pada = findViewById(R.id.tv_unequal_nakshtra);
        tv_equal_nakshatra_pada.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_unequal_nakshatra_pada());
        AppCompatTextView tv_malavya_yoga = findViewById(R.id.tv_equal_nakshatra_pada);
        tv_malavya_yoga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_equal_nakshatra_pada());



        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_unequal_nakshtra(), "unequalnakshatras");
        AppCompatTextView tv_header_planet = findViewById(R.id.tv_header_planet);
        tv_header_planet.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        
        Intent intent = getIntent();
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        if (intent != null) {
            // An explicit ProfileId extra wins; without it the stored master profile is used.
            if (intent.hasExtra("ProfileId"))
                ProfileId = intent.getStringExtra("ProfileId");
            else
                ProfileId = UtilsKt.getPrefs().getMasterProfileId();

            // A VIEW intent with a data URI is treated like a push, so the purchase check runs and
            // back goes to the dashboard.
            if (intent.getData() != null && intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW))
                    isOpenedFromPush = true;
            }


            if(getIntent().hasExtra("ProfileName"))
                ProfileName = getIntent().getStringExtra("ProfileName");
            // A missing or blank name, for example "  ", falls back to the master profile name so
            // the header is never left empty.
            if(ProfileName==null||ProfileName.trim().length()==0) {
                ProfileName = UtilsKt.getPrefs().getMasterProfileName();
            }
        }

        linearLayout = findViewById(R.id.layout_items);


        if (isOpenedFromPush) {
            // Purchases are refreshed before the flag is read, so a just-bought add-on counts.
            // Without it, NewInAppPopUp opens with product "1206", and this screen stays behind it
            // with no rows, since getData is not called.
            new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchaseTokens, ArrayList<String> subscribedSKUs, ArrayList<String> subscribedTokens) {
                    if (Pricing.getUnequalNakshatras()) {
                        getData();
                    } else {
                        Intent intent = new Intent(UnequalNakshatrasActivity.this, NewInAppPopUp.class);
                        intent.putExtra("productId", "1206");
                        intent.putExtra("Goto", "1206");
                        intent.putExtra("IsFromPush", true);
                        startActivity(intent);
                    }
                }
            });
        } else {
            getData();
        }


        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        
        // Choosing a profile replaces both id and name, updates the header and reloads; getData
        // clears the rows of the previous profile.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(UnequalNakshatrasActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                            @Override
                            public void onProfileSelect(ProfileListModel.Item item) {
                                ProfileId = item.getProfileId();
                                ProfileName = item.getProfileName();
                                update_profile_name.setText(ProfileName);
                                getData();
                            }
                        }
                );
            }
        });
    }

    /**
     * Does nothing when the device is offline: no message, no progress, and the rows already shown
     * stay, because removeAllViews runs only inside the connected branch.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            linearLayout.removeAllViews();

            // The HUD is dismissed in both onResponse and onFailure, so every finished request
            // closes it.
            ProgressHUD.show(this);
            GetRetrofit.getServiceWithLocation().callUnqualNakshatras(ProfileId, "Y").enqueue(new Callback<BaseModel<UnequalNakshatrasModel>>() {
                @Override
                public void onResponse(Call<BaseModel<UnequalNakshatrasModel>> call, Response<BaseModel<UnequalNakshatrasModel>> response) {
                    ProgressHUD.dismissHUD();
                    // An unsuccessful HTTP status, a null body, a flag other than "Y" or null
                    // details all end quietly with the HUD gone and no rows added.
                    if (response.isSuccessful()) {
                        BaseModel baseModel = response.body();
                        if (baseModel != null)
                            if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                                UnequalNakshatrasModel details = (UnequalNakshatrasModel) baseModel.getDetails();

                                if (details != null) {
                                    try {
                                        // The articles block is shown only when the converted
                                        // array is non-empty. A conversion error is printed, and
                                        // the planet rows are still built.
                                        JSONArray jArrayArticles = UtilsKt.convertListToJsonArray(details.getModuleArticles());
                                        if (jArrayArticles.length() > 0) {
                                            layoutArticles.setVisibility(View.VISIBLE);
                                            recyclerViewArticles.setAdapter(new ArticlesListCommonAdapater(UnequalNakshatrasActivity.this, jArrayArticles,""));
                                        } else {
                                            layoutArticles.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Each item adds a divider, then its row, so the list opens
                                    // with a divider and holds one divider per row.
                                    for (int i = 0; i < ((UnequalNakshatrasModel) baseModel.getDetails()).getItems().size(); i++) {

                                        // Reuses the item_panchapakshi row layout: its activity,
                                        // start_time and end_time views hold the planet, the
                                        // unequal position and the equal position.
                                        View convertView1 = View.inflate(UnequalNakshatrasActivity.this, R.layout.item_panchapakshi, null);


                                        // Zebra striping by index: row 0 gets the
                                        // appBackgroundColor_10 tint, row 1 is transparent, row 2
                                        // tinted again, and so on.
                                        if (i % 2 == 0) {
                                            int colorPrimary = UtilsKt.getAttributeColor(UnequalNakshatrasActivity.this, R.attr.appBackgroundColor_10);
                                            convertView1.setBackgroundColor(colorPrimary);
                                        } else {
                                            convertView1.setBackgroundColor(Color.TRANSPARENT);
                                        }

                                        final UnequalNakshatrasModel.Item item = ((UnequalNakshatrasModel) baseModel.getDetails()).getItems().get(i);

                                        AppCompatTextView activity = convertView1.findViewById(R.id.activity);
                                        activity.setText(item.getPlanet());

                                        AppCompatTextView start_time = convertView1.findViewById(R.id.start_time);
                                        // Plain text is "nakshatra - pada"; it is replaced below
                                        // by an underlined, clickable copy only when an id exists.
                                        start_time.setText(item.getUnEqualNakshatra() + " - " + item.getUnEqualPada());

                                        // With a non-empty id the text is underlined and a tap
                                        // opens that nakshatra's details; an empty id leaves it
                                        // plain and not clickable. Errors from opening are only
                                        // logged.
                                        if (!item.getUnEqualNakshatraId().isEmpty()) {
                                            start_time.setText(Html.fromHtml("<u>" + item.getUnEqualNakshatra() + " - " + item.getUnEqualPada() + "</u>"));
                                            start_time.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        openNakshatraDetails(item.getUnEqualNakshatraId());
                                                    } catch (Exception e) {
                                                        L.error(e);
                                                    }
                                                }
                                            });
                                        }

                                        AppCompatTextView end_time = convertView1.findViewById(R.id.end_time);
                                        end_time.setText(item.getEqualNakshatra() + " - " + item.getEqualPada());
                                        // Same rule as the unequal column, keyed on the equal
                                        // nakshatra id.
                                        if (!item.getEqualNakshatraId().isEmpty()) {
                                            end_time.setText(Html.fromHtml("<u>" + item.getEqualNakshatra() + " - " + item.getEqualPada() + "</u>"));
                                            end_time.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        openNakshatraDetails(item.getEqualNakshatraId());
                                                    } catch (Exception e) {
                                                        L.error(e);
                                                    }
                                                }
                                            });
                                        }


                                        View convertView2 = View.inflate(UnequalNakshatrasActivity.this, R.layout.item_divider_line, null);
                                        linearLayout.addView(convertView2);
                                        linearLayout.addView(convertView1);


                                    }
                                }
                            }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<UnequalNakshatrasModel>> call, Throwable t) {
                    // A network failure is only logged; the user sees the HUD close and no rows.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {
            Intent i = new Intent(UnequalNakshatrasActivity.this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } else if (getIntent().hasExtra("Goto")) {
            if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent i = new Intent(UnequalNakshatrasActivity.this, DashBoard.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }
        }
        super.onBackPressed();
    }
}
