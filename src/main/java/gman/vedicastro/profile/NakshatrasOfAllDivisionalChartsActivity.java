/*
 * Shows one profile's table of the nakshatra and pada for each planet across the divisional
 * charts, fetched from the server, along with a list of related articles. onCreate picks the
 * profile from intent extras or the stored master profile and wires the profile picker. It calls
 * getData only when Pricing reports the feature as owned; otherwise it opens the purchase screen.
 * getData fills two parallel containers from the reply: a vertical column of chart-type labels,
 * and a horizontal area of planet rows whose heights match the labels so each label sits beside
 * its row. The ProfileId and ProfileName fields are shared by onCreate, the picker callback and
 * the reply handler.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import gman.vedicastro.models.NakOfAllDivisionalChartModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NakshatrasOfAllDivisionalChartsActivity extends BaseActivity {

    /**
     * Profile whose data is requested. onCreate replaces it with an intent extra or the master
     * profile id, and the picker callback replaces it again.
     */
    private String ProfileId = "";
    private String ProfileName;
    private AppCompatTextView update_profile_change;
    private AppCompatTextView update_profile_name;
    private LinearLayoutCompat update_profile_select;
    /**
     * Set from the IsFromPush extra, or forced true for a VIEW intent carrying data. When true,
     * back navigation opens the dashboard in a fresh task instead of only closing this screen.
     */
    private boolean isOpenedFromPush = false;
    /**
     * Wrapper around the articles list. getData makes it visible when the reply has articles and
     * hides it when it has none.
     */
    private LinearLayoutCompat layoutArticles;
    private RecyclerView recyclerViewArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language setup has its own try, so a failure there is only printed and the layout still
        // loads.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_nakshatras_of_all_divisional_charts);

        layoutArticles = findViewById(R.id.layArticles);
        recyclerViewArticles = findViewById(R.id.recyclerArticles);
        recyclerViewArticles.setHasFixedSize(true);
        recyclerViewArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not take scroll gestures for itself.
        recyclerViewArticles.setNestedScrollingEnabled(false);

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);

        // The same view is looked up again later as update_profile_change. Here only its text is
        // set, to the localized change label.
        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        //Setting up language
        AppCompatTextView tv_scroll_content = findViewById(R.id.tv_scroll_content);
        tv_scroll_content.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_scroll_content());

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_nakshatra_of_all_divisional_chart(), "nakshatraofalldivisionalcharts");

        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // Analytics and purchase events fire only when the feature is already owned. The same
        // check further down decides whether any data is loaded.
        if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
            NativeUtils.eventnew("nakshatra_divisional_chart", Pricing.getNakshatrasOfAllDivisionalCharts(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true,"nakshatra_divisional_chart_view");
        }
        // A VIEW intent with data, such as a link, is treated like a push, so back also leads to
        // the dashboard.
        if (getIntent().getData() != null && getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }
        // Both extras must be present. If only one is, the id and the name both come from the
        // master profile, so they never come from different sources.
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
        // Shows the starting profile name. After a pick, the label changes only once getData gets
        // a successful reply.
        update_profile_name.setText(ProfileName);

        // A picked profile is applied only when the device is online. Offline, the choice is
        // dropped and the current profile and table stay as they were.
        update_profile_select.setOnClickListener(view -> {
            ProfileSelectDialog.Companion.show(this, update_profile_change, item -> {
                if (NativeUtils.isDeveiceConnected()) {
                    ProfileId = item.getProfileId();
                    ProfileName = item.getProfileName();
                    getData();
                }
            });

        });
        // check subscription
        if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
            // The owned case loads data right away; the picker reuses the same getData call later.
            getData();
        } else {
            // Without the purchase no request is made, and the purchase screen opens with this
            // product code passed as is.
            UtilsKt.gotoPurchaseActivity(this, "1094", true, true);
        }
    }

    /**
     * Requests the table for the current ProfileId and rebuilds both containers from the reply.
     * Offline, it only shows a message, and the previous table stays.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            // The request runs asynchronously. Both callbacks dismiss the progress overlay shown
            // just above, so it never stays up after a reply or a failure.
            GetRetrofit.getServiceWithLocation().callNakOfAllDivisionalChart(ProfileId, "Y","Y").enqueue(new Callback<BaseModel<NakOfAllDivisionalChartModel>>() {
                @Override
                public void onResponse(@NonNull Call<BaseModel<NakOfAllDivisionalChartModel>> call, @NonNull Response<BaseModel<NakOfAllDivisionalChartModel>> response) {
                    // The overlay is dismissed before any check, so it also closes for
                    // unsuccessful, empty or non-success replies.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<NakOfAllDivisionalChartModel> data = response.body();

                        if (data != null) {
                            // Only a success flag equal to Y, ignoring case, rebuilds the screen.
                            // Any other flag leaves the earlier table and articles untouched.
                            if (data.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // The name is set only after success. A picked profile therefore
                                // shows up in the label only together with its table.
                                update_profile_name.setText(ProfileName);

                                NakOfAllDivisionalChartModel value = data.getDetails();
                                if (value != null) {
                                    LinearLayoutCompat verticalScrollArea = findViewById(R.id.verticalScrollArea);
                                    LinearLayoutCompat horizontalScrollArea = findViewById(R.id.horizontalScrollArea);

                                    // Both containers are cleared before rebuilding, so picking
                                    // another profile replaces the rows instead of appending to
                                    // them.
                                    verticalScrollArea.removeAllViews();
                                    horizontalScrollArea.removeAllViews();

                                    // Each item becomes one chart row. For example, 3 items with 9
                                    // details each give a vertical column of 1 spacer and 3
                                    // labels, and a horizontal area of 1 header row and 3 rows,
                                    // holding 9 header cells and 27 nakshatra cells.
                                    for (int i = 0; i < value.getDivisionalNakshatra().size(); i++) {
                                        NakOfAllDivisionalChartModel.DivisionalNakshatra item = value.getDivisionalNakshatra().get(i);

                                        // The first item also builds the header: a transparent
                                        // spacer on the left and a row of planet names on the
                                        // right.
                                        if (i == 0) {
                                            AppCompatTextView emptyTextView = new AppCompatTextView(NakshatrasOfAllDivisionalChartsActivity.this);
                                            // The spacer is 100 px tall, the same height as the
                                            // header cells, so the first chart label lines up with
                                            // the first data row.
                                            LinearLayoutCompat.LayoutParams emptyTextParams = new LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                                    100
                                            );
                                            emptyTextView.setLayoutParams(emptyTextParams);
                                            emptyTextView.setBackgroundColor(Color.TRANSPARENT);
                                            verticalScrollArea.addView(emptyTextView);

                                            LinearLayoutCompat horizontalRow = new LinearLayoutCompat(NakshatrasOfAllDivisionalChartsActivity.this);
                                            LinearLayoutCompat.LayoutParams horizontalRowParams = new LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                            );
                                            horizontalRow.setLayoutParams(horizontalRowParams);
                                            horizontalRow.setOrientation(LinearLayoutCompat.HORIZONTAL);
                                            // Header labels come only from the first item's
                                            // details. Later rows sit under the right planet only
                                            // if their details share that order and length.
                                            for (int detail = 0; detail < item.getDetails().size(); detail++) {

                                                NakOfAllDivisionalChartModel.DivisionalNakshatra.Detail detailsData = item.getDetails().get(detail);
                                                AppCompatTextView dynamicTextView = new AppCompatTextView(NakshatrasOfAllDivisionalChartsActivity.this);
                                                dynamicTextView.setTypeface(NativeUtils.helvaticaMedium());
                                                dynamicTextView.setTextSize(13);
                                                dynamicTextView.setPadding(24, 24, 24, 24);
                                                dynamicTextView.setText(detailsData.getPlanet());
                                                // Header cells are 300 px wide plus a 4 px right
                                                // margin, the same as the data cells below, so
                                                // columns align. Nine planets take 9 × 304 = 2736
                                                // px.
                                                LinearLayoutCompat.LayoutParams dynamicTextParams = new LinearLayoutCompat.LayoutParams(
                                                        300,
                                                        100
                                                );
                                                dynamicTextParams.setMargins(0, 0, 4, 0);
                                                dynamicTextView.setLayoutParams(dynamicTextParams);
                                                dynamicTextView.setTextColor(UtilsKt.getAttributeColor(NakshatrasOfAllDivisionalChartsActivity.this, R.attr.appThemeTextColor));
                                                dynamicTextView.setBackgroundColor(Color.TRANSPARENT);

                                                horizontalRow.addView(dynamicTextView);
                                            }
                                            horizontalScrollArea.addView(horizontalRow);
                                        }

                                        // Left-column label naming the chart type of this row.
                                        AppCompatTextView dynamicTextView = new AppCompatTextView(NakshatrasOfAllDivisionalChartsActivity.this);
                                        dynamicTextView.setTypeface(NativeUtils.helvaticaMedium());
                                        dynamicTextView.setTextSize(13);
                                        dynamicTextView.setPadding(24, 24, 24, 24);
                                        dynamicTextView.setText(item.getChartType());
                                        // Labels are 200 px tall to match the 200 px data cells,
                                        // which keeps each label level with its row.
                                        LinearLayoutCompat.LayoutParams dynamicTextParams = new LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                                200
                                        );
                                        dynamicTextView.setLayoutParams(dynamicTextParams);
                                        dynamicTextView.setTextColor(UtilsKt.getAttributeColor(NakshatrasOfAllDivisionalChartsActivity.this, R.attr.appDarkTextColor));
                                        // Even indices 0, 2, 4 get the tinted background and odd
                                        // ones stay transparent, giving alternating stripes.
                                        if (i % 2 == 0) {
                                            dynamicTextView.setBackgroundColor(UtilsKt.getAttributeColor(NakshatrasOfAllDivisionalChartsActivity.this, R.attr.appBackgroundColor_10));
                                        } else {
                                            dynamicTextView.setBackgroundColor(Color.TRANSPARENT);
                                        }
                                        verticalScrollArea.addView(dynamicTextView);

                                        LinearLayoutCompat horizontalRow = new LinearLayoutCompat(NakshatrasOfAllDivisionalChartsActivity.this);
                                        LinearLayoutCompat.LayoutParams horizontalRowParams = new LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        );
                                        horizontalRow.setLayoutParams(horizontalRowParams);
                                        horizontalRow.setOrientation(LinearLayoutCompat.HORIZONTAL);
                                        for (int detail = 0; detail < item.getDetails().size(); detail++) {

                                            NakOfAllDivisionalChartModel.DivisionalNakshatra.Detail detailsData = item.getDetails().get(detail);
                                            AppCompatTextView dynamicHorizontalTextView = new AppCompatTextView(NakshatrasOfAllDivisionalChartsActivity.this);
                                            dynamicHorizontalTextView.setTypeface(NativeUtils.helvaticaRegular());
                                            dynamicHorizontalTextView.setTextSize(13);
                                            dynamicHorizontalTextView.setPadding(24, 24, 24, 24);
                                            // The nakshatra is underlined on the first line and
                                            // the pada is on the second. The underline marks the
                                            // cell as tappable.
                                            dynamicHorizontalTextView.setText(Html.fromHtml("<u>" + detailsData.getNakshatra() + "</u><br>" + detailsData.getPada()));
                                            // Each listener captures its own detailsData, so a tap
                                            // opens that cell's nakshatra. Any exception from
                                            // opening it is logged rather than thrown.
                                            dynamicHorizontalTextView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        openNakshatraDetails(detailsData.getNakshatraId());
                                                    } catch (Exception ex) {
                                                        L.error(ex);
                                                    }

                                                }
                                            });
                                            // 300 × 200 px cells with a 4 px right margin,
                                            // matching the header widths and the label height.
                                            LinearLayoutCompat.LayoutParams dynamicHorizontalTextParams = new LinearLayoutCompat.LayoutParams(
                                                    300,
                                                    200
                                            );
                                            dynamicHorizontalTextParams.setMargins(0, 0, 4, 0);
                                            dynamicHorizontalTextView.setLayoutParams(dynamicHorizontalTextParams);
                                            dynamicHorizontalTextView.setTextColor(UtilsKt.getAttributeColor(NakshatrasOfAllDivisionalChartsActivity.this, R.attr.appDarkTextColor));
                                            // stripe the whole row like its chart type label
                                            if (i % 2 == 0) {
                                                dynamicHorizontalTextView.setBackgroundColor(UtilsKt.getAttributeColor(NakshatrasOfAllDivisionalChartsActivity.this, R.attr.appBackgroundColor_10));
                                            } else {
                                                dynamicHorizontalTextView.setBackgroundColor(Color.TRANSPARENT);
                                            }
                                            horizontalRow.addView(dynamicHorizontalTextView);
                                        }
                                        horizontalScrollArea.addView(horizontalRow);
                                    }
                                }
                                // Articles run in their own try, so an exception from the
                                // conversion or the adapter is only printed and the table already
                                // built stays.
                                try {
                                    JSONArray obj = UtilsKt.convertListToJsonArray(value.getModuleArticles());

                                    // A non-empty array gets a fresh adapter each time, replacing
                                    // the list from an earlier profile. An empty one hides the
                                    // whole block.
                                    if (obj.length() > 0) {
                                        layoutArticles.setVisibility(View.VISIBLE);
                                        ArticlesListCommonAdapater adapterArticles = new ArticlesListCommonAdapater(NakshatrasOfAllDivisionalChartsActivity.this, obj, "");
                                        recyclerViewArticles.setAdapter(adapterArticles);
                                    } else {
                                        layoutArticles.setVisibility(View.GONE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseModel<NakOfAllDivisionalChartModel>> call, @NonNull Throwable t) {
                    // A network or parsing failure only closes the overlay and logs. The screen
                    // keeps whatever it showed before.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        } else {
            // Offline, nothing is requested and only a message asks the user to check the
            // connection.
            L.t(R.string.str_make_sure_device);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first in every case. The dashboard is started only for
        // screens opened from a push or a link.
        super.onBackPressed();
        if (isOpenedFromPush) {
            Intent dash = new Intent(this, DashBoard.class);
            // Clearing the task and starting a new one makes the dashboard the only screen in the
            // task, so back from there leaves the app instead of returning here.
            dash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            dash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dash);
            finish();
        }
    }
}
