/*
 * Shows an aspect table for one profile, built at runtime as a column of row labels beside a
 * horizontally scrolling grid, with related articles listed below it. The profile comes from
 * intent extras and falls back to the master profile. When opened from a push or a VIEW deep link,
 * purchases are fetched first, and the table is then either loaded or replaced by the purchase
 * popup; otherwise it loads at once. getData posts the profile id and rebuilds both containers
 * from the reply, and the profile picker runs it again with the chosen profile. Pressing back on a
 * push-opened screen restarts the dashboard.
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
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.AspectTableModel;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static gman.vedicastro.utils.UtilsKt.getAttributeColor;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.languageSet;

/**
 * This helps to view Aspects Tables
 */

public class AspectTablesActivity extends BaseActivity {
    AppCompatTextView update_profile_change, update_profile_name;
    LinearLayoutCompat update_profile_select;

    /**
     * Both start empty, are filled from extras or else from the master profile, and are
     * overwritten whenever a profile is picked.
     */
    private String ProfileId = "";
    private String ProfileName = "";
    /**
     * Set by an IsFromPush extra or by any VIEW intent with data; it decides whether purchases are
     * fetched first and where back navigation leads.
     */
    private boolean isOpenedFromPush;
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_aspect_tables);

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        // Nested scrolling is turned off so the article list scrolls with the enclosing page
        // rather than on its own.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        floatingViewListener(((RelativeLayout) findViewById(R.id.rlFloatingShortCut)));
        setupNavigationBar(getPrefs().getLanguagePrefs().getStr_add_on_title_aspect_tables(),
                "aspectstable");

        Intent intent = getIntent();
        // The IsFromPush extra is read first; the deep-link branch below can only switch the flag
        // on, never off.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        if (intent != null) {
            // Both branches read the same two extras; the only difference is that a VIEW intent
            // with data also counts as opened from a push.
            if (intent.getData() != null && intent.getAction() != null &&
                    intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
                if (intent.hasExtra("ProfileId")) {
                    ProfileId = intent.getStringExtra("ProfileId");
                }
                if (intent.hasExtra("ProfileName")) {
                    ProfileName = intent.getStringExtra("ProfileName");
                }
            } else {
                if (intent.hasExtra("ProfileId")) {
                    ProfileId = intent.getStringExtra("ProfileId");
                }
                if (intent.hasExtra("ProfileName")) {
                    ProfileName = intent.getStringExtra("ProfileName");
                }
            }
        }

        // Covers both a missing extra and an extra holding null or "", so a profile id is always
        // sent.
        if (ProfileId == null || ProfileId.equals("")) {
            ProfileId = getPrefs().getMasterProfileId();
        }

        if (ProfileName == null || ProfileName.equals("")) {
            ProfileName = getPrefs().getMasterProfileName();
        }

        // On the push path, Pricing.getAspectingTable is checked inside the GetPurchasedItems
        // callback; without access, the purchase popup opens on top of this screen and no data is
        // loaded. The non-push path loads with no such check.
        if (isOpenedFromPush) {
            new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> arrPurchasedSKUs, ArrayList<String> arrPurchasedTokens,
                                      ArrayList<String> arrPurchasedSubscSKUs, ArrayList<String> arrPurchasedSubscTokens) {
                    if (Pricing.getAspectingTable()) {
                        getData();
                    } else {
                        Intent intent1 = new Intent(AspectTablesActivity.this, NewInAppPopUp.class);
                        // The popup is told which product to offer and that the flow began from a
                        // push.
                        intent1.putExtra("productId", "1233");
                        intent1.putExtra("IsFromPush", true);
                        startActivity(intent1);
                    }

                }
            });
        } else {
            getData();
        }

        // These analytics events are sent only when Pricing.getAspectingTable is true at this
        // point in onCreate.
        if (Pricing.getAspectingTable()) {
            NativeUtils.eventnew("aspects_table", Pricing.getPlanetaryDignities(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false,
                    true, true, "aspects_table_view");
        }

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_scroll_content)).setText(getPrefs().getLanguagePrefs().getStr_scroll_content());

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        // The label shows the profile name resolved above, either from the extras or from the
        // master profile.
        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileSelectDialog.Companion.show(AspectTablesActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        // Picking a profile replaces the id and name, relabels the header and
                        // reloads; getData clears the old rows first, so the table is replaced,
                        // not extended.
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        getData();
                    }
                });
            }
        });
    }

    /**
     * Does nothing when offline: no indicator and no message. Otherwise it posts the profile id
     * with ModuleArticlesFlag "Y", after passing the map through
     * PostRetrofit.fieldsWithPrimaryLocation.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("ProfileId", ProfileId);
            params.put("ModuleArticlesFlag","Y");
            PostRetrofit.getService().callAspectsTable(PostRetrofit.fieldsWithPrimaryLocation(params))
                    .enqueue(new Callback<BaseModel<AspectTableModel>>() {
                        @Override
                        public void onResponse(Call<BaseModel<AspectTableModel>> call, Response<BaseModel<AspectTableModel>> response) {
                            // The indicator is dismissed before any check; a non-2xx status, a
                            // null body or a SuccessFlag other than "Y" (compared
                            // case-insensitively) leaves the screen unchanged without a message.
                            ProgressHUD.dismissHUD();
                            if (response.isSuccessful()) {
                                BaseModel<AspectTableModel> responseModel = response.body();
                                if (responseModel != null && responseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    AspectTableModel mainmodel = responseModel.getDetails();
                                    if (mainmodel != null) {
                                        LinearLayoutCompat verticalScrollArea = findViewById(R.id.verticalScrollArea);
                                        LinearLayoutCompat horizontalScrollArea = findViewById(R.id.horizontalScrollArea);
                                        // Both containers are emptied so that each load replaces
                                        // the previous table.
                                        verticalScrollArea.removeAllViews();
                                        horizontalScrollArea.removeAllViews();

                                        // Each item becomes one row. The first item also adds the
                                        // corner spacer and the header row, whose column names
                                        // come from its own details only, so cell k of every row
                                        // sits under the k-th planet of item 0. With 3 items of 3
                                        // details each, the label column gets 1 spacer plus 3
                                        // labels and the grid gets 1 header row plus 3 rows of
                                        // three 200x100 cells.
                                        for (int i = 0; i < mainmodel.getItems().size(); i++) {
                                            final AspectTableModel.Item item = mainmodel.getItems().get(i);
                                            if (i == 0) {
                                                // The blank corner cell is 100 px tall, the same as
                                                // the header row, so the row labels line up with the
                                                // grid rows.
                                                AppCompatTextView cornerCell = new AppCompatTextView(AspectTablesActivity.this);
                                                LinearLayoutCompat.LayoutParams layoutParamsVertical = new LinearLayoutCompat.LayoutParams(
                                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100);
                                                cornerCell.setLayoutParams(layoutParamsVertical);
                                                verticalScrollArea.addView(cornerCell);

                                                LinearLayoutCompat horizontalRow = new LinearLayoutCompat(AspectTablesActivity.this);
                                                LinearLayoutCompat.LayoutParams horizontalLayoutParams = new LinearLayoutCompat.LayoutParams(
                                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

                                                horizontalRow.setLayoutParams(horizontalLayoutParams);
                                                horizontalRow.setOrientation(LinearLayoutCompat.HORIZONTAL);

                                                // Header cells are transparent, use the theme text
                                                // colour and are larger (15) than data cells (13),
                                                // with the same fixed 200x100 px size and 4 px right
                                                // margin so the columns line up with the data below.
                                                for (int j = 0; j < item.getDetails().size(); j++) {
                                                    final AspectTableModel.Item.Detail detail = item.getDetails().get(j);
                                                    AppCompatTextView headerCell = new AppCompatTextView(AspectTablesActivity.this);
                                                    headerCell.setTypeface(NativeUtils.helvaticaMedium());
                                                    headerCell.setTextSize(15);
                                                    headerCell.setPadding(24, 24, 24, 24);
                                                    headerCell.setText(detail.getPlanet());
                                                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(200, 100);
                                                    layoutParams.setMargins(0, 0, 4, 0);
                                                    headerCell.setLayoutParams(layoutParams);
                                                    headerCell.setTextColor(getAttributeColor(AspectTablesActivity.this, R.attr.appThemeTextColor));
                                                    headerCell.setBackgroundColor(Color.TRANSPARENT);
                                                    horizontalRow.addView(headerCell);
                                                }
                                                horizontalScrollArea.addView(horizontalRow);
                                            }

                                            // The row label shows the item's own planet and has
                                            // the same 100 px height as the data cells beside it.
                                            AppCompatTextView verticalHeaderCell = new AppCompatTextView(AspectTablesActivity.this);
                                            verticalHeaderCell.setTypeface(NativeUtils.helvaticaMedium());
                                            verticalHeaderCell.setTextSize(13);
                                            verticalHeaderCell.setPadding(24, 24, 24, 24);
                                            verticalHeaderCell.setText(item.getPlanet());

                                            LinearLayoutCompat.LayoutParams verticalLayoutParams = new LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100);
                                            verticalHeaderCell.setLayoutParams(verticalLayoutParams);
                                            verticalHeaderCell.setTextColor(getAttributeColor(AspectTablesActivity.this, R.attr.appDarkTextColor));
                                            // Rows are striped by index: even rows (0, 2, …) get
                                            // the tinted background, and odd rows are transparent.
                                            // The same test is used for the label and for each
                                            // data cell, so both halves of a row match.
                                            if (i % 2 == 0) {
                                                verticalHeaderCell.setBackgroundColor(getAttributeColor(AspectTablesActivity.this, R.attr.appBackgroundColor_10));
                                            } else {
                                                verticalHeaderCell.setBackgroundColor(Color.TRANSPARENT);
                                            }
                                            verticalScrollArea.addView(verticalHeaderCell);

                                            LinearLayoutCompat horizontalRow = new LinearLayoutCompat(AspectTablesActivity.this);
                                            LinearLayoutCompat.LayoutParams horizontalLayoutParams = new LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

                                            horizontalRow.setLayoutParams(horizontalLayoutParams);
                                            horizontalRow.setOrientation(LinearLayoutCompat.HORIZONTAL);

                                            // One cell per detail in the item's list order; a row
                                            // with fewer details than the header simply ends
                                            // early.
                                            for (int k = 0; k < item.getDetails().size(); k++) {
                                                final AspectTableModel.Item.Detail detail = item.getDetails().get(k);
                                                AppCompatTextView headerCell = new AppCompatTextView(AspectTablesActivity.this);
                                                headerCell.setTypeface(NativeUtils.helvaticaMedium());
                                                headerCell.setTextSize(13);
                                                headerCell.setPadding(24, 24, 24, 24);
                                                headerCell.setText(detail.getValue());
                                                // The sizes are raw pixels, not density-independent
                                                // units, so cells look smaller on denser screens.
                                                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(200, 100);
                                                layoutParams.setMargins(0, 0, 4, 0);
                                                headerCell.setLayoutParams(layoutParams);
                                                headerCell.setTextColor(getAttributeColor(AspectTablesActivity.this, R.attr.appDarkTextColor));
                                                if (i % 2 == 0) {
                                                    headerCell.setBackgroundColor(getAttributeColor(AspectTablesActivity.this, R.attr.appBackgroundColor_10));
                                                } else {
                                                    headerCell.setBackgroundColor(Color.TRANSPARENT);
                                                }
                                                horizontalRow.addView(headerCell);
                                            }
                                            horizontalScrollArea.addView(horizontalRow);
                                        }
                                    }
                                    // Any exception while converting or binding the articles is
                                    // only printed, and the articles section keeps its previous
                                    // visibility.
                                    try {
                                        JSONArray articles = UtilsKt.convertListToJsonArray(mainmodel.getModuleArticles());
                                        // A non-empty list shows the section with a fresh adapter;
                                        // an empty one hides it.
                                        if (articles.length() > 0) {
                                            layArticles.setVisibility(View.VISIBLE);
                                            recyclerArticles.setAdapter(new ArticlesListCommonAdapater(AspectTablesActivity.this, articles, ""));
                                        } else {
                                            layArticles.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel<AspectTableModel>> call, Throwable t) {
                            // On a network failure the indicator is removed and the error is
                            // logged; the user sees no message, and any previous table stays.
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; a screen opened from a push then also starts
        // DashBoard as the root of a new, cleared task, so back leads to the dashboard instead of
        // out of the app.
        super.onBackPressed();
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }


}
