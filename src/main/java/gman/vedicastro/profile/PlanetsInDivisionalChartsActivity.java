/*
 * Shows one profile's planets against a set of divisional charts, fetched from the server, with an
 * optional list of related articles below. onCreate picks the profile from intent extras or from
 * the stored master profile, wires the profile picker, and then calls getData. getData checks the
 * purchase entitlement and connectivity before requesting the table. On success it rebuilds two
 * parallel layouts: a vertical column of planet names, and a horizontal area of matching rows of
 * sign cells topped by a row of chart labels. ProfileId and ProfileName are shared by the picker
 * callback and getData, so they must be set before each request. Back navigation goes to DashBoard
 * when the screen was opened from a push or a VIEW link.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.PlanetsInDivisionalChartsModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanetsInDivisionalChartsActivity extends BaseActivity {

    /**
     * Starts empty, but onCreate always replaces it from the extras or the master profile before
     * the first getData call.
     */
    private String ProfileId = "";
    private String ProfileName;
    /**
     * Set in onCreate from the "IsFromPush" extra or from a VIEW intent, and read only in
     * onBackPressed.
     */
    private boolean isOpenedFromPush = false;

    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat update_profile_select;

    /**
     * Wraps the article list and is toggled between VISIBLE and GONE depending on whether the
     * response carries any articles.
     */
    private LinearLayoutCompat layoutArticles;
    private RecyclerView recyclerViewArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView. An exception here is printed and does not stop the screen
        // from loading.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_planets_in_divisional_charts);


        layoutArticles = findViewById(R.id.layArticles);
        recyclerViewArticles = findViewById(R.id.recyclerArticles);
        recyclerViewArticles.setHasFixedSize(true);
        recyclerViewArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewArticles.setNestedScrollingEnabled(false);

        // The usage events fire only when the entitlement check passes. Without it, getData later
        // sends the user to the purchase screen instead.
        if (Pricing.getPlanetInDivisionalCharts()) {
            NativeUtils.eventnew("planets_in_divisional", Pricing.getPlanetInDivisionalCharts(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "planets_in_divisional_view");
        }

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);

        // Uses the same view id that is later stored in update_profile_change and handed to the
        // profile dialog.
        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_planets_in_divisional_charts(), "planetsindivisionalcharts");


        // The extra is read first, but a VIEW intent carrying data then forces the flag to true
        // whatever the extra said.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        if (getIntent().getData() != null && getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }

        // Both extras must be present. If either is missing, both values come from the master
        // profile in prefs, so the id and the name never come from different sources.
        if (getIntent() != null && getIntent().hasExtra("ProfileId") && getIntent().hasExtra("ProfileName")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
            ProfileName = getIntent().getStringExtra("ProfileName");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        // A picked profile is applied only while the device is connected. The fields, the label
        // and the data are then refreshed together, and offline the selection is dropped without
        // feedback.
        update_profile_select.setOnClickListener(v -> {

            ProfileSelectDialog.Companion.show(this, update_profile_change, profileListModel -> {
                if (NativeUtils.isDeveiceConnected()) {

                    ProfileId = profileListModel.getProfileId();
                    ProfileName = profileListModel.getProfileName();
                    update_profile_name.setText(ProfileName);

                    getData();
                }
            });

        });


        // First load for the resolved profile. Later loads come only from the profile picker.
        getData();
    }

    /**
     * Loads and renders the divisional table for the current ProfileId. It runs on create and
     * after each profile change and fully replaces what was rendered before. Results arrive
     * asynchronously through the Retrofit callback, on the main thread under Retrofit's usual
     * Android setup.
     */
    private void getData() {

        if (Pricing.getPlanetInDivisionalCharts()) {

            if (NativeUtils.isDeveiceConnected()) {

                // The HUD shown here is dismissed in both onResponse and onFailure, so it closes
                // whether the call succeeds or fails.
                ProgressHUD.show(this);
                GetRetrofit.getServiceWithLocation().callAllDivisionalSignTable(ProfileId, "Y", "Y").enqueue(new Callback<BaseModel<PlanetsInDivisionalChartsModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<PlanetsInDivisionalChartsModel>> call, Response<BaseModel<PlanetsInDivisionalChartsModel>> response) {
                        ProgressHUD.dismissHUD();
                        if (response.isSuccessful()) {

                            BaseModel<PlanetsInDivisionalChartsModel> baseModel = response.body();
                            // Nothing is redrawn unless the body is non-null and its flag equals
                            // "Y" in any case. Any other response leaves the previous table on
                            // screen.
                            if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                                PlanetsInDivisionalChartsModel model = baseModel.getDetails();

                                if (model != null) {

                                    LinearLayoutCompat verticalScrollArea = findViewById(R.id.verticalScrollArea);
                                    LinearLayoutCompat horizontalScrollArea = findViewById(R.id.horizontalScrollArea);

                                    // Both areas are cleared before rebuilding, so reloading after
                                    // a profile change replaces the rows instead of appending
                                    // duplicates.
                                    verticalScrollArea.removeAllViews();
                                    horizontalScrollArea.removeAllViews();

                                    // Each entry adds one planet-name cell to the vertical column
                                    // and one row of sign cells to the horizontal area. Index 0
                                    // also adds the header first, so N entries give N+1 rows in
                                    // each area.
                                    for (int i = 0; i < model.getDivisionalNakshatra().size(); i++) {
                                        PlanetsInDivisionalChartsModel.DivisionalNakshatra divisionalNakshatra = model.getDivisionalNakshatra().get(i);

                                        // The header pairs a blank 100 px spacer in the name
                                        // column with a row of chart labels, keeping both columns
                                        // the same height so later rows line up. The labels come
                                        // from the first entry's details, so every entry is
                                        // expected to list its charts in the same order and count.
                                        if (i == 0) {
                                            AppCompatTextView planetsTitleView = new AppCompatTextView(PlanetsInDivisionalChartsActivity.this);
                                            planetsTitleView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100));
                                            planetsTitleView.setBackgroundColor(Color.TRANSPARENT);
                                            verticalScrollArea.addView(planetsTitleView);

                                            LinearLayoutCompat horizontalLayout = new LinearLayoutCompat(PlanetsInDivisionalChartsActivity.this);
                                            horizontalLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                                            horizontalLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);

                                            for (int k = 0; k < divisionalNakshatra.getDetails().size(); k++) {
                                                PlanetsInDivisionalChartsModel.DivisionalNakshatra.Detail details = divisionalNakshatra.getDetails().get(k);

                                                AppCompatTextView chartTextView = new AppCompatTextView(PlanetsInDivisionalChartsActivity.this);
                                                chartTextView.setTypeface(NativeUtils.helvaticaMedium());
                                                chartTextView.setTextSize(13);
                                                chartTextView.setPadding(24, 24, 24, 24);
                                                chartTextView.setText(details.getChart());

                                                // Cells are 220 by 100 px with a 4 px gap on the
                                                // right. The 100 px height matches the name cells,
                                                // which keeps each sign row level with its planet.
                                                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(220, 100);
                                                layoutParams.setMargins(0, 0, 4, 0);
                                                chartTextView.setLayoutParams(layoutParams);

                                                chartTextView.setTextColor(UtilsKt.getAttributeColor(PlanetsInDivisionalChartsActivity.this, R.attr.appThemeTextColor));
                                                chartTextView.setBackgroundColor(Color.TRANSPARENT);
                                                horizontalLayout.addView(chartTextView);
                                            }

                                            horizontalScrollArea.addView(horizontalLayout);
                                        }

                                        // Planet-name cell, 100 px high to match the sign cells in
                                        // the same row.
                                        AppCompatTextView TextView = new AppCompatTextView(PlanetsInDivisionalChartsActivity.this);
                                        TextView.setTypeface(NativeUtils.helvaticaMedium());
                                        TextView.setTextSize(13);
                                        TextView.setPadding(24, 24, 24, 24);
                                        TextView.setText(divisionalNakshatra.getPlanet());

                                        TextView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100));
                                        TextView.setTextColor(UtilsKt.getAttributeColor(PlanetsInDivisionalChartsActivity.this, R.attr.appDarkTextColor));

                                        // Zebra striping by entry index: entries 0, 2 and 4 get
                                        // the tinted background, and entries 1 and 3 stay
                                        // transparent. The header row is not striped.
                                        if (i % 2 == 0) {
                                            TextView.setBackgroundColor(UtilsKt.getAttributeColor(PlanetsInDivisionalChartsActivity.this, R.attr.appBackgroundColor_10));
                                        } else {
                                            TextView.setBackgroundColor(Color.TRANSPARENT);
                                        }

                                        verticalScrollArea.addView(TextView);

                                        LinearLayoutCompat horizontalLayout = new LinearLayoutCompat(PlanetsInDivisionalChartsActivity.this);
                                        horizontalLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                                        horizontalLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);

                                        // Detail k of this entry sits under the chart label at
                                        // position k of the header row.
                                        for (int k = 0; k < divisionalNakshatra.getDetails().size(); k++) {
                                            PlanetsInDivisionalChartsModel.DivisionalNakshatra.Detail details = divisionalNakshatra.getDetails().get(k);

                                            AppCompatTextView chartTextView = new AppCompatTextView(PlanetsInDivisionalChartsActivity.this);
                                            // Sign cells use the regular typeface, while header
                                            // labels use the medium one.
                                            chartTextView.setTypeface(NativeUtils.helvaticaRegular());
                                            chartTextView.setTextSize(13);
                                            chartTextView.setPadding(24, 24, 24, 24);
                                            chartTextView.setText(details.getSignDisplay());

                                            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(220, 100);
                                            layoutParams.setMargins(0, 0, 4, 0);
                                            chartTextView.setLayoutParams(layoutParams);

                                            chartTextView.setTextColor(UtilsKt.getAttributeColor(PlanetsInDivisionalChartsActivity.this, R.attr.appDarkTextColor));

                                            // Uses the same parity test as the name cell, so the
                                            // stripe runs across the planet name and all of its
                                            // sign cells.
                                            if (i % 2 == 0) {
                                                chartTextView.setBackgroundColor(UtilsKt.getAttributeColor(PlanetsInDivisionalChartsActivity.this, R.attr.appBackgroundColor_10));
                                            } else {
                                                chartTextView.setBackgroundColor(Color.TRANSPARENT);
                                            }
                                            horizontalLayout.addView(chartTextView);
                                        }

                                        horizontalScrollArea.addView(horizontalLayout);
                                    }
                                }
                                // Articles are handled after the table and inside their own try.
                                // Any exception while converting or binding them is only printed
                                // and does not affect the table already drawn.
                                try {
                                    JSONArray jsonArray = UtilsKt.convertListToJsonArray(model.getModuleArticles());
                                    // An empty article array hides the whole section rather than
                                    // showing an empty list.
                                    if (jsonArray.length() > 0) {
                                        layoutArticles.setVisibility(View.VISIBLE);
                                        // A new adapter is created on every load, replacing the
                                        // previous profile's articles.
                                        ArticlesListCommonAdapater adobAdapter = new ArticlesListCommonAdapater(PlanetsInDivisionalChartsActivity.this, jsonArray, "");
                                        recyclerViewArticles.setAdapter(adobAdapter);
                                    } else {
                                        layoutArticles.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // On a network or parsing failure, the error is logged and the previous
                    // content stays as it was.
                    @Override
                    public void onFailure(Call<BaseModel<PlanetsInDivisionalChartsModel>> call, Throwable t) {
                        ProgressHUD.dismissHUD();
                        L.error(t);

                    }
                });

            } else {
                // Offline, no request is made and only the string resource is passed to L.t.
                L.t(R.string.str_make_sure_device);
            }
        } else {
            // Without the entitlement, no data is requested and the purchase screen opens with
            // these arguments.
            UtilsKt.gotoPurchaseActivity(PlanetsInDivisionalChartsActivity.this, "1266", true, true);
        }
    }

    /**
     * super.onBackPressed runs first as usual. When the flag is set, DashBoard is also started
     * with NEW_TASK, CLEAR_TOP and CLEAR_TASK, so the user lands on a fresh dashboard task instead
     * of leaving the app from a push-opened screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
