/*
 * Shows a table of planetary dignities for each divisional chart of one profile, with a list of
 * related articles above it. onCreate picks the profile from the intent extras or from the saved
 * master profile. If getPlanetaryDignities() is true it loads the data; otherwise it opens the
 * in-app purchase popup. getData posts the profile to the server and rebuilds two parallel layouts
 * from the reply: a fixed column of chart-type labels in verticalScrollArea, and a planet-name
 * header plus one row per chart in horizontalScrollArea. Picking another profile in the dialog
 * replaces ProfileId and ProfileName and calls getData again. isOpenedFromPush decides whether
 * Back first restarts the dashboard.
 */
package gman.vedicastro.profile;

import static gman.vedicastro.utils.NativeUtils.helvaticaMedium;
import static gman.vedicastro.utils.NativeUtils.isDeveiceConnected;
import static gman.vedicastro.utils.Pricing.getPlanetaryDignities;
import static gman.vedicastro.utils.UtilsKt.convertListToJsonArray;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.languageSet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.PlanetDignitiesModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the selected profile and the push flag as fields, so the profile dialog callback and the
 * network callback share the same state.
 */
public class PlanetDignitiesActivity extends BaseActivity {
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;
    /**
     * Start empty and are always overwritten in onCreate; getData sends ProfileId, and ProfileName
     * is only shown in the header.
     */
    private String ProfileId = "", ProfileName = "";
    private AppCompatTextView update_profile_change;
    private AppCompatTextView update_profile_name;
    private LinearLayoutCompat update_profile_select;
    /**
     * True when the screen was started from a notification or a VIEW link; onBackPressed reads it
     * to open the dashboard instead of returning to an empty back stack.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; any exception is only printed and the screen still loads.
        try {
            languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_planet_dignities);
        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        // Nested scrolling is disabled so the article list moves with its parent scroll view
        // instead of scrolling on its own.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(PlanetDignitiesActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        // The analytics events are sent only when the dignities feature flag is true, the same
        // check that later decides between loading data and showing the popup.
        if (getPlanetaryDignities()) {
            NativeUtils.eventnew("planetary_dignities", getPlanetaryDignities(), true);
            UtilsKt.CIOPurchaseEvent("","",false,false,true,true,"planetary_dignities_view");
        }

        final RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);

        updated_name_change.setText(getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(getPrefs().getLanguagePrefs().getStr_planet_dignities_across_all_vargas(), "planetdignities");

        Intent intent = getIntent();
        // intent and getIntent() are the same object here, so the null check on the next condition
        // adds nothing for this line.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // A VIEW action that carries data counts as an external open, just like the IsFromPush
        // extra, so Back later leads to the dashboard.
        if (intent != null && intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }
        // Both extras must be present; if only ProfileId is supplied, the master profile from
        // preferences is used for both id and name.
        if (intent != null && intent.hasExtra("ProfileId") && intent.hasExtra("ProfileName")) {
            ProfileId = intent.getStringExtra("ProfileId");
            ProfileName = intent.getStringExtra("ProfileName");
        } else {
            ProfileId = getPrefs().getMasterProfileId();
            ProfileName = getPrefs().getMasterProfileName();
        }

        // Without access, no request is made and this activity is not finished, so it stays under
        // the popup with an empty table.
        if (getPlanetaryDignities()) {
            getData();
        } else {
            Intent intent1 = new Intent(PlanetDignitiesActivity.this, NewInAppPopUp.class);
            intent1.putExtra("productId", "1234");
            intent1.putExtra("IsFromPush", true);
            startActivity(intent1);

        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        // The dialog callback changes the shared profile fields before calling getData, which
        // clears and redraws both table areas.
        update_profile_select.setOnClickListener(v -> ProfileSelectDialog.Companion.show(this,update_profile_change, model -> {
            ProfileId =  model.getProfileId();
            ProfileName =  model.getProfileName();

            update_profile_name.setText(ProfileName);
            getData();
        }));

    }


    /**
     * Does nothing when there is no connection: no progress indicator, no request and no message,
     * so the previous table stays on screen.
     */
    private void getData() {
        if (isDeveiceConnected()) {
            ProgressHUD.show(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("ProfileId", ProfileId);
            params.put("UpdatesVersionFlag", "Y");
            params.put("ModuleArticlesFlag", "Y");
            // The params map goes through fieldsWithPrimaryLocation before sending; the two Y
            // flags ask for update-version data and the module articles.
            Call<BaseModel<PlanetDignitiesModel>> call = PostRetrofit.getService().callPlanetDignities(PostRetrofit.fieldsWithPrimaryLocation(params));
            // Retrofit's enqueue delivers this callback on the Android main thread, which is why
            // it can change views directly.
            call.enqueue(new Callback<BaseModel<PlanetDignitiesModel>>() {
                @Override
                public void onResponse(Call<BaseModel<PlanetDignitiesModel>> call, Response<BaseModel<PlanetDignitiesModel>> response) {
                    // Dismissed first so the indicator closes whether or not the body can be used.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<PlanetDignitiesModel> response_data = response.body();
                        // A null body or any SuccessFlag other than Y (compared without case)
                        // leaves the screen unchanged.
                        if (response_data != null && response_data.getSuccessFlag().equalsIgnoreCase("Y")) {
                            PlanetDignitiesModel data = response_data.getDetails();

                            // Wrapped so that a failure here, such as a null details object, is
                            // only printed and the table below can still be built.
                            try {
                                JSONArray jsonArray = convertListToJsonArray(data.getModuleArticles());
                                // An empty article list hides the whole articles section rather
                                // than showing an empty list.
                                if (jsonArray.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    ArticlesListCommonAdapater articlesListAdapater = new ArticlesListCommonAdapater(PlanetDignitiesActivity.this, jsonArray, "");
                                    recyclerArticles.setAdapter(articlesListAdapater);
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (data != null) {
                                LinearLayoutCompat verticalScrollArea = findViewById(R.id.verticalScrollArea);
                                LinearLayoutCompat horizontalScrollArea = findViewById(R.id.horizontalScrollArea);
                                // Both areas are cleared first, so choosing another profile
                                // replaces the table instead of appending a second copy.
                                verticalScrollArea.removeAllViews();
                                horizontalScrollArea.removeAllViews();
                                // Each DivisionalNakshatra is one chart and becomes one table row:
                                // a label in the vertical column and a row of cells in the
                                // horizontal area.
                                for (int i = 0; i < data.getDivisionalNakshatra().size(); i++) {
                                    PlanetDignitiesModel.DivisionalNakshatra divisionalNakshatra = data.getDivisionalNakshatra().get(i);
                                    // The header is built once, from the first chart's details;
                                    // later rows line up with it only by position, so every chart
                                    // is expected to list planets in the same order.
                                    if (i == 0) {
                                        AppCompatTextView topGap = new AppCompatTextView(PlanetDignitiesActivity.this);
                                        // This 100-pixel spacer matches the 100-pixel height of
                                        // the header cells, so the first chart label sits level
                                        // with the first data row.
                                        LinearLayoutCompat.LayoutParams topGaplayoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
                                        topGap.setLayoutParams(topGaplayoutParams);
                                        verticalScrollArea.addView(topGap);
                                        LinearLayoutCompat mainRowLayoutP = new LinearLayoutCompat(PlanetDignitiesActivity.this);
                                        LinearLayoutCompat.LayoutParams layoutParamsP = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        mainRowLayoutP.setLayoutParams(layoutParamsP);
                                        mainRowLayoutP.setOrientation(LinearLayoutCompat.HORIZONTAL);

                                        for (int j = 0; j < divisionalNakshatra.getDetails().size(); j++) {
                                            PlanetDignitiesModel.DivisionalNakshatra.Detail detail = divisionalNakshatra.getDetails().get(j);

                                            AppCompatTextView child = new AppCompatTextView(PlanetDignitiesActivity.this);
                                            child.setTypeface(helvaticaMedium());
                                            child.setTextSize(15);
                                            child.setPadding(24, 24, 24, 24);
                                            child.setText(detail.getPlanet());

                                            // Header cells are 300 by 100 pixels with a 4-pixel
                                            // right gap; body cells use the same width, so columns
                                            // line up.
                                            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(300, 100);
                                            params.setMargins(0, 0, 4, 0);
                                            child.setLayoutParams(params);
                                            child.setTextColor(UtilsKt.getAttributeColor(PlanetDignitiesActivity.this, R.attr.appThemeTextColor));
                                            child.setBackgroundColor(Color.TRANSPARENT);
                                            mainRowLayoutP.addView(child);
                                        }

                                        horizontalScrollArea.addView(mainRowLayoutP);
                                    }
                                    AppCompatTextView verticalText = new AppCompatTextView(PlanetDignitiesActivity.this);
                                    verticalText.setTypeface(helvaticaMedium());
                                    verticalText.setTextSize(13);
                                    verticalText.setPadding(24, 24, 24, 24);
                                    verticalText.setText(divisionalNakshatra.getChartType());
                                    LinearLayoutCompat.LayoutParams topGaplayoutParamsTop = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160);
                                    verticalText.setLayoutParams(topGaplayoutParamsTop);
                                    verticalText.setTextColor(UtilsKt.getAttributeColor(PlanetDignitiesActivity.this, R.attr.appDarkTextColor));

                                    // Rows are striped by index: rows 0, 2, 4 get the tinted
                                    // background and rows 1, 3 stay transparent, applied to both
                                    // the label and every cell.
                                    if (i % 2 == 0) {
                                        verticalText.setBackgroundColor(UtilsKt.getAttributeColor(PlanetDignitiesActivity.this, R.attr.appBackgroundColor_10));
                                    } else {
                                        verticalText.setBackgroundColor(Color.TRANSPARENT);
                                    }

                                    verticalScrollArea.addView(verticalText);


                                    LinearLayoutCompat mainRowLayout = new LinearLayoutCompat(PlanetDignitiesActivity.this);
                                    LinearLayoutCompat.LayoutParams layoutParamsC = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    mainRowLayout.setLayoutParams(layoutParamsC);
                                    mainRowLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);

                                    // One cell per detail holding its description, in the same
                                    // order as the header planets.
                                    for (int k = 0; k < divisionalNakshatra.getDetails().size(); k++) {
                                        PlanetDignitiesModel.DivisionalNakshatra.Detail detail = divisionalNakshatra.getDetails().get(k);

                                        AppCompatTextView child = new AppCompatTextView(PlanetDignitiesActivity.this);
                                        child.setTypeface(helvaticaMedium());
                                        child.setTextSize(13);
                                        child.setPadding(24, 24, 24, 24);
                                        child.setText(detail.getDescription());

                                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(300, 160);
                                        params.setMargins(0, 0, 4, 0);
                                        child.setLayoutParams(params);
                                        child.setTextColor(UtilsKt.getAttributeColor(PlanetDignitiesActivity.this, R.attr.appDarkTextColor));

                                        // Uses the same row index as the label, so the label and
                                        // the cells of one row share a stripe.
                                        if (i % 2 == 0) {
                                            child.setBackgroundColor(UtilsKt.getAttributeColor(PlanetDignitiesActivity.this, R.attr.appBackgroundColor_10));
                                        } else {
                                            child.setBackgroundColor(Color.TRANSPARENT);
                                        }

                                        mainRowLayout.addView(child);
                                    }

                                    // Rows are added below the header in chart order, matching the
                                    // labels added to the vertical column.
                                    horizontalScrollArea.addView(mainRowLayout);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<PlanetDignitiesModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Opening the dashboard with CLEAR_TASK and NEW_TASK makes it the root of a fresh
            // task, so Back from an externally opened screen does not leave the app.
            if (isOpenedFromPush) {
                Intent intent = new Intent(PlanetDignitiesActivity.this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            // Still called in both cases, so this activity finishes after the dashboard is
            // started; any exception is logged.
            super.onBackPressed();
        } catch (Exception e) {
            L.error(e);
        }
    }

}
